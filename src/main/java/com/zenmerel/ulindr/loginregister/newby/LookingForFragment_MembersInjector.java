/*
 * create only wraps the constructor, and injectMembers resolves the provider once per call and
 * delegates to the static injectViewModelFactory. That method writes the fragment's
 * viewModelFactory field directly, so the field must be visible to this package. A repeat call
 * overwrites the stored value.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a LookingForFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class LookingForFragment_MembersInjector implements MembersInjector<LookingForFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LookingForFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LookingForFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LookingForFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LookingForFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LookingForFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException at this write.
    instance.viewModelFactory = viewModelFactory;
  }
}
