/*
 * Fills the viewModelFactory field of a MeetUpTabFragment. The injector keeps a Dagger provider,
 * and each injectMembers call takes one factory from it and writes it through the static setter,
 * which callers may also use with their own factory.
 */
package com.zenmerel.ulindr.main.meetup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class MeetUpTabFragment_MembersInjector implements MembersInjector<MeetUpTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetUpTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetUpTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetUpTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeetUpTabFragment instance) {
    // One provider lookup per injection, so injecting the same fragment twice asks the provider
    // twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @SuppressWarnings("KotlinInternal")
  public static void injectViewModelFactory(MeetUpTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which needs the field to be visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
