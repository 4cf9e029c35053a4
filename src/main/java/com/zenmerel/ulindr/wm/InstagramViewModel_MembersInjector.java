/*
 * Fills the repository field of an existing InstagramViewModel with a DataRepo from the provider,
 * delegating the write to BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramViewModel_MembersInjector implements MembersInjector<InstagramViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public InstagramViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InstagramViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new InstagramViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(InstagramViewModel instance) {
    // A new provider result is fetched and stored each time this runs.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
