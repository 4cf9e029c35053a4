/*
 * Gives MeSettingsFragment an injector of its own: the fragment's class selects this builder in
 * the factory map, the builder takes the instance, and the subcomponent built from it injects the
 * fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.edit.MeSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeSettingsFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeSettingsFragment {
  private ProfileActivityModule_BindMeSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MeSettingsFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeSettingsFragmentSubcomponent.Builder builder);

  /**
   * As a child of the enclosing component, it can use that component's bindings when injecting the
   * fragment.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeSettingsFragmentSubcomponent extends AndroidInjector<MeSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeSettingsFragment> {}
  }
}
