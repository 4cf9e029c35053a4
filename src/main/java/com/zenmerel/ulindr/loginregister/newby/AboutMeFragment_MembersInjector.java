/*
 * Passes a ViewModelProvider.Factory into an AboutMeFragment through Dagger's MembersInjector. The
 * constructor or create keeps a provider. injectMembers gets a factory from it and hands it to the
 * static injectViewModelFactory. A caller that already holds a factory can call that method
 * directly.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a AboutMeFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class AboutMeFragment_MembersInjector implements MembersInjector<AboutMeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutMeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutMeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutMeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutMeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no checks: a null factory is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(AboutMeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
