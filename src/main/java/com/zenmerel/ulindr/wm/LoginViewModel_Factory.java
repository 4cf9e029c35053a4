/*
 * Makes LoginViewModel objects from a DataRepo provider: the constructor receives one repository,
 * then the base injector assigns the repository field.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public LoginViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is called here and again on the next line, so the constructor and the field get
    // separate results.
    LoginViewModel instance = new LoginViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructor call only, with no field injection.
   */
  public static LoginViewModel newLoginViewModel(DataRepo repository) {
    return new LoginViewModel(repository);
  }
}
