/*
 * Gives a ListChatsTabFragment its ViewModel factory. The instance keeps the one provider passed
 * to create, and each injectMembers call takes a factory from it and stores it in the fragment.
 */
package com.zenmerel.ulindr.main.chats;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListChatsTabFragment_MembersInjector implements MembersInjector<ListChatsTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListChatsTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListChatsTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListChatsTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment builds its ViewModels, since the field stays unset until this
   * point. The static injectViewModelFactory does the same write without a provider.
   */
  @Override
  public void injectMembers(ListChatsTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ListChatsTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
