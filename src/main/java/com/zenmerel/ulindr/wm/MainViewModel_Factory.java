/*
 * Produces MainViewModel objects from a DataRepo provider: get() builds one with a repository,
 * then sets the repository field through the base view model injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public MainViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // get() draws from the provider twice; the field write that follows runs after the constructor
    // has finished.
    MainViewModel instance = new MainViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs without the injectRepository step.
   */
  public static MainViewModel newMainViewModel(DataRepo repository) {
    return new MainViewModel(repository);
  }
}
