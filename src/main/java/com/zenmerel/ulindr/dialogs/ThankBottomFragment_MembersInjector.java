/*
 * Dagger member injector for ThankBottomFragment. It holds a provider of ViewModelProvider.Factory
 * and, on each injectMembers call, asks the provider for a factory and stores it in the fragment's
 * viewModelFactory field.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankBottomFragment_MembersInjector implements MembersInjector<ThankBottomFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ThankBottomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ThankBottomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ThankBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThankBottomFragment instance) {
    // The provider is queried on every call, so whether two fragments share one factory depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ThankBottomFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, which requires it to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
