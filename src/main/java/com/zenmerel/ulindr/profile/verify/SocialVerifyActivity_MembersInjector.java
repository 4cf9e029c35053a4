/*
 * Fills the viewModelFactory field of a SocialVerifyActivity with a ViewModelProvider.Factory. The
 * injector holds a Provider given to create, and on each injectMembers call it fetches a factory
 * and hands it to the static injectViewModelFactory for the assignment.
 */
package com.zenmerel.ulindr.profile.verify;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialVerifyActivity_MembersInjector implements MembersInjector<SocialVerifyActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialVerifyActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialVerifyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SocialVerifyActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialVerifyActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocialVerifyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static setter can also be called with a ready factory, skipping the provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
