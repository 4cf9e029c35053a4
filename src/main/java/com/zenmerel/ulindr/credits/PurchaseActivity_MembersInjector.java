/*
 * Gives a PurchaseActivity its ViewModelProvider.Factory through Dagger's MembersInjector:
 * injectMembers fetches a factory from the provider on every call and writes it into the
 * activity's viewModelFactory field. The static injectViewModelFactory does only that assignment
 * for a caller holding a factory already, while create wraps a provider in a new injector.
 */
package com.zenmerel.ulindr.credits;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchaseActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
