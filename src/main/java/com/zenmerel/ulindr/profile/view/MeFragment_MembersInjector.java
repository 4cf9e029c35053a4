/*
 * Sets the viewModelFactory field of a MeFragment from a Dagger Provider. create builds the
 * injector around the provider, and injectMembers asks it for a factory on each call and delegates
 * the assignment to the static injectViewModelFactory.
 */
package com.zenmerel.ulindr.profile.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A new get() happens on every call; any sharing of factories comes from the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
