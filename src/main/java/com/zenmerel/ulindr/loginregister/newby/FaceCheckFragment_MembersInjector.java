/*
 * create is a static shortcut for the constructor. injectMembers calls get() once on the provider
 * and hands the result to the static injectViewModelFactory, which only writes the fragment's
 * lateinit field. A repeat call overwrites it.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a FaceCheckFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class FaceCheckFragment_MembersInjector implements MembersInjector<FaceCheckFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaceCheckFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaceCheckFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaceCheckFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaceCheckFragment instance) {
    // A null instance fails with NullPointerException at the field write.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FaceCheckFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
