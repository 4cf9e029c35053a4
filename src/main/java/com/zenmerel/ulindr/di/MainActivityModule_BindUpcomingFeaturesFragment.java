/*
 * Makes UpcomingFeaturesFragment injectable. The UpcomingFeaturesFragment.class entry yields this
 * Builder, and each injection of that fragment builds a separate subcomponent from it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.community.UpcomingFeaturesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects UpcomingFeaturesFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.class)
public abstract class MainActivityModule_BindUpcomingFeaturesFragment {
  /**
   * Never instantiated; the single abstract binding needs no module object.
   */
  private MainActivityModule_BindUpcomingFeaturesFragment() {}

  /**
   * Adds the Builder, an AndroidInjector.Factory through AndroidInjector.Builder, under
   * UpcomingFeaturesFragment.class; duplicates fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(UpcomingFeaturesFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpcomingFeaturesFragmentSubcomponent.Builder builder);

  /**
   * Injects UpcomingFeaturesFragment's members from bindings inherited from the parent graph.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface UpcomingFeaturesFragmentSubcomponent extends AndroidInjector<UpcomingFeaturesFragment> {
    /**
     * seedInstance receives the fragment before build and binds it in the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpcomingFeaturesFragment> {}
  }
}
