/*
 * Sets the repository on an existing SocialViewModel: create wraps a DataRepo provider, and each
 * injectMembers call obtains one repository from it and hands it to the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialViewModel_MembersInjector implements MembersInjector<SocialViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public SocialViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SocialViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new SocialViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SocialViewModel instance) {
    // The provider is queried on every call, and the instance must be constructed beforehand.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
