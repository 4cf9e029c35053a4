/*
 * Makes MainFragment injectable. Injecting a MainFragment looks up its class, gets this Builder,
 * and builds a new subcomponent to do the injection.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MainFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindMainFragment.MainFragmentSubcomponent.class)
public abstract class MainActivityModule_BindMainFragment {
  /**
   * Never called; Dagger works from the annotations alone.
   */
  private MainActivityModule_BindMainFragment() {}

  /**
   * Maps MainFragment.class to the Builder, which already is an AndroidInjector.Factory; a key may
   * appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Builder builder);

  /**
   * Injects MainFragment's members with bindings inherited from the parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    /**
     * seedInstance binds the given fragment inside the new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
