/*
 * Supplies a ListLocationsFilterFragment with its ViewModelProvider.Factory. The provider is held
 * from construction, and each injectMembers call reads one factory from it and writes it into the
 * fragment's field.
 */
package com.zenmerel.ulindr.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListLocationsFilterFragment_MembersInjector implements MembersInjector<ListLocationsFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListLocationsFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListLocationsFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListLocationsFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListLocationsFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static entry point, so code that already holds a factory can inject it without a provider.
   * The target field has to remain visible within this package.
   */
  public static void injectViewModelFactory(ListLocationsFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
