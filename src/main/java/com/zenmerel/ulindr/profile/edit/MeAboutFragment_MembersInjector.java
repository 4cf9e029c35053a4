/*
 * Writes a view-model factory into a MeAboutFragment's package-visible viewModelFactory field.
 * injectMembers fetches the factory from the held provider and passes it to the static setter,
 * which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAboutFragment_MembersInjector implements MembersInjector<MeAboutFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeAboutFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeAboutFragment> create(Provider<Factory> viewModelFactoryProvider) {
    return new MeAboutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeAboutFragment instance) {
    // The provider is queried at injection time rather than at construction, so no factory needs
    // to exist until the fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeAboutFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
