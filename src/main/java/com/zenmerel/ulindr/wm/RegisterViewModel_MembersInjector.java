/*
 * Gives an existing RegisterViewModel its repository after construction: the provider passed to
 * create is held, and each injectMembers call takes one repository from it.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public RegisterViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RegisterViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new RegisterViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // The assignment is delegated to the base view model's injector rather than done here, so
    // every subclass injector shares the same logic.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
