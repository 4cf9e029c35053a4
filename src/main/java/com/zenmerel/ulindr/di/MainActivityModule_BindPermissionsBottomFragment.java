/*
 * Makes PermissionsBottomFragment injectable. The PermissionsBottomFragment.class entry returns
 * this Builder, and a separate subcomponent is built each time such a fragment is injected.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.PermissionsBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects PermissionsBottomFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.class)
public abstract class MainActivityModule_BindPermissionsBottomFragment {
  /**
   * Private because Dagger never needs an instance of this module.
   */
  private MainActivityModule_BindPermissionsBottomFragment() {}

  /**
   * Binds the Builder as the AndroidInjector.Factory for PermissionsBottomFragment.class; that key
   * may be bound only once in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(PermissionsBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermissionsBottomFragmentSubcomponent.Builder builder);

  /**
   * Injects PermissionsBottomFragment's fields using bindings from the parent component it
   * inherits.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface PermissionsBottomFragmentSubcomponent extends AndroidInjector<PermissionsBottomFragment> {
    /**
     * seedInstance takes the fragment first, so it is bound inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PermissionsBottomFragment> {}
  }
}
