/*
 * Creates a new AppDatabaseHelper on every get call, passing it whatever AppDb the stored provider
 * returns at that moment. The provider is not queried before then.
 */
package com.zenmerel.ulindr.repo.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppDatabaseHelper, which wraps the Room database.
 */
public final class AppDatabaseHelper_Factory implements Factory<AppDatabaseHelper> {
  private final Provider<AppDb> appDatabaseProvider;

  public AppDatabaseHelper_Factory(
      Provider<AppDb> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDatabaseHelper get() {
    return new AppDatabaseHelper(appDatabaseProvider.get());
  }

  public static AppDatabaseHelper_Factory create(
      Provider<AppDb> appDatabaseProvider) {
    return new AppDatabaseHelper_Factory(appDatabaseProvider);
  }
}
