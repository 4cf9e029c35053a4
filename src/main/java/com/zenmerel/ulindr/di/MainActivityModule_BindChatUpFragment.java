/*
 * Registers ChatUpFragment for Android injection through a subcomponent whose builder is bound
 * into the AndroidInjector factory map under the fragment's class key.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.ChatUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.class)
public abstract class MainActivityModule_BindChatUpFragment {
  private MainActivityModule_BindChatUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatUpFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatUpFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ChatUpFragmentSubcomponent extends AndroidInjector<ChatUpFragment> {
    /**
     * The builder takes the ChatUpFragment instance as its seed before building, so the fragment
     * itself can be injected into objects inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatUpFragment> {}
  }
}
