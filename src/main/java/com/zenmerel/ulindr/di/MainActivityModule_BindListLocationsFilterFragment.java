/*
 * Makes ListLocationsFilterFragment injectable. Its class-keyed map entry yields this Builder as a
 * factory, and each injection of the fragment builds a separate subcomponent.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.ListLocationsFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ListLocationsFilterFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.class)
public abstract class MainActivityModule_BindListLocationsFilterFragment {
  /**
   * Private because the module's only binding is abstract and needs no instance.
   */
  private MainActivityModule_BindListLocationsFilterFragment() {}

  /**
   * Exposes the Builder, which implements AndroidInjector.Factory, under
   * ListLocationsFilterFragment.class; duplicate keys fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ListLocationsFilterFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListLocationsFilterFragmentSubcomponent.Builder builder);

  /**
   * Fills ListLocationsFilterFragment's fields using bindings it inherits from its parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ListLocationsFilterFragmentSubcomponent extends AndroidInjector<ListLocationsFilterFragment> {
    /**
     * seedInstance takes the fragment before build and binds it within the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ListLocationsFilterFragment> {}
  }
}
