/*
 * Creates ChatViewModel objects from a DataRepo provider: the constructor gets one repository,
 * then the base injector sets the repository field.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public ChatViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // Two provider calls per get(): this one feeds the constructor, and the next one feeds the
    // field write after the constructor returns.
    ChatViewModel instance = new ChatViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ChatViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new ChatViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructor only, with no field injection step.
   */
  public static ChatViewModel newChatViewModel(DataRepo repository) {
    return new ChatViewModel(repository);
  }
}
