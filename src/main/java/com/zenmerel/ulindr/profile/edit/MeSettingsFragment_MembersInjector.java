/*
 * Writes a view-model factory into a MeSettingsFragment's package-visible viewModelFactory field.
 * injectMembers fetches the factory from the held provider and passes it to the static setter,
 * which can also be called directly.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeSettingsFragment_MembersInjector implements MembersInjector<MeSettingsFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeSettingsFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeSettingsFragment> create(
      Provider<Factory> viewModelFactoryProvider) {
    return new MeSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeSettingsFragment instance) {
    // A fresh get runs on each injection, so injecting again reassigns the field with whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeSettingsFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
