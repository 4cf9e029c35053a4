/*
 * Provides a CountryFragment with its ViewModelProvider.Factory through Dagger's MembersInjector.
 * The constructor and create store the provider, and injectMembers resolves it and forwards the
 * result to the static injectViewModelFactory. Callers holding a factory may call that method
 * directly.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a CountryFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class CountryFragment_MembersInjector implements MembersInjector<CountryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CountryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned as is: a null factory is kept, and a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(CountryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
