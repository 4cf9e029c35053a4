/*
 * Dagger members injector for LoginEmailActivity. It holds one ViewModelProvider.Factory provider
 * and, each time injectMembers runs, stores the provider's current instance in the activity's
 * viewModelFactory field.
 */
package com.zenmerel.ulindr.loginregister;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailActivity_MembersInjector implements MembersInjector<LoginEmailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginEmailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginEmailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginEmailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginEmailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so it can be called with a factory already in hand, bypassing the provider.
   */
  public static void injectViewModelFactory(LoginEmailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
