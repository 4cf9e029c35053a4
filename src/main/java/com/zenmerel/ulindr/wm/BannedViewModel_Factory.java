/*
 * Builds BannedViewModel objects from a DataRepo provider: get() constructs one with a repository,
 * then assigns its repository field through the shared base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannedViewModel_Factory implements Factory<BannedViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public BannedViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannedViewModel get() {
    // The provider is asked twice per get(), once for the constructor and once for the field
    // assigned on the following line.
    BannedViewModel instance = new BannedViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BannedViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new BannedViewModel_Factory(repositoryProvider);
  }

  /**
   * Only runs the constructor and never calls injectRepository, so the field is set only if the
   * constructor sets it.
   */
  public static BannedViewModel newBannedViewModel(DataRepo repository) {
    return new BannedViewModel(repository);
  }
}
