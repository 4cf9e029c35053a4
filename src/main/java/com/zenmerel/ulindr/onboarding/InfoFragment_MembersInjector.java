/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of an InfoFragment during
 * Dagger members injection. The constructor keeps a Provider, and injectMembers asks it for a
 * factory on each call. The static injectViewModelFactory does the same field write for callers
 * that supply the factory directly.
 */
package com.zenmerel.ulindr.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
