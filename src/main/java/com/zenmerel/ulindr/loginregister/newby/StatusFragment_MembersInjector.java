/*
 * create only wraps the constructor. Each injectMembers call asks the provider once and forwards
 * the factory to the static injectViewModelFactory. That method writes the fragment's
 * viewModelFactory field directly, so the field must be visible here, and calling again overwrites
 * it.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a StatusFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatusFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException at this write.
    instance.viewModelFactory = viewModelFactory;
  }
}
