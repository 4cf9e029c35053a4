/*
 * Registers how ChatBottomFragment instances are injected: the module declares a subcomponent for
 * the fragment and puts that subcomponent's builder into a multibound map of AndroidInjector
 * factories keyed by the fragment class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.ChatBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.class)
public abstract class ChatUserActivityModule_BindChatBottomFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger reads only
   * its declarations.
   */
  private ChatUserActivityModule_BindChatBottomFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ChatBottomFragmentSubcomponent extends AndroidInjector<ChatBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatBottomFragment> {}
  }
}
