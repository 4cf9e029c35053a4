/*
 * Gives a BalanceActivity its ViewModelProvider.Factory through Dagger's MembersInjector:
 * injectMembers asks the provider for a factory on each call and stores it in the activity's
 * viewModelFactory field. The static injectViewModelFactory performs only that field write, for a
 * caller that already holds a factory, and create builds an injector from a provider.
 */
package com.zenmerel.ulindr.credits;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BalanceActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BalanceActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BalanceActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
