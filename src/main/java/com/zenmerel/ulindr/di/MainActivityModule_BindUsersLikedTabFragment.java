/*
 * Makes UsersLikedTabFragment injectable. A lookup by UsersLikedTabFragment.class returns this
 * Builder as a factory, creating one subcomponent each time the fragment is injected.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.chats.UsersLikedTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects UsersLikedTabFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindUsersLikedTabFragment {
  /**
   * Private, because Dagger works from the annotations and needs no instance.
   */
  private MainActivityModule_BindUsersLikedTabFragment() {}

  /**
   * Binds the Builder as the AndroidInjector.Factory for UsersLikedTabFragment.class; one entry
   * per key is allowed.
   */
  @Binds
  @IntoMap
  @ClassKey(UsersLikedTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsersLikedTabFragmentSubcomponent.Builder builder);

  /**
   * Fills UsersLikedTabFragment's fields using bindings inherited from its parent.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface UsersLikedTabFragmentSubcomponent extends AndroidInjector<UsersLikedTabFragment> {
    /**
     * seedInstance hands over the fragment, binding it within the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsersLikedTabFragment> {}
  }
}
