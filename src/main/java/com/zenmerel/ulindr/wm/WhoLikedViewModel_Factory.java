/*
 * Creates WhoLikedViewModel instances: get builds one from a repository the provider returns, then
 * passes it through the base view model's repository injection before handing it back.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoLikedViewModel_Factory implements Factory<WhoLikedViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public WhoLikedViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WhoLikedViewModel get() {
    WhoLikedViewModel instance = newWhoLikedViewModel(repositoryProvider.get());
    // The provider is called again for this step, which must run after construction since it
    // operates on the built instance.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WhoLikedViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new WhoLikedViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, letting callers with a DataRepo construct the view model without the provider.
   */
  public static WhoLikedViewModel newWhoLikedViewModel(DataRepo repository) {
    return new WhoLikedViewModel(repository);
  }
}
