/*
 * create only wraps the constructor. injectMembers calls the provider once per call and passes the
 * factory to the static injectViewModelFactory. That method writes the fragment's viewModelFactory
 * field directly, so the field must be reachable from this package, and a later call overwrites
 * it.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a PhotosFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class PhotosFragment_MembersInjector implements MembersInjector<PhotosFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotosFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotosFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotosFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotosFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhotosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException at this write.
    instance.viewModelFactory = viewModelFactory;
  }
}
