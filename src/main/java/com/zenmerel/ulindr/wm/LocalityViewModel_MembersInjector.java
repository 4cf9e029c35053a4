/*
 * Injects a DataRepo taken from the provider into the repository field of an existing
 * LocalityViewModel, using BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalityViewModel_MembersInjector implements MembersInjector<LocalityViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public LocalityViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocalityViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new LocalityViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LocalityViewModel instance) {
    // Each call pulls from the provider again, so a second injection overwrites the first.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
