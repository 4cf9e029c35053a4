/*
 * Supplies UpcomingFeaturesFragment with its ViewModelProvider.Factory through Dagger. Each
 * injectMembers call asks the provider for a factory and assigns it to the fragment's
 * viewModelFactory field, which has to happen before the fragment builds any view model from it.
 */
package com.zenmerel.ulindr.main.community;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingFeaturesFragment_MembersInjector implements MembersInjector<UpcomingFeaturesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UpcomingFeaturesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpcomingFeaturesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UpcomingFeaturesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpcomingFeaturesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static path for assigning a factory that is already at hand, without going through the
   * provider.
   */
  public static void injectViewModelFactory(UpcomingFeaturesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
