/*
 * Binds NetHelper to AppNetHelper: get asks appNetHelperProvider for an implementation, passes it
 * to the module's net-helper method and returns the result typed as the interface. The static
 * proxy holds the actual call and its null check, which throws NullPointerException with the
 * non-@Nullable message, and create builds the factory from the module and the provider.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.repo.net.AppNetHelper;
import com.zenmerel.ulindr.repo.net.NetHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<NetHelper> {
  private final AndroidModule module;

  private final Provider<AppNetHelper> appNetHelperProvider;

  public AndroidModule_ProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<AppNetHelper> appNetHelperProvider) {
    this.module = module;
    this.appNetHelperProvider = appNetHelperProvider;
  }

  @Override
  public NetHelper get() {
    // The provider is queried before the module, so the module only ever receives an AppNetHelper
    // that has already been resolved.
    return proxyProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(module, appNetHelperProvider.get());
  }

  public static AndroidModule_ProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<AppNetHelper> appNetHelperProvider) {
    return new AndroidModule_ProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, appNetHelperProvider);
  }

  public static NetHelper proxyProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, AppNetHelper appNetHelper) {
    return Preconditions.checkNotNull(instance.provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(appNetHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
