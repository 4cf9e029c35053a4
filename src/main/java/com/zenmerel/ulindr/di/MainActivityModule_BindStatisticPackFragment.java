/*
 * Makes PayedPackFragment injectable. Its class key resolves to this Builder, and every injection
 * of a PayedPackFragment builds a fresh subcomponent from it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.packs.PayedPackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects PayedPackFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.class)
public abstract class MainActivityModule_BindStatisticPackFragment {
  /**
   * Private, as the module only declares an abstract binding.
   */
  private MainActivityModule_BindStatisticPackFragment() {}

  /**
   * The key is PayedPackFragment.class; the Builder serves as its AndroidInjector.Factory, and
   * that key may appear once.
   */
  @Binds
  @IntoMap
  @ClassKey(PayedPackFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayedPackFragmentSubcomponent.Builder builder);

  /**
   * Fills PayedPackFragment's fields from bindings inherited from the parent component.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface PayedPackFragmentSubcomponent extends AndroidInjector<PayedPackFragment> {
    /**
     * seedInstance passes the fragment in before build so the subcomponent binds it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayedPackFragment> {}
  }
}
