/*
 * Adds EmailFragment to the injector map: its class selects this builder, which receives the
 * fragment instance and builds the subcomponent that injects the fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.EmailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects EmailFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindEmailFragment {
  /**
   * There are only abstract bindings here, so the module is never instantiated and its constructor
   * is private.
   */
  private RegisterActivityModule_BindEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmailFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailFragment> {}
  }
}
