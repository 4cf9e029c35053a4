/*
 * Supplies AppDb by calling AndroidModule's provider method with a database name and a Context
 * taken from their providers. The create method wraps the three inputs into a factory, whose get()
 * passes fresh arguments to the static proxy. The proxy can also be called directly with ready
 * values, and on both paths a null result from the module is rejected.
 */
package com.zenmerel.ulindr.di;

import android.content.Context;

import com.zenmerel.ulindr.repo.db.AppDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<AppDb> {
  private final AndroidModule module;

  private final Provider<String> dbNameProvider;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No result is cached here: each call asks both providers again and invokes the module method
   * anew.
   */
  @Override
  public AppDb get() {
    return proxyProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaRelease(module, dbNameProvider.get(), contextProvider.get());
  }

  public static AndroidModule_ProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, dbNameProvider, contextProvider);
  }

  public static AppDb proxyProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, String dbName, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaRelease(dbName, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
