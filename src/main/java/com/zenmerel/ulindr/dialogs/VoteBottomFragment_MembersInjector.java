/*
 * Dagger member injector for VoteBottomFragment. It stores a provider of ViewModelProvider.Factory
 * and, on each injectMembers call, pulls one factory from it and assigns it to the fragment's
 * viewModelFactory field.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteBottomFragment_MembersInjector implements MembersInjector<VoteBottomFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VoteBottomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoteBottomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VoteBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoteBottomFragment instance) {
    // The provider is asked once per injected fragment; sharing between fragments depends on its
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      VoteBottomFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
