/*
 * Sets an EmailFragment's ViewModelProvider.Factory through Dagger's MembersInjector. create and
 * the constructor store a provider. injectMembers resolves it and passes the factory to the static
 * injectViewModelFactory, which is also usable on its own with a factory in hand.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a EmailFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field with no checks; a null factory is stored, and a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(EmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
