/*
 * Dagger member injector for VerifyBottomFragment. It keeps a provider of
 * ViewModelProvider.Factory and, whenever injectMembers runs, fetches a factory from it and writes
 * it to the fragment's viewModelFactory field.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyBottomFragment_MembersInjector implements MembersInjector<VerifyBottomFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerifyBottomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyBottomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerifyBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyBottomFragment instance) {
    // Fetches from the provider at injection time, not at construction, so each injected fragment
    // gets whatever the binding supplies then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      VerifyBottomFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain field write; the static form also lets callers supply a factory without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
