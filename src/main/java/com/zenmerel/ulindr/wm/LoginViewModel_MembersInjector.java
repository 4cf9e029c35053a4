/*
 * Assigns the repository field of an existing LoginViewModel with a DataRepo from the provider,
 * delegating to BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public LoginViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new LoginViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Fetches a fresh provider value on each call and stores it in the field.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
