/*
 * Produces EmailVerifyViewModel objects from a DataRepo provider: get() builds one with a
 * repository argument and then assigns the repository field through the base view model injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerifyViewModel_Factory implements Factory<EmailVerifyViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public EmailVerifyViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerifyViewModel get() {
    // The provider is queried here and again on the next line, so constructor and field receive
    // separate results.
    EmailVerifyViewModel instance = new EmailVerifyViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EmailVerifyViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new EmailVerifyViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the injectRepository step that get() performs.
   */
  public static EmailVerifyViewModel newEmailVerifyViewModel(DataRepo repository) {
    return new EmailVerifyViewModel(repository);
  }
}
