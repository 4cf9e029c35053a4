/*
 * Fills an IntroActivity's viewModelFactory field with a ViewModelProvider.Factory. injectMembers
 * fetches a factory and passes it to the static injectViewModelFactory, which can also be called
 * on its own without an injector instance.
 */
package com.zenmerel.ulindr.splashScreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on an IntroActivity. The factory is taken from the provider on each
 * injectMembers call, not at construction.
 */
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IntroActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IntroActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IntroActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private. Each call replaces
    // whatever factory the activity held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
