/*
 * Connects SheFragment to its own subcomponent: the class key below picks the subcomponent's
 * builder from the factory map, and the builder, seeded with the fragment, builds the injector for
 * its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.view.SheFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects SheFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindSheFragment {
  private ProfileActivityModule_BindSheFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SheFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SheFragmentSubcomponent.Builder builder);

  /**
   * Being an AndroidInjector, its one member-injection method is inject(SheFragment).
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface SheFragmentSubcomponent extends AndroidInjector<SheFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SheFragment> {}
  }
}
