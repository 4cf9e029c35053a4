/*
 * Gives MeAboutFragment its own member injector: the map entry below keys this subcomponent's
 * builder by the fragment's class, so injecting a MeAboutFragment finds the builder, seeds it with
 * the instance and builds the subcomponent that fills the fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeAboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeAboutFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeAboutFragment {
  private ProfileActivityModule_BindMeAboutFragment() {}

  /**
   * Binds can expose the builder as the wildcard factory because the builder is itself a factory
   * for MeAboutFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MeAboutFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeAboutFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeAboutFragmentSubcomponent extends AndroidInjector<MeAboutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeAboutFragment> {}
  }
}
