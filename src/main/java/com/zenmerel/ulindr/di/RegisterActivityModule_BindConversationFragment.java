/*
 * Lets dagger.android inject ConversationFragment: its runtime class picks this subcomponent's
 * builder from the class-keyed factory map, the builder is seeded with the instance, and the
 * subcomponent built from it injects the fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.ConversationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ConversationFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindConversationFragment {
  private RegisterActivityModule_BindConversationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationFragmentSubcomponent.Builder builder);

  /**
   * As a child of the enclosing component, it can use that component's bindings when it injects
   * the fragment.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConversationFragment> {}
  }
}
