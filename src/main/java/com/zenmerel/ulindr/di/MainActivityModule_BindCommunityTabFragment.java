/*
 * Registers CommunityTabFragment for Android injection: the subcomponent declared here injects the
 * fragment, and its builder is bound into the class-keyed map of AndroidInjector factories.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.community.CommunityTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindCommunityTabFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated, because Dagger
   * needs only its annotated declarations.
   */
  private MainActivityModule_BindCommunityTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityTabFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface CommunityTabFragmentSubcomponent extends AndroidInjector<CommunityTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityTabFragment> {}
  }
}
