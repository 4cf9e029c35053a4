/*
 * Declares the injection path for InfoFragment: a subcomponent whose builder is bound into the
 * AndroidInjector factory map under InfoFragment's class key, so a lookup by that class finds it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.onboarding.InfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.class)
public abstract class InfoActivityModule_BindInfoFragment {
  private InfoActivityModule_BindInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InfoFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    /**
     * The builder takes the fragment instance as its seed and then builds the subcomponent that
     * injects the fragment's members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoFragment> {}
  }
}
