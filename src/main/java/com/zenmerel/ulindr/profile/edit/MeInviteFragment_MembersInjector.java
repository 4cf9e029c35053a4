/*
 * Writes a view-model factory into a MeInviteFragment's package-visible viewModelFactory field.
 * injectMembers fetches the factory from the held provider and passes it to the static setter,
 * which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeInviteFragment_MembersInjector implements MembersInjector<MeInviteFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeInviteFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeInviteFragment> create(Provider<Factory> viewModelFactoryProvider) {
    return new MeInviteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeInviteFragment instance) {
    // The provider is queried only when injection runs, so no factory has to exist when this
    // injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeInviteFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
