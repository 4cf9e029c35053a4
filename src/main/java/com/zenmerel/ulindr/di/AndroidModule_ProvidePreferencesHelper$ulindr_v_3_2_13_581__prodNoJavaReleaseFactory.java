/*
 * Binds PrefHelper to AppPrefHelper: each get resolves an AppPrefHelper from
 * appPreferencesHelperProvider and passes it through the module's preferences-helper method,
 * returning the result as the interface. The static proxy is where the module gets called, and it
 * rejects null with NullPointerException; create builds the factory from the module and the
 * provider.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.repo.pref.AppPrefHelper;
import com.zenmerel.ulindr.repo.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<PrefHelper> {
  private final AndroidModule module;

  /**
   * Held as a Provider rather than an instance, so the helper is resolved when get runs rather
   * than when the factory is built.
   */
  private final Provider<AppPrefHelper> appPreferencesHelperProvider;

  public AndroidModule_ProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<AppPrefHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PrefHelper get() {
    return proxyProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(module, appPreferencesHelperProvider.get());
  }

  public static AndroidModule_ProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<AppPrefHelper> appPreferencesHelperProvider) {
    return new AndroidModule_ProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, appPreferencesHelperProvider);
  }

  public static PrefHelper proxyProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, AppPrefHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
