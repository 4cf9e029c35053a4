/*
 * Creates SocialVerifyViewModel instances: get constructs the view model with a repository taken
 * from the provider, then routes it through the base view model's repository injection, and
 * returns the result.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialVerifyViewModel_Factory implements Factory<SocialVerifyViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public SocialVerifyViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialVerifyViewModel get() {
    SocialVerifyViewModel instance = newSocialVerifyViewModel(repositoryProvider.get());
    // A second provider call supplies the injected repository; this must follow construction,
    // since it operates on the instance just built.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SocialVerifyViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new SocialVerifyViewModel_Factory(repositoryProvider);
  }

  /**
   * Static helper that constructs directly from a DataRepo, letting callers skip the provider
   * entirely.
   */
  public static SocialVerifyViewModel newSocialVerifyViewModel(DataRepo repository) {
    return new SocialVerifyViewModel(repository);
  }
}
