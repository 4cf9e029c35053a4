/*
 * Makes SuggestionFragment injectable. Its entry under SuggestionFragment.class holds this
 * Builder, and each injection of that fragment creates its own subcomponent.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.community.SuggestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects SuggestionFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.class)
public abstract class MainActivityModule_BindSuggestionFragment {
  /**
   * Dagger never instantiates this module, because its binding is abstract.
   */
  private MainActivityModule_BindSuggestionFragment() {}

  /**
   * Registers the Builder, which already implements AndroidInjector.Factory, for
   * SuggestionFragment.class; duplicates fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SuggestionFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuggestionFragmentSubcomponent.Builder builder);

  /**
   * Injects SuggestionFragment's members with the parent's inherited bindings.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface SuggestionFragmentSubcomponent extends AndroidInjector<SuggestionFragment> {
    /**
     * The fragment enters through seedInstance and is bound in the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SuggestionFragment> {}
  }
}
