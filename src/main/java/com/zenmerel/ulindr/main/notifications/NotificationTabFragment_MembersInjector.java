/*
 * Puts a ViewModelProvider.Factory into a NotificationTabFragment. injectMembers asks the stored
 * Dagger provider for a factory and passes it to the static setter. The setter can also be called
 * on its own, for example to put in a chosen factory.
 */
package com.zenmerel.ulindr.main.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class NotificationTabFragment_MembersInjector implements MembersInjector<NotificationTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationTabFragment instance) {
    // The factory is fetched when injection happens, not when the injector is built, so each call
    // sees whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @SuppressWarnings("KotlinInternal")
  public static void injectViewModelFactory(NotificationTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
