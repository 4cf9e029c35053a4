/*
 * Makes ThankBottomFragment injectable. Looking up ThankBottomFragment.class gives this Builder,
 * which builds a new subcomponent per injection.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.ThankBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ThankBottomFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.class)
public abstract class MainActivityModule_BindThankBottomFragment {
  /**
   * Private, since no instance of this module is ever needed.
   */
  private MainActivityModule_BindThankBottomFragment() {}

  /**
   * Maps ThankBottomFragment.class to the Builder acting as its AndroidInjector.Factory; a second
   * entry for that key would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(ThankBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThankBottomFragmentSubcomponent.Builder builder);

  /**
   * Fills ThankBottomFragment's fields from bindings inherited from its parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ThankBottomFragmentSubcomponent extends AndroidInjector<ThankBottomFragment> {
    /**
     * seedInstance supplies the fragment so it is bound inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThankBottomFragment> {}
  }
}
