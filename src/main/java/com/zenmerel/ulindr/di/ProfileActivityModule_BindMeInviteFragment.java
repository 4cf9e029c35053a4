/*
 * Provides MeInviteFragment's injector: on injection, dagger.android takes the fragment's class,
 * finds this builder in the factory map, passes it the fragment instance and builds the
 * subcomponent that fills the fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeInviteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeInviteFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeInviteFragment {
  private ProfileActivityModule_BindMeInviteFragment() {}

  /**
   * The builder is a factory for its own fragment type, so it can stand in for the map's wildcard
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MeInviteFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeInviteFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeInviteFragmentSubcomponent extends AndroidInjector<MeInviteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeInviteFragment> {}
  }
}
