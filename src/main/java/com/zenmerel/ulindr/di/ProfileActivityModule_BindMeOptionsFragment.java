/*
 * Registers MeOptionsFragment for member injection: the fragment class is the map key, the
 * subcomponent builder is the value, and injecting a fragment seeds that builder with the instance
 * and builds a subcomponent that injects it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeOptionsFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeOptionsFragment {
  private ProfileActivityModule_BindMeOptionsFragment() {}

  /**
   * A duplicate MeOptionsFragment key in the same multibound map is a build-time error, not an
   * overwrite.
   */
  @Binds
  @IntoMap
  @ClassKey(MeOptionsFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeOptionsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeOptionsFragmentSubcomponent extends AndroidInjector<MeOptionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeOptionsFragment> {}
  }
}
