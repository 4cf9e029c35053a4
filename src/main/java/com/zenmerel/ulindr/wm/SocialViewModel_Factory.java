/*
 * Makes SocialViewModel instances: get constructs one with a provider-supplied repository, then
 * passes that object through the base view model's repository injection before returning it.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialViewModel_Factory implements Factory<SocialViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public SocialViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialViewModel get() {
    SocialViewModel instance = newSocialViewModel(repositoryProvider.get());
    // Runs after construction because injection targets the built instance; the repository here
    // comes from its own provider call.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SocialViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new SocialViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a DataRepo, without going through the provider.
   */
  public static SocialViewModel newSocialViewModel(DataRepo repository) {
    return new SocialViewModel(repository);
  }
}
