/*
 * Gives AboutMeFragment a subcomponent of its own: the fragment's class keys the builder in the
 * factory map, and injecting the fragment seeds that builder with it and builds the injector for
 * its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.AboutMeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects AboutMeFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindAboutMeFragment {
  private RegisterActivityModule_BindAboutMeFragment() {}

  /**
   * The builder is a factory for AboutMeFragment, so it can serve as the wildcard factory value
   * the map stores.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutMeFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutMeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface AboutMeFragmentSubcomponent extends AndroidInjector<AboutMeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutMeFragment> {}
  }
}
