/*
 * Fills in the repository on an existing SetPasswordViewModel: create stores a DataRepo provider,
 * and injectMembers pulls from it once per call and forwards the result to the base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordViewModel_MembersInjector implements MembersInjector<SetPasswordViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public SetPasswordViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetPasswordViewModel> create(
      Provider<DataRepo> repositoryProvider) {
    return new SetPasswordViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordViewModel instance) {
    // Needs a fully constructed instance; the provider is consulted fresh each time this runs
    // rather than once per injector.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
