/*
 * Exposes the DatabaseHelper interface by routing an AppDatabaseHelper from appDbHelperProvider
 * through the module's helper method. get does the lookup and delegates to the static proxy, which
 * calls the module and rejects a null result with NullPointerException; create builds the factory
 * from the module and provider.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.repo.db.AppDatabaseHelper;
import com.zenmerel.ulindr.repo.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<DatabaseHelper> {
  private final AndroidModule module;

  /**
   * Kept as a Provider and resolved inside get, not at construction, so creating the factory does
   * not build the helper.
   */
  private final Provider<AppDatabaseHelper> appDbHelperProvider;

  public AndroidModule_ProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<AppDatabaseHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DatabaseHelper get() {
    return proxyProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(module, appDbHelperProvider.get());
  }

  public static AndroidModule_ProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<AppDatabaseHelper> appDbHelperProvider) {
    return new AndroidModule_ProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, appDbHelperProvider);
  }

  public static DatabaseHelper proxyProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, AppDatabaseHelper appDbHelper) {
    return Preconditions.checkNotNull(instance.provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
