/*
 * Makes HomeTabFragment injectable. Injecting it looks up HomeTabFragment.class in the map, then
 * builds and uses a new subcomponent from the Builder stored there.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.home.HomeTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects HomeTabFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindHomeTabFragment {
  /**
   * Private, since the abstract binding needs no module instance.
   */
  private MainActivityModule_BindHomeTabFragment() {}

  /**
   * Adds the Builder, as an AndroidInjector.Factory, under HomeTabFragment.class; duplicate keys
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeTabFragmentSubcomponent.Builder builder);

  /**
   * Fills HomeTabFragment's members from the parent graph it inherits.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface HomeTabFragmentSubcomponent extends AndroidInjector<HomeTabFragment> {
    /**
     * seedInstance binds the fragment into the new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeTabFragment> {}
  }
}
