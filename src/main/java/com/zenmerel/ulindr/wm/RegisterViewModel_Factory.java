/*
 * Builds RegisterViewModel instances on demand: get constructs one with a repository from the
 * provider, then runs it through the base view model's repository injection before returning it.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public RegisterViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    RegisterViewModel instance = newRegisterViewModel(repositoryProvider.get());
    // A separate provider call feeds this step, which must come after construction because it
    // works on the finished instance.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new RegisterViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller already holding a DataRepo can construct the view model without a factory
   * or provider.
   */
  public static RegisterViewModel newRegisterViewModel(DataRepo repository) {
    return new RegisterViewModel(repository);
  }
}
