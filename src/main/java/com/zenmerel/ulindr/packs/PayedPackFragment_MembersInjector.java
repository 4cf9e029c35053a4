/*
 * Gives a PayedPackFragment its ViewModelProvider.Factory through Dagger members injection. The
 * Provider passed to the constructor or create supplies a factory on each injectMembers call. The
 * static injectViewModelFactory writes a factory that the caller already holds.
 */
package com.zenmerel.ulindr.packs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PayedPackFragment_MembersInjector implements MembersInjector<PayedPackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PayedPackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayedPackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PayedPackFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayedPackFragment instance) {
    // get() runs on every injection, so whether fragments share one factory follows from the
    // Provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PayedPackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
