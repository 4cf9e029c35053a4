/*
 * Fills the viewModelFactory field of an AlertBottomFragment. injectMembers takes a factory from
 * the held provider and passes it to the static setter, which a component can also call directly
 * when it already holds a factory.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertBottomFragment_MembersInjector implements MembersInjector<AlertBottomFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlertBottomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlertBottomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlertBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlertBottomFragment instance) {
    // get() runs once per injected fragment; whether fragments share one factory instance depends
    // on the provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AlertBottomFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must stay non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
