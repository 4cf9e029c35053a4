/*
 * Maps ClosetFragment's class to this subcomponent's builder; on injection the builder receives
 * the fragment instance and builds a subcomponent whose inject call fills the fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.ClosetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ClosetFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindClosetFragment {
  private RegisterActivityModule_BindClosetFragment() {}

  /**
   * Map keys must be unique, so a duplicate ClosetFragment entry in the same map makes the Dagger
   * build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ClosetFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClosetFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ClosetFragmentSubcomponent extends AndroidInjector<ClosetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClosetFragment> {}
  }
}
