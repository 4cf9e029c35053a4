/*
 * Writes a view-model factory into a MeDeleteFragment's package-visible viewModelFactory field.
 * injectMembers fetches the factory from the held provider and passes it to the static setter,
 * which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeDeleteFragment_MembersInjector implements MembersInjector<MeDeleteFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeDeleteFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeDeleteFragment> create(Provider<Factory> viewModelFactoryProvider) {
    return new MeDeleteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeDeleteFragment instance) {
    // The provider is queried at injection time, not at construction, so each injection can
    // receive a different factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeDeleteFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
