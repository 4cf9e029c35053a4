/*
 * Makes FilterBottomFragment injectable. Its map entry holds a factory, so every inject call on
 * that fragment class creates a fresh subcomponent from this Builder.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.FilterBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects FilterBottomFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.class)
public abstract class MainActivityModule_BindFilterBottomFragment {
  /**
   * Never instantiated, because Dagger needs no instance for an abstract-only module.
   */
  private MainActivityModule_BindFilterBottomFragment() {}

  /**
   * Binds the Builder, which is an AndroidInjector.Factory, into the map under
   * FilterBottomFragment.class; a second entry with the same key would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterBottomFragmentSubcomponent.Builder builder);

  /**
   * Injects FilterBottomFragment's members using bindings inherited from its parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface FilterBottomFragmentSubcomponent extends AndroidInjector<FilterBottomFragment> {
    /**
     * The inherited seedInstance binds the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterBottomFragment> {}
  }
}
