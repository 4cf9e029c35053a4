/*
 * Makes ListFilterFragment injectable. Lookups keyed by ListFilterFragment.class get this Builder,
 * which produces a new subcomponent each time a fragment is injected.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.ListFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ListFilterFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.class)
public abstract class MainActivityModule_BindListFilterFragment {
  /**
   * Dagger needs no instance of this module, so the constructor stays private.
   */
  private MainActivityModule_BindListFilterFragment() {}

  /**
   * Registers the Builder as the AndroidInjector.Factory for ListFilterFragment.class; any second
   * binding for that key is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ListFilterFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListFilterFragmentSubcomponent.Builder builder);

  /**
   * Injects ListFilterFragment's members from the bindings of the parent graph.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ListFilterFragmentSubcomponent extends AndroidInjector<ListFilterFragment> {
    /**
     * seedInstance passes the fragment in, so it can be injected into its own dependencies.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ListFilterFragment> {}
  }
}
