/*
 * Writes the ViewModel factory into a CommunityTabFragment. One provider is held per injector, and
 * injectMembers asks it for a factory each time and assigns the result to the fragment's
 * viewModelFactory field.
 */
package com.zenmerel.ulindr.main.community;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityTabFragment_MembersInjector implements MembersInjector<CommunityTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The fragment's factory field stays unset until this runs, so injection has to happen before
   * the fragment creates its ViewModels.
   */
  @Override
  public void injectMembers(CommunityTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommunityTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
