/*
 * Builds an AppDataRepo on each get call from six providers: the context, the preference,
 * database, network and socket helpers, and Gson. The constructor only stores the providers, and
 * nothing is asked of them until get runs.
 */
package com.zenmerel.ulindr.repo;

import android.content.Context;

import com.zenmerel.ulindr.repo.db.DatabaseHelper;
import com.zenmerel.ulindr.repo.net.NetHelper;
import com.zenmerel.ulindr.repo.pref.PrefHelper;
import com.zenmerel.ulindr.repo.socket.SocketHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppDataRepo, built from the context, the four helpers and Gson.
 */
public final class AppDataRepo_Factory implements Factory<AppDataRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<NetHelper> netHelperProvider;

  private final Provider<SocketHelper> socketHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AppDataRepo_Factory(
      Provider<Context> contextProvider,
      Provider<PrefHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<NetHelper> netHelperProvider,
      Provider<SocketHelper> socketHelperProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.netHelperProvider = netHelperProvider;
    this.socketHelperProvider = socketHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDataRepo get() {
    // Each call asks every provider afresh and returns a new AppDataRepo. Whether the helpers are
    // shared between repos depends on what the providers return. The argument order must match
    // AppDataRepo's constructor.
    return new AppDataRepo(contextProvider.get(), preferencesHelperProvider.get(), databaseHelperProvider.get(), netHelperProvider.get(), socketHelperProvider.get(), gsonProvider.get());
  }

  public static AppDataRepo_Factory create(
      Provider<Context> contextProvider,
      Provider<PrefHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<NetHelper> netHelperProvider,
      Provider<SocketHelper> socketHelperProvider,
      Provider<Gson> gsonProvider) {
    // Equivalent to calling the constructor, offered as a static entry point.
    return new AppDataRepo_Factory(contextProvider, preferencesHelperProvider, databaseHelperProvider, netHelperProvider, socketHelperProvider, gsonProvider);
  }
}
