/*
 * Supplies a PackAlertBottomFragment with its ViewModelProvider.Factory. Each injectMembers call
 * asks the stored Provider for a factory and hands it to the static injectViewModelFactory, which
 * assigns it to the fragment's viewModelFactory field.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackAlertBottomFragment_MembersInjector implements MembersInjector<PackAlertBottomFragment> {
  /**
   * The provider is kept rather than a factory, so the factory is only produced when a fragment is
   * injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PackAlertBottomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PackAlertBottomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PackAlertBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PackAlertBottomFragment instance) {
    // Asks the provider on every call, so injecting two fragments calls get twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PackAlertBottomFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
