/*
 * Maps NameFragment's class to this subcomponent's builder; injecting the fragment looks the
 * builder up by that key, seeds it with the instance and builds the subcomponent that injects the
 * fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.NameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects NameFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindNameFragment {
  private RegisterActivityModule_BindNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NameFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameFragmentSubcomponent.Builder builder);

  /**
   * Being an AndroidInjector, its single member-injection method is inject(NameFragment).
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NameFragment> {}
  }
}
