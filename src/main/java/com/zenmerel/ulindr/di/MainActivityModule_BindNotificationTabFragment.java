/*
 * Makes NotificationTabFragment injectable. Its class key maps to this Builder, which each
 * injection of the fragment uses to create a separate subcomponent.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.notifications.NotificationTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects NotificationTabFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindNotificationTabFragment {
  /**
   * Dagger needs no instance here, because the only binding is abstract.
   */
  private MainActivityModule_BindNotificationTabFragment() {}

  /**
   * Places the Builder, an AndroidInjector.Factory, in the map under
   * NotificationTabFragment.class; one entry per key is allowed.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationTabFragmentSubcomponent.Builder builder);

  /**
   * Injects NotificationTabFragment's fields using bindings inherited from its parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface NotificationTabFragmentSubcomponent extends AndroidInjector<NotificationTabFragment> {
    /**
     * seedInstance hands the fragment to the subcomponent so it is bound there.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationTabFragment> {}
  }
}
