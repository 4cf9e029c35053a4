/*
 * Builds an AppNetHelper each time get() is called. It asks the three providers for a context, a
 * Gson and a PrefHelper at that moment, not when the factory is made. create is a static way to
 * wrap the same providers. The factory keeps no instance, so every get() produces a separate
 * AppNetHelper.
 */
package com.zenmerel.ulindr.repo.net;

import android.content.Context;

import com.zenmerel.ulindr.repo.pref.PrefHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppNetHelper, built from the context, Gson and the preferences.
 */
public final class AppNetHelper_Factory implements Factory<AppNetHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefHelper> preferencesHelperProvider;

  public AppNetHelper_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppNetHelper get() {
    // The order context, Gson, preferences matches the constructor that Program calls directly.
    return new AppNetHelper(contextProvider.get(), gsonProvider.get(), preferencesHelperProvider.get());
  }

  public static AppNetHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefHelper> preferencesHelperProvider) {
    return new AppNetHelper_Factory(contextProvider, gsonProvider, preferencesHelperProvider);
  }
}
