/*
 * Sets the viewModelFactory field of a HomeTabFragment from a Dagger provider. injectMembers asks
 * the provider for a factory on each call and hands it to the static setter, which can also be
 * called directly with a factory already in hand.
 */
package com.zenmerel.ulindr.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeTabFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeTabFragment instance) {
    // The provider is asked at injection time rather than at construction, so what comes back
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @SuppressWarnings("KotlinInternal")
  public static void injectViewModelFactory(HomeTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Written directly, so the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
