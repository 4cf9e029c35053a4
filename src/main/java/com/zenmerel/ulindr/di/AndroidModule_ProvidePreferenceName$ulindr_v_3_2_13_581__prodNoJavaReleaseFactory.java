/*
 * Supplies the preference file name String from the module: get forwards to the static proxy,
 * which calls the module's preference-name method and throws NullPointerException if it returns
 * null.
 */
package com.zenmerel.ulindr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<String> {
  private final AndroidModule module;

  public AndroidModule_ProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaRelease(module);
  }

  public static AndroidModule_ProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module);
  }

  public static String proxyProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance) {
    // The message passed to checkNotNull becomes the NullPointerException text when the module
    // returns null, which ties the failure to this provides method.
    return Preconditions.checkNotNull(instance.providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
