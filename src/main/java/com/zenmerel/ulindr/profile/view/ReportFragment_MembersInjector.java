/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a ReportFragment. The
 * injector keeps the Provider passed to create, and injectMembers pulls a factory from it on each
 * call and routes it through the static injectViewModelFactory.
 */
package com.zenmerel.ulindr.profile.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Callers holding a factory already can use this static method directly, bypassing the
    // provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
