/*
 * Dagger members injector that fills the viewModelFactory field of an InstagramAuthActivity. The
 * provider is kept from construction and asked once per injectMembers call, and the result goes to
 * the static setter.
 */
package com.zenmerel.ulindr.instagram;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramAuthActivity_MembersInjector implements MembersInjector<InstagramAuthActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstagramAuthActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstagramAuthActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstagramAuthActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstagramAuthActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's viewModelFactory must not be private; a null
   * factory is stored as is.
   */
  public static void injectViewModelFactory(InstagramAuthActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
