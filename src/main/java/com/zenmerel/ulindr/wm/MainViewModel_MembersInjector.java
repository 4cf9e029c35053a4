/*
 * Fills the repository field of an existing MainViewModel with a DataRepo from the provider, using
 * BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public MainViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new MainViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Each injection asks the provider again and replaces the field value.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
