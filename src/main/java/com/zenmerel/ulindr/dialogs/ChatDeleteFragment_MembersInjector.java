/*
 * Injects a ViewModelProvider.Factory into a ChatDeleteFragment. The static create wraps a
 * provider, injectMembers pulls a value from it for each fragment, and the static setter performs
 * the actual field assignment.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDeleteFragment_MembersInjector implements MembersInjector<ChatDeleteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatDeleteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatDeleteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatDeleteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatDeleteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatDeleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly; making viewModelFactory private would break this
    // assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
