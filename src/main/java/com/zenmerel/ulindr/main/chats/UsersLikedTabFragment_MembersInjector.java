/*
 * Injects the ViewModel factory into UsersLikedTabFragment. The provider given to create or the
 * constructor is asked for a factory on each injectMembers call, and the result is written
 * straight to the fragment's field.
 */
package com.zenmerel.ulindr.main.chats;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersLikedTabFragment_MembersInjector implements MembersInjector<UsersLikedTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsersLikedTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsersLikedTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsersLikedTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Delegates to the static helper below, so the fragment can also be filled directly with a
   * factory that did not come from a provider.
   */
  @Override
  public void injectMembers(UsersLikedTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UsersLikedTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
