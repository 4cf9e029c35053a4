/*
 * Assigns the repository field of an existing EmailVerifyViewModel from the held DataRepo
 * provider, leaving the write itself to BaseViewModel_MembersInjector.injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerifyViewModel_MembersInjector implements MembersInjector<EmailVerifyViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public EmailVerifyViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EmailVerifyViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new EmailVerifyViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EmailVerifyViewModel instance) {
    // Asks the provider on every call, so repeated injection swaps in the latest provider result.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
