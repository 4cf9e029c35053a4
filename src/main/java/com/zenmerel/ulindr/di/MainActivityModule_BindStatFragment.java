/*
 * Makes StatFragment injectable. A lookup under StatFragment.class yields this Builder, which
 * creates a new subcomponent for each injection.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.notifications.StatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects StatFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindStatFragment.StatFragmentSubcomponent.class)
public abstract class MainActivityModule_BindStatFragment {
  /**
   * Unused; the abstract binding below requires no module instance.
   */
  private MainActivityModule_BindStatFragment() {}

  /**
   * Stores the Builder, as an AndroidInjector.Factory, under StatFragment.class; a duplicate key
   * is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(StatFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatFragmentSubcomponent.Builder builder);

  /**
   * Injects StatFragment's members from bindings inherited from the parent graph.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface StatFragmentSubcomponent extends AndroidInjector<StatFragment> {
    /**
     * seedInstance binds the fragment within its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatFragment> {}
  }
}
