/*
 * Gives an already constructed WhoLikedViewModel its repository: create wraps the provider, and
 * each injectMembers call fetches one repository and forwards it to the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoLikedViewModel_MembersInjector implements MembersInjector<WhoLikedViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public WhoLikedViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WhoLikedViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new WhoLikedViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WhoLikedViewModel instance) {
    // The provider is consulted on every call, and the field assignment itself lives in the base
    // view model's injector.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
