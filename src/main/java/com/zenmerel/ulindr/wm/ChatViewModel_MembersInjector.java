/*
 * Injects a DataRepo from the provider into the repository field of an existing ChatViewModel by
 * delegating to BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public ChatViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChatViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new ChatViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // Each call pulls a fresh value from the provider and overwrites the field with it.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
