/*
 * Supplies a Gson instance by calling the module's Gson method through the static proxy each time
 * get runs, and throws NullPointerException if the module returns null.
 */
package com.zenmerel.ulindr.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<Gson> {
  private final AndroidModule module;

  public AndroidModule_ProvideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No provider sits in between, so every call reaches the module method directly; whether
    // callers share one Gson depends on what that method returns.
    return proxyProvideGson$ulindr_v_3_2_13_581__prodNoJavaRelease(module);
  }

  public static AndroidModule_ProvideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module);
  }

  public static Gson proxyProvideGson$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideGson$ulindr_v_3_2_13_581__prodNoJavaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
