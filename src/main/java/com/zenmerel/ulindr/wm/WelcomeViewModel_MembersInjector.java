/*
 * Hands an existing WelcomeViewModel its repository after construction: create stores a DataRepo
 * provider, and each injectMembers call takes one repository from it.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public WelcomeViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new WelcomeViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // Delegates to the base view model's injector, which every view model injector here shares;
    // the instance must already be built.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
