/*
 * Makes FilterFragment injectable. A lookup by FilterFragment.class returns this Builder as a
 * factory, which creates one subcomponent per injection.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.FilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects FilterFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.class)
public abstract class MainActivityModule_BindFilterFragment {
  /**
   * Dagger reads the module's annotations and never calls this constructor.
   */
  private MainActivityModule_BindFilterFragment() {}

  /**
   * The Builder already is an AndroidInjector.Factory, so this abstract method just exposes it
   * under the FilterFragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterFragmentSubcomponent.Builder builder);

  /**
   * Its inject method fills FilterFragment's fields from bindings inherited from the parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
    /**
     * seedInstance receives the fragment first, so the fragment itself is injectable inside the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterFragment> {}
  }
}
