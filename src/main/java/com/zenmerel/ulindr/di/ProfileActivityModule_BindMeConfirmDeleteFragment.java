/*
 * Registers an injector for MeConfirmDeleteFragment: dagger.android looks up the fragment's
 * runtime class in the factory map, gets this subcomponent's builder, hands it the fragment
 * instance, and the built subcomponent then injects the fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeConfirmDeleteFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeConfirmDeleteFragment {
  private ProfileActivityModule_BindMeConfirmDeleteFragment() {}

  /**
   * Map keys must be unique, so a second binding keyed by MeConfirmDeleteFragment in the same map
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(MeConfirmDeleteFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeConfirmDeleteFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeConfirmDeleteFragmentSubcomponent extends AndroidInjector<MeConfirmDeleteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeConfirmDeleteFragment> {}
  }
}
