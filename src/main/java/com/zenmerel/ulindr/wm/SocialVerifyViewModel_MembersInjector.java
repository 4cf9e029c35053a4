/*
 * Attaches a repository to a SocialVerifyViewModel that already exists: create keeps the given
 * provider, and each injectMembers call fetches one repository and passes it to the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialVerifyViewModel_MembersInjector implements MembersInjector<SocialVerifyViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public SocialVerifyViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SocialVerifyViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new SocialVerifyViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SocialVerifyViewModel instance) {
    // Delegating to the base view model's injector keeps the actual field assignment in one place
    // shared by all view model injectors.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
