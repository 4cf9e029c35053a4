/*
 * Registers ChatTabFragment for Android injection through a subcomponent whose builder is bound
 * into the AndroidInjector factory map under the fragment's class key.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.chats.ChatTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindChatTabFragment {
  private MainActivityModule_BindChatTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatTabFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ChatTabFragmentSubcomponent extends AndroidInjector<ChatTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatTabFragment> {}
  }
}
