/*
 * Fills the viewModelFactory field of a LocalityActivity with a ViewModelProvider.Factory during
 * Dagger members injection. The constructor or create keeps a Provider, and injectMembers asks it
 * for a factory on each call. The static injectViewModelFactory does the same field write for a
 * caller that already holds a factory.
 */
package com.zenmerel.ulindr.myselfoptions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LocalityActivity_MembersInjector implements MembersInjector<LocalityActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocalityActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocalityActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocalityActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocalityActivity instance) {
    // Provider.get runs on every injection, so whether activities share one factory depends on how
    // that Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocalityActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
