/*
 * Fills the repository field of an already built BannedViewModel with a DataRepo from the
 * provider, using the static writer in BaseViewModel_MembersInjector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannedViewModel_MembersInjector implements MembersInjector<BannedViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public BannedViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BannedViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new BannedViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BannedViewModel instance) {
    // A new provider.get() runs on each call, and the result replaces any earlier value of the
    // field.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
