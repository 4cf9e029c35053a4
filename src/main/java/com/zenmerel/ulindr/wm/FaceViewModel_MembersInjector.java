/*
 * Sets the repository field of an existing FaceViewModel to a DataRepo taken from the provider, by
 * way of BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceViewModel_MembersInjector implements MembersInjector<FaceViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public FaceViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FaceViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new FaceViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FaceViewModel instance) {
    // A fresh provider value is fetched on each call and replaces the field.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
