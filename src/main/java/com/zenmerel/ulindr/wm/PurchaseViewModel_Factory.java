/*
 * Creates PurchaseViewModel objects from a DataRepo provider: get() passes one repository to the
 * constructor, then assigns the repository field through the shared base injector.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<DataRepo> repositoryProvider;

  public PurchaseViewModel_Factory(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // Two provider calls happen per get(); the field assignment after construction keeps the
    // second result.
    PurchaseViewModel instance = new PurchaseViewModel(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PurchaseViewModel_Factory create(Provider<DataRepo> repositoryProvider) {
    return new PurchaseViewModel_Factory(repositoryProvider);
  }

  /**
   * Returns a newly constructed object without calling injectRepository, unlike get().
   */
  public static PurchaseViewModel newPurchaseViewModel(DataRepo repository) {
    return new PurchaseViewModel(repository);
  }
}
