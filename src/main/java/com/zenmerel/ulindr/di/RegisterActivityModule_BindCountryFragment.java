/*
 * Supplies CountryFragment's injector: the fragment class is the map key and this builder is the
 * value, so injection seeds the builder with the fragment and builds the subcomponent that fills
 * its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.CountryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects CountryFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindCountryFragment {
  private RegisterActivityModule_BindCountryFragment() {}

  /**
   * The builder is a factory for its own type, so Binds can expose it as the map's wildcard
   * factory without a body.
   */
  @Binds
  @IntoMap
  @ClassKey(CountryFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface CountryFragmentSubcomponent extends AndroidInjector<CountryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountryFragment> {}
  }
}
