/*
 * Builds KotlinViewModelFactory from a map of ViewModel classes to their providers. get resolves
 * the map from creatorsProvider and constructs a new factory on each call, while
 * newKotlinViewModelFactory does the same from a map the caller already holds.
 */
package com.zenmerel.ulindr.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class KotlinViewModelFactory_Factory implements Factory<KotlinViewModelFactory> {
  /**
   * The map values are providers, so no ViewModel is created here; creating them is left to the
   * factory that receives the map.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public KotlinViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public KotlinViewModelFactory get() {
    return new KotlinViewModelFactory(creatorsProvider.get());
  }

  public static KotlinViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new KotlinViewModelFactory_Factory(creatorsProvider);
  }

  public static KotlinViewModelFactory newKotlinViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new KotlinViewModelFactory(creators);
  }
}
