/*
 * Sets a FaceXActivity's viewModelFactory from a Dagger provider. create and the constructor only
 * store the provider, and nothing is fetched until injectMembers runs.
 */
package com.zenmerel.ulindr.loginregister;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceXActivity_MembersInjector implements MembersInjector<FaceXActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaceXActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaceXActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaceXActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaceXActivity instance) {
    // Makes one provider.get() call per injection, so injecting twice may yield different
    // factories, depending on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FaceXActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
