/*
 * Injects a repository into an already constructed UpcomingFeaturesViewModel: create keeps the
 * provider it is given, and each injectMembers call draws one repository from it and forwards it
 * to the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingFeaturesViewModel_MembersInjector implements MembersInjector<UpcomingFeaturesViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public UpcomingFeaturesViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UpcomingFeaturesViewModel> create(
      Provider<DataRepo> repositoryProvider) {
    return new UpcomingFeaturesViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UpcomingFeaturesViewModel instance) {
    // Assignment happens in the base view model's injector, so this class only supplies the
    // repository; the provider is asked anew on each call.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
