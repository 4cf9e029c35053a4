/*
 * Supplies an already built PurchaseViewModel with a repository after construction: create wraps a
 * DataRepo provider, and each injectMembers call draws one repository from it.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseViewModel_MembersInjector implements MembersInjector<PurchaseViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public PurchaseViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PurchaseViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new PurchaseViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseViewModel instance) {
    // The provider is asked again on every call, and the assignment itself is left to the base
    // view model's injector, so the instance must already exist.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
  }
}
