/*
 * create only wraps the constructor. injectMembers takes one factory from the provider per call
 * and passes it to the static injectViewModelFactory. That method assigns the fragment's lateinit
 * field and nothing more, so a second call replaces the first factory.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a LocalityFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class LocalityFragment_MembersInjector implements MembersInjector<LocalityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocalityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocalityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocalityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocalityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocalityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException here; a null factory would simply be stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
