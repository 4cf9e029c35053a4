/*
 * Supplies an Android Context to the Dagger graph by taking the Application from
 * applicationProvider and passing it through the module's context method each time get runs.
 * create builds the factory from its two dependencies, and the static proxy makes the actual
 * module call inside a null check, so a null result throws NullPointerException instead of
 * entering the graph.
 */
package com.zenmerel.ulindr.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<Context> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is resolved first, so a failure in that provider surfaces before the module
    // is consulted.
    return proxyProvideContext$ulindr_v_3_2_13_581__prodNoJavaRelease(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContext$ulindr_v_3_2_13_581__prodNoJavaRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
