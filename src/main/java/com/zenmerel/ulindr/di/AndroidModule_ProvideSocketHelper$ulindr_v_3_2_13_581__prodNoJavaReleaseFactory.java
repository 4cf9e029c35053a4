/*
 * Binds SocketHelper to AppSocketHelper: get obtains an AppSocketHelper from
 * appSocketHelperProvider, and the static proxy passes it to the module's socket-helper method and
 * checks the result. A null from the module throws NullPointerException with the non-@Nullable
 * message, and create builds the factory from the module and the provider.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.repo.socket.AppSocketHelper;
import com.zenmerel.ulindr.repo.socket.SocketHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory implements Factory<SocketHelper> {
  private final AndroidModule module;

  private final Provider<AppSocketHelper> appSocketHelperProvider;

  public AndroidModule_ProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(
      AndroidModule module, Provider<AppSocketHelper> appSocketHelperProvider) {
    this.module = module;
    this.appSocketHelperProvider = appSocketHelperProvider;
  }

  @Override
  public SocketHelper get() {
    // The provider is resolved on every call before the module method runs.
    return proxyProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(module, appSocketHelperProvider.get());
  }

  public static AndroidModule_ProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory create(
      AndroidModule module, Provider<AppSocketHelper> appSocketHelperProvider) {
    return new AndroidModule_ProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory(module, appSocketHelperProvider);
  }

  /**
   * Public and static, so code holding a module and an AppSocketHelper can get the checked result
   * without a factory instance.
   */
  public static SocketHelper proxyProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(
      AndroidModule instance, AppSocketHelper appSocketHelper) {
    return Preconditions.checkNotNull(instance.provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaRelease(appSocketHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
