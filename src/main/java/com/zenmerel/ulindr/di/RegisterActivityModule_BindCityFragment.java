/*
 * Registers CityFragment for member injection: dagger.android looks up the fragment's class in the
 * factory map, gets this builder, passes it the instance and uses the built subcomponent to inject
 * the fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.CityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects CityFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindCityFragment {
  /**
   * Every binding here is abstract, so the module is never instantiated and the constructor is
   * private.
   */
  private RegisterActivityModule_BindCityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CityFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface CityFragmentSubcomponent extends AndroidInjector<CityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityFragment> {}
  }
}
