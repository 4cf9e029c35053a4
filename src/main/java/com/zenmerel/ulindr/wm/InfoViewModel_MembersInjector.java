/*
 * Injects a DataRepo from the provider into the repository field of an existing InfoViewModel via
 * BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoViewModel_MembersInjector implements MembersInjector<InfoViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public InfoViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InfoViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new InfoViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(InfoViewModel instance) {
    // Each call fetches from the provider again and overwrites the field.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
