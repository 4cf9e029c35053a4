/*
 * Sets the repository field on an existing BalanceViewModel, taking a DataRepo from the held
 * provider and handing the write to BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceViewModel_MembersInjector implements MembersInjector<BalanceViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public BalanceViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BalanceViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new BalanceViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BalanceViewModel instance) {
    // Every injectMembers call asks the provider again, so injecting the same instance twice
    // replaces the field with the newer result.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
