/*
 * Makes FeedBackFragment injectable. The @Binds method keys its subcomponent Builder by the
 * fragment's class, and each injection of that fragment builds a new subcomponent through it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.community.FeedBackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects FeedBackFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.class)
public abstract class MainActivityModule_BindFeedBackFragment {
  /**
   * Private, so the module is never instantiated; its only binding is abstract.
   */
  private MainActivityModule_BindFeedBackFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so Dagger can use the Builder as
   * the map value without a method body.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedBackFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedBackFragmentSubcomponent.Builder builder);

  /**
   * Inherits the parent graph's bindings and injects FeedBackFragment's members from them.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface FeedBackFragmentSubcomponent extends AndroidInjector<FeedBackFragment> {
    /**
     * seedInstance hands over the fragment before build, binding it inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedBackFragment> {}
  }
}
