/*
 * Creates LocalityViewModel objects from a DataRepo provider: get() passes one repository to the
 * constructor, then writes the repository field through the shared base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalityViewModel_Factory implements Factory<LocalityViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public LocalityViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalityViewModel get() {
    // Two separate provider calls per get(); the field write after construction keeps the result
    // of the second.
    LocalityViewModel instance = new LocalityViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LocalityViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new LocalityViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses injectRepository and returns the constructed object as it is.
   */
  public static LocalityViewModel newLocalityViewModel(DataRepo repository) {
    return new LocalityViewModel(repository);
  }
}
