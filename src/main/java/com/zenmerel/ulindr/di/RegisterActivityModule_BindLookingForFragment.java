/*
 * Connects LookingForFragment to its own subcomponent: on injection dagger.android uses the
 * fragment's runtime class to fetch this builder from the factory map, seeds it with the instance
 * and builds the injector for its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.LookingForFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects LookingForFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindLookingForFragment {
  private RegisterActivityModule_BindLookingForFragment() {}

  /**
   * The builder already is a factory for LookingForFragment, so it can be bound as the map's
   * wildcard factory value.
   */
  @Binds
  @IntoMap
  @ClassKey(LookingForFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LookingForFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface LookingForFragmentSubcomponent extends AndroidInjector<LookingForFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LookingForFragment> {}
  }
}
