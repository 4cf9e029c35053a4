/*
 * Adds VerifyBottomFragment's injector to the class-keyed map: on injection its runtime class
 * selects this builder, which takes the instance and builds the subcomponent that injects the
 * dialog's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.VerifyBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects VerifyBottomFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindVerifyBottomFragment {
  private ProfileActivityModule_BindVerifyBottomFragment() {}

  /**
   * A second binding keyed by VerifyBottomFragment in the same map is reported as an error when
   * the Dagger graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface VerifyBottomFragmentSubcomponent extends AndroidInjector<VerifyBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyBottomFragment> {}
  }
}
