package com.zenmerel.ulindr;

import com.zenmerel.ulindr.repo.socket.SocketHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns App.socketHelper directly through its public lateinit field.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SocketHelper> socketHelperProvider;

  public App_MembersInjector(Provider<SocketHelper> socketHelperProvider) {
    this.socketHelperProvider = socketHelperProvider;
  }

  public static MembersInjector<App> create(Provider<SocketHelper> socketHelperProvider) {
    return new App_MembersInjector(socketHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectSocketHelper(instance, socketHelperProvider.get());
  }

  public static void injectSocketHelper(App instance, SocketHelper socketHelper) {
    instance.socketHelper = socketHelper;
  }
}
