/*
 * Maps MePasswordFragment's class to this subcomponent's builder, so dagger.android can fetch it
 * by runtime class, seed it with the fragment instance and build the subcomponent that injects the
 * fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MePasswordFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMePasswordFragment {
  /**
   * No instance is ever needed because every binding here is abstract, so the constructor is
   * private.
   */
  private ProfileActivityModule_BindMePasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MePasswordFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MePasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MePasswordFragmentSubcomponent extends AndroidInjector<MePasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MePasswordFragment> {}
  }
}
