/*
 * Builds IntroViewModel objects from a DataRepo provider: the constructor gets one repository, and
 * the repository field is set afterwards through the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public IntroViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntroViewModel get() {
    // The provider is asked twice per get(), here for the constructor and on the next line for the
    // field.
    IntroViewModel instance = new IntroViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static IntroViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new IntroViewModel_Factory(repositoryProvider);
  }

  /**
   * Construction only; the repository field is not injected here.
   */
  public static IntroViewModel newIntroViewModel(DataRepo repository) {
    return new IntroViewModel(repository);
  }
}
