/*
 * Dagger members injector for BannedActivity. injectMembers asks the stored provider for a
 * ViewModelProvider.Factory on every call and writes it into the activity's viewModelFactory
 * field.
 */
package com.zenmerel.ulindr.loginregister;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannedActivity_MembersInjector implements MembersInjector<BannedActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BannedActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BannedActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BannedActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BannedActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can also be set without a provider; it writes straight into the
   * package-visible field.
   */
  public static void injectViewModelFactory(BannedActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
