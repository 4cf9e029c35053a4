/*
 * Dagger member injector for FirebaseMsgService. It holds a provider of DataRepo and, on
 * injectMembers, takes one repository from it and writes it to the service's repository field. The
 * static injectRepository does the same write with a repository supplied by the caller.
 */
package com.zenmerel.ulindr.events;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMsgService_MembersInjector implements MembersInjector<FirebaseMsgService> {
  private final Provider<DataRepo> repositoryProvider;

  public FirebaseMsgService_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FirebaseMsgService> create(Provider<DataRepo> repositoryProvider) {
    return new FirebaseMsgService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMsgService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FirebaseMsgService instance, DataRepo repository) {
    instance.repository = repository;
  }
}
