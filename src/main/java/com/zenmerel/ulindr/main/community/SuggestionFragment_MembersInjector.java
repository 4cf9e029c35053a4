/*
 * Gives SuggestionFragment its ViewModelProvider.Factory for Dagger. Each injectMembers call takes
 * one factory from the provider and writes it straight into the fragment's viewModelFactory field,
 * so injection must happen before the fragment uses that field.
 */
package com.zenmerel.ulindr.main.community;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFragment_MembersInjector implements MembersInjector<SuggestionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuggestionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuggestionFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuggestionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can assign a factory it already holds without building an injector.
   */
  public static void injectViewModelFactory(SuggestionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
