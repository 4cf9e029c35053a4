/*
 * Supplies the database name String straight from the module with no other dependencies: get and
 * the static proxy both end in the module's database-name method, and a null name throws
 * NullPointerException rather than being injected.
 */
package com.zenmerel.ulindr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<String> {
  private final AndroidModule module;

  public AndroidModule_ProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaRelease(module);
  }

  public static AndroidModule_ProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module);
  }

  public static String proxyProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance) {
    // Nothing is cached here, so the module method runs again each time the name is requested.
    return Preconditions.checkNotNull(instance.provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
