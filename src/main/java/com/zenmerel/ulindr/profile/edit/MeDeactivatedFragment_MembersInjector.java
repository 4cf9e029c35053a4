/*
 * Writes a view-model factory into a MeDeactivatedFragment's package-visible viewModelFactory
 * field. injectMembers fetches the factory from the held provider and passes it to the static
 * setter, which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeDeactivatedFragment_MembersInjector implements MembersInjector<MeDeactivatedFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeDeactivatedFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeDeactivatedFragment> create(
      Provider<Factory> viewModelFactoryProvider) {
    return new MeDeactivatedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeDeactivatedFragment instance) {
    // The provider is queried only here, so creating this injector does not require a factory to
    // exist yet.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeDeactivatedFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
