/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of an EmailVerifyActivity.
 * create wraps a Provider in an injector, and injectMembers takes a factory from that provider and
 * passes it to the static injectViewModelFactory, which does the one field write.
 */
package com.zenmerel.ulindr.profile.verify;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerifyActivity_MembersInjector implements MembersInjector<EmailVerifyActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailVerifyActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailVerifyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailVerifyActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailVerifyActivity instance) {
    // get() is called on every injection, so whether activities share one factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmailVerifyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
