/*
 * Makes ListChatsTabFragment injectable. The class-keyed entry resolves to this Builder, and each
 * injection of the fragment creates its own subcomponent from it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.chats.ListChatsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ListChatsTabFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindListChatsTabFragment {
  /**
   * No instance is ever made, because the one binding below is abstract.
   */
  private MainActivityModule_BindListChatsTabFragment() {}

  /**
   * Maps ListChatsTabFragment.class to the Builder; Builder extends AndroidInjector.Builder, which
   * implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ListChatsTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListChatsTabFragmentSubcomponent.Builder builder);

  /**
   * Injects ListChatsTabFragment's fields with bindings inherited from its parent component.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ListChatsTabFragmentSubcomponent extends AndroidInjector<ListChatsTabFragment> {
    /**
     * The fragment is given through seedInstance before build and is bound in the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ListChatsTabFragment> {}
  }
}
