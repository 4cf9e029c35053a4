/*
 * create only calls the constructor. injectMembers pulls one factory from the provider per call
 * and hands it to the static injectViewModelFactory. That method writes the fragment's lateinit
 * field directly, and any later call overwrites it.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a OccupationFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class OccupationFragment_MembersInjector implements MembersInjector<OccupationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OccupationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OccupationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OccupationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OccupationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OccupationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance fails here with NullPointerException; a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
