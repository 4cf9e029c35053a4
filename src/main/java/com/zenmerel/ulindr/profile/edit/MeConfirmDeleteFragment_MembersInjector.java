/*
 * Writes a view-model factory into a MeConfirmDeleteFragment's package-visible viewModelFactory
 * field. injectMembers fetches the factory from the held provider and hands it to the static
 * setter, which can also be called directly with a factory.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeConfirmDeleteFragment_MembersInjector implements MembersInjector<MeConfirmDeleteFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public MeConfirmDeleteFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeConfirmDeleteFragment> create(
      Provider<Factory> viewModelFactoryProvider) {
    return new MeConfirmDeleteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeConfirmDeleteFragment instance) {
    // A fresh get happens on every injection, so repeated injection reassigns the field with
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeConfirmDeleteFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
