/*
 * Hands a ConversationFragment its ViewModelProvider.Factory through Dagger's MembersInjector.
 * create or the constructor keeps the provider, and injectMembers resolves it and passes the
 * factory to injectViewModelFactory. This must run before the fragment's getViewModel reads
 * viewModelFactory, or the lateinit read throws.
 */
package com.zenmerel.ulindr.loginregister.newby;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on a ConversationFragment. The factory is taken from the provider on each
 * injectMembers call.
 */
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's field directly with no checks; a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(ConversationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
