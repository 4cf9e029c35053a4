/*
 * create is a static wrapper for the constructor. injectMembers fetches one factory from the
 * provider per call and hands it to the static injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field directly. That field must be visible to this package, and a
 * repeated call replaces the value.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a SexualityFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class SexualityFragment_MembersInjector implements MembersInjector<SexualityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SexualityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SexualityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SexualityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SexualityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SexualityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException at this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
