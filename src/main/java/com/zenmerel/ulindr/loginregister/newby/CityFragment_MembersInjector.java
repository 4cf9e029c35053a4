/*
 * Gives a CityFragment its ViewModelProvider.Factory through Dagger's MembersInjector. create and
 * the constructor keep the provider, and injectMembers resolves it and delegates to
 * injectViewModelFactory. That static method also serves callers that already have a factory.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a CityFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly and checks nothing; a null factory is stored, and a null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(CityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
