/*
 * Builds an AppPrefHelper on each get() from a context, a preference file name and a Gson, each
 * taken from its provider at that call. The file name picks which store the helper reads and
 * writes. Program builds the app's own store with "ulindr_pref" and a second account's with
 * "other-" plus the email, so their tokens stay apart.
 */
package com.zenmerel.ulindr.repo.pref;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppPrefHelper, built from the context, the preference file name and Gson.
 */
public final class AppPrefHelper_Factory implements Factory<AppPrefHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  private final Provider<Gson> gsonProvider;

  public AppPrefHelper_Factory(
      Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPrefHelper get() {
    return new AppPrefHelper(contextProvider.get(), prefFileNameProvider.get(), gsonProvider.get());
  }

  public static AppPrefHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider,
      Provider<Gson> gsonProvider) {
    return new AppPrefHelper_Factory(contextProvider, prefFileNameProvider, gsonProvider);
  }
}
