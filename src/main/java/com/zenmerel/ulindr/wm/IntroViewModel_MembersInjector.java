/*
 * Sets the repository field of an existing IntroViewModel from the held DataRepo provider, through
 * BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroViewModel_MembersInjector implements MembersInjector<IntroViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public IntroViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IntroViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new IntroViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(IntroViewModel instance) {
    // Calls the provider anew on every injection and replaces the field.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
