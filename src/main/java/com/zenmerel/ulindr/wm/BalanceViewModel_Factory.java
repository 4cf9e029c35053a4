/*
 * Builds BalanceViewModel objects from a DataRepo provider: get() passes one repository to the
 * constructor, then sets the repository field through BaseViewModel_MembersInjector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public BalanceViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Each get() call asks the provider twice, so the constructor argument and the injected field
    // may be different objects unless the provider returns a shared one.
    BalanceViewModel instance = new BalanceViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BalanceViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new BalanceViewModel_Factory(repositoryProvider);
  }

  public static BalanceViewModel newBalanceViewModel(DataRepo repository) {
    return new BalanceViewModel(repository);
  }
}
