/*
 * Writes a view-model factory into a MeOptionsFragment's package-visible viewModelFactory field.
 * injectMembers fetches the factory from the held provider and passes it to the static setter,
 * which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeOptionsFragment_MembersInjector implements MembersInjector<MeOptionsFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeOptionsFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeOptionsFragment> create(
      Provider<Factory> viewModelFactoryProvider) {
    return new MeOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeOptionsFragment instance) {
    // The provider is queried here rather than at construction, so each injection can receive
    // whatever factory the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeOptionsFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
