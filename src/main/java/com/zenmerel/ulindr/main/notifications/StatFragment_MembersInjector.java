/*
 * Writes a ViewModelProvider.Factory into a StatFragment's viewModelFactory field. injectMembers
 * takes one factory from the stored Dagger provider per call and hands it to the static setter,
 * which also works on its own with any factory.
 */
package com.zenmerel.ulindr.main.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class StatFragment_MembersInjector implements MembersInjector<StatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatFragment instance) {
    // The provider is queried at each injection, so its scoping decides whether fragments share
    // one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @SuppressWarnings("KotlinInternal")
  public static void injectViewModelFactory(StatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment, so the field has to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
