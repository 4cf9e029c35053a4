/*
 * Registers ChatDeleteFragment for Android injection through a subcomponent whose builder joins
 * the map of AndroidInjector factories under the fragment's class key.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.ChatDeleteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.class)
public abstract class MainActivityModule_BindChatDeleteFragment {
  private MainActivityModule_BindChatDeleteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatDeleteFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatDeleteFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<ChatDeleteFragment> gives the subcomponent one inject method for
   * that fragment's members, and everything it needs must be reachable from this subcomponent or
   * its parent graph.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ChatDeleteFragmentSubcomponent extends AndroidInjector<ChatDeleteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatDeleteFragment> {}
  }
}
