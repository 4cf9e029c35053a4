/*
 * Registers LocalityFragment: the map entry keys this subcomponent's builder by the fragment's
 * class, and injecting a LocalityFragment hands the instance to that builder and builds the
 * subcomponent that fills its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.LocalityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects LocalityFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindLocalityFragment {
  private RegisterActivityModule_BindLocalityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocalityFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocalityFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface LocalityFragmentSubcomponent extends AndroidInjector<LocalityFragment> {
    /**
     * Extending AndroidInjector.Builder makes it a factory that first seeds the fragment instance
     * and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocalityFragment> {}
  }
}
