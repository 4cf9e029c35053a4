/*
 * Makes FaceViewModel objects from a DataRepo provider: the constructor receives one repository,
 * then the base injector sets the repository field afterwards.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceViewModel_Factory implements Factory<FaceViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public FaceViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaceViewModel get() {
    // Two provider calls happen per get(); the field write on the next line runs after the
    // constructor and keeps the second result.
    FaceViewModel instance = new FaceViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FaceViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new FaceViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly, with no field injection.
   */
  public static FaceViewModel newFaceViewModel(DataRepo repository) {
    return new FaceViewModel(repository);
  }
}
