/*
 * Gives a FeedBackFragment its ViewModel factory. injectMembers pulls a factory from the stored
 * provider and hands it to the static helper, which assigns it to the fragment's field.
 */
package com.zenmerel.ulindr.main.community;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedBackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedBackFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Each call fetches a new value from the provider, and this must run before the fragment uses
   * viewModelFactory.
   */
  @Override
  public void injectMembers(FeedBackFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedBackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
