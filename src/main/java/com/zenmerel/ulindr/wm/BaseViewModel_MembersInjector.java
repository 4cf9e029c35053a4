/*
 * Writes a DataRepo into the repository field of any BaseViewModel; each factory and subclass
 * injector shown here sends its field write through the static injectRepository.
 */
package com.zenmerel.ulindr.wm;

import com.zenmerel.ulindr.repo.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {

  private final Provider<DataRepo> repositoryProvider;

  public BaseViewModel_MembersInjector(Provider<DataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<DataRepo> repositoryProvider) {
    return new BaseViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BaseViewModel instance, DataRepo repository) {
    // Plain assignment with no null check, so a null repository is stored as it is; the direct
    // write needs the field to be visible within this package.
    instance.repository = repository;
  }
}
