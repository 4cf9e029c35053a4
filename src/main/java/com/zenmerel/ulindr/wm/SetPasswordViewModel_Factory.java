/*
 * Produces SetPasswordViewModel instances: get builds one through the static constructor helper
 * using a provider-supplied repository, then applies the base view model's repository injection to
 * that same object before handing it back.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public SetPasswordViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    SetPasswordViewModel instance = newSetPasswordViewModel(repositoryProvider.get());
    // The provider's get is called a second time here instead of reusing the constructor argument;
    // injection can only run once construction has finished.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetPasswordViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new SetPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable on its own when a DataRepo is already at hand, bypassing the provider.
   */
  public static SetPasswordViewModel newSetPasswordViewModel(DataRepo repository) {
    return new SetPasswordViewModel(repository);
  }
}
