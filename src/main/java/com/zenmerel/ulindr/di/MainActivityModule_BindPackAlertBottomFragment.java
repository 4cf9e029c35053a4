/*
 * Makes PackAlertBottomFragment injectable. Injection looks up PackAlertBottomFragment.class,
 * takes this Builder and creates a new subcomponent for that fragment.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects PackAlertBottomFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.class)
public abstract class MainActivityModule_BindPackAlertBottomFragment {
  /**
   * No instance is required, so the constructor stays private and unused.
   */
  private MainActivityModule_BindPackAlertBottomFragment() {}

  /**
   * The Builder implements AndroidInjector.Factory through AndroidInjector.Builder and is stored
   * under PackAlertBottomFragment.class; duplicate keys fail.
   */
  @Binds
  @IntoMap
  @ClassKey(PackAlertBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PackAlertBottomFragmentSubcomponent.Builder builder);

  /**
   * Fills PackAlertBottomFragment's members from the inherited parent graph.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface PackAlertBottomFragmentSubcomponent extends AndroidInjector<PackAlertBottomFragment> {
    /**
     * seedInstance gives the fragment to the subcomponent before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackAlertBottomFragment> {}
  }
}
