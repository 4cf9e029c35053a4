/*
 * Sets the repository field of an existing ProfileViewModel to a DataRepo from the held provider,
 * by way of BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public ProfileViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new ProfileViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // A new provider result is fetched on each call, so repeated injection replaces the field.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
