/*
 * Builds an AppSocketHelper on each get() from a context, a Gson and a PrefHelper, each fetched
 * from its provider at that call, and keeps no instance of its own. It takes the same three
 * providers as AppNetHelper_Factory, so one PrefHelper binding can serve both the REST helper and
 * the socket helper.
 */
package com.zenmerel.ulindr.repo.socket;

import android.content.Context;

import com.zenmerel.ulindr.repo.pref.PrefHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppSocketHelper, built from the context, Gson and the preferences.
 */
public final class AppSocketHelper_Factory implements Factory<AppSocketHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefHelper> preferencesHelperProvider;

  public AppSocketHelper_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppSocketHelper get() {
    // Arguments follow the constructor's order: context, Gson, preferences.
    return new AppSocketHelper(contextProvider.get(), gsonProvider.get(), preferencesHelperProvider.get());
  }

  public static AppSocketHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefHelper> preferencesHelperProvider) {
    return new AppSocketHelper_Factory(contextProvider, gsonProvider, preferencesHelperProvider);
  }
}
