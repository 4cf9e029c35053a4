/*
 * Connects MeDeleteFragment to a subcomponent of its own: the fragment's class keys the builder in
 * the factory map, and on injection the builder takes the fragment instance, builds the
 * subcomponent and injects the fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeDeleteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeDeleteFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeDeleteFragment {
  private ProfileActivityModule_BindMeDeleteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MeDeleteFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeDeleteFragmentSubcomponent.Builder builder);

  /**
   * Extends AndroidInjector, so its single job is inject(MeDeleteFragment).
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeDeleteFragmentSubcomponent extends AndroidInjector<MeDeleteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeDeleteFragment> {}
  }
}
