/*
 * Injects a LoginPhoneActivity's viewModelFactory field. The provider passed at construction is
 * read on each injectMembers call, and the fetched factory is assigned through the static helper.
 */
package com.zenmerel.ulindr.loginregister;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector implements MembersInjector<LoginPhoneActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginPhoneActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginPhoneActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginPhoneActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is queried at injection time, not at construction, so the value reflects the
   * provider's state when the activity is injected.
   */
  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginPhoneActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
