/*
 * Produces WelcomeViewModel instances: get constructs one with a provider-supplied repository,
 * then runs the base view model's repository injection on it before returning.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public WelcomeViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    WelcomeViewModel instance = newWelcomeViewModel(repositoryProvider.get());
    // A second provider call supplies this repository; the step must follow construction because
    // it needs the finished instance.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new WelcomeViewModel_Factory(repositoryProvider);
  }

  /**
   * Allows construction straight from a DataRepo, with no provider involved.
   */
  public static WelcomeViewModel newWelcomeViewModel(DataRepo repository) {
    return new WelcomeViewModel(repository);
  }
}
