/*
 * Creates InfoViewModel objects from a DataRepo provider: get() hands one repository to the
 * constructor, then writes the repository field through the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public InfoViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    // The provider is called twice in get(), once here for the constructor and once for the field
    // write that follows.
    InfoViewModel instance = new InfoViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static InfoViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new InfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Only the constructor runs here, with no field injection.
   */
  public static InfoViewModel newInfoViewModel(DataRepo repository) {
    return new InfoViewModel(repository);
  }
}
