/*
 * Supplies the per-fragment injector for MeDeactivatedFragment: its class is the map key, and the
 * subcomponent builder is the value that dagger.android calls with the fragment instance to build
 * an injector for its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeDeactivatedFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeDeactivatedFragment {
  /**
   * The module has only abstract bindings, so nothing ever instantiates it and the constructor
   * stays private.
   */
  private ProfileActivityModule_BindMeDeactivatedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MeDeactivatedFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeDeactivatedFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeDeactivatedFragmentSubcomponent extends AndroidInjector<MeDeactivatedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeDeactivatedFragment> {}
  }
}
