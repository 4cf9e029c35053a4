/*
 * Binds the DataRepo interface to the AppDataRepo implementation: get resolves an AppDataRepo from
 * its provider and hands it to the module's repository method, whose result is returned as
 * DataRepo. The factory is built through create, and the static proxy wraps the module call in a
 * null check, so a null repository throws NullPointerException with the non-@Nullable message.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.repo.AppDataRepo;
import com.zenmerel.ulindr.repo.DataRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<DataRepo> {
  private final AndroidModule module;

  private final Provider<AppDataRepo> appDataRepositoryProvider;

  public AndroidModule_ProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<AppDataRepo> appDataRepositoryProvider) {
    this.module = module;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public DataRepo get() {
    // appDataRepositoryProvider is asked again on every call, so whether callers share one
    // AppDataRepo depends on how that provider behaves, not on this factory.
    return proxyProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaRelease(module, appDataRepositoryProvider.get());
  }

  public static AndroidModule_ProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<AppDataRepo> appDataRepositoryProvider) {
    return new AndroidModule_ProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, appDataRepositoryProvider);
  }

  public static DataRepo proxyProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, AppDataRepo appDataRepository) {
    return Preconditions.checkNotNull(instance.provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaRelease(appDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
