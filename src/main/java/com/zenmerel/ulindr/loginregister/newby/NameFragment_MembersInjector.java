/*
 * create just calls the constructor. injectMembers asks the provider for one factory per call and
 * passes it to the static injectViewModelFactory, which writes the fragment's lateinit field.
 * Calling it again replaces the earlier factory.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a NameFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NameFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NameFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException at this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
