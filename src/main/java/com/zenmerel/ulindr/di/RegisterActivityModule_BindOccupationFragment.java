/*
 * Provides OccupationFragment's injector: the fragment's class keys this builder in the factory
 * map, and on injection the builder takes the fragment instance and builds the subcomponent that
 * fills its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.OccupationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects OccupationFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindOccupationFragment {
  private RegisterActivityModule_BindOccupationFragment() {}

  /**
   * A duplicate OccupationFragment key in the same multibound map makes the Dagger build fail
   * instead of replacing the entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OccupationFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OccupationFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface OccupationFragmentSubcomponent extends AndroidInjector<OccupationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OccupationFragment> {}
  }
}
