/*
 * Writes a view-model factory into a MePasswordFragment's package-visible viewModelFactory field.
 * injectMembers fetches the factory from the held provider and passes it to the static setter,
 * which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePasswordFragment_MembersInjector implements MembersInjector<MePasswordFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MePasswordFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MePasswordFragment> create(
      Provider<Factory> viewModelFactoryProvider) {
    return new MePasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MePasswordFragment instance) {
    // The provider is queried at injection time, not at construction, so no factory needs to exist
    // until the fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MePasswordFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
