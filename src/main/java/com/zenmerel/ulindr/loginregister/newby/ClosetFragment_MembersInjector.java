/*
 * Supplies a ClosetFragment with its ViewModelProvider.Factory through Dagger's MembersInjector.
 * The provider given to create or the constructor is kept, and injectMembers resolves it. The
 * result goes to the static injectViewModelFactory, which can also be called on its own.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a ClosetFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class ClosetFragment_MembersInjector implements MembersInjector<ClosetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClosetFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClosetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClosetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClosetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is set directly with no checks: a null factory is kept, and a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(ClosetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
