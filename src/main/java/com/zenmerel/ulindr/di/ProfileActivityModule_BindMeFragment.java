/*
 * Lets dagger.android inject MeFragment: the class key below picks this subcomponent's builder
 * from the factory map, the builder is seeded with the fragment, and the resulting subcomponent
 * injects its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.view.MeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindMeFragment {
  private ProfileActivityModule_BindMeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MeFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    /**
     * Extending AndroidInjector.Builder makes the builder a factory that seeds the instance, then
     * builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeFragment> {}
  }
}
