/*
 * Sets a SheFragment's viewModelFactory in two steps: create, or the constructor, keeps a
 * Provider, and each injectMembers call asks that Provider for a factory and passes it to
 * injectViewModelFactory, which writes the field.
 */
package com.zenmerel.ulindr.profile.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the viewModelFactory field of a SheFragment from the provider held here.
 */
public final class SheFragment_MembersInjector implements MembersInjector<SheFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SheFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SheFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SheFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SheFragment instance) {
    // The Provider is asked again on every call, so whether two fragments share one factory
    // depends on how the Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SheFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain assignment, so the field must not be private in SheFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
