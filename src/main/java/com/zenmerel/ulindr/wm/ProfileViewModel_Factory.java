/*
 * Builds ProfileViewModel objects from a DataRepo provider: the constructor takes one repository,
 * then the repository field is written through BaseViewModel_MembersInjector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public ProfileViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is queried twice in get(), once for the constructor argument and once for the
    // field set on the next line.
    ProfileViewModel instance = new ProfileViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new ProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Only the constructor runs here, so the field is set only if the constructor sets it.
   */
  public static ProfileViewModel newProfileViewModel(DataRepo repository) {
    return new ProfileViewModel(repository);
  }
}
