/*
 * Builds UpcomingFeaturesViewModel instances: get constructs one from a repository supplied by the
 * provider, then applies the base view model's repository injection to the same object before
 * returning it to the caller.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingFeaturesViewModel_Factory implements Factory<UpcomingFeaturesViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public UpcomingFeaturesViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpcomingFeaturesViewModel get() {
    UpcomingFeaturesViewModel instance = newUpcomingFeaturesViewModel(repositoryProvider.get());
    // Separate provider call from the one on the line above; injection can only happen once the
    // constructor has returned the instance.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UpcomingFeaturesViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new UpcomingFeaturesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a caller holding a DataRepo can build the view model without a provider or factory.
   */
  public static UpcomingFeaturesViewModel newUpcomingFeaturesViewModel(DataRepo repository) {
    return new UpcomingFeaturesViewModel(repository);
  }
}
