/*
 * Produces InstagramViewModel objects from a DataRepo provider: get() constructs one with a
 * repository, then assigns the repository field through BaseViewModel_MembersInjector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramViewModel_Factory implements Factory<InstagramViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public InstagramViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstagramViewModel get() {
    // get() draws from the provider twice; the field assignment on the next line runs after
    // construction and keeps the second value.
    InstagramViewModel instance = new InstagramViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static InstagramViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new InstagramViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor only, without the injectRepository step that get() adds.
   */
  public static InstagramViewModel newInstagramViewModel(DataRepo repository) {
    return new InstagramViewModel(repository);
  }
}
