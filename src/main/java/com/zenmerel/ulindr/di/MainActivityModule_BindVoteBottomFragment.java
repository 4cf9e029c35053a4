/*
 * Makes VoteBottomFragment injectable. Its class key maps to this Builder, which each injection of
 * the fragment uses to build a new subcomponent.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.VoteBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects VoteBottomFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.class)
public abstract class MainActivityModule_BindVoteBottomFragment {
  /**
   * No module instance is needed, because the binding below is abstract.
   */
  private MainActivityModule_BindVoteBottomFragment() {}

  /**
   * Puts the Builder, already an AndroidInjector.Factory, in the map under
   * VoteBottomFragment.class; duplicate keys are rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(VoteBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoteBottomFragmentSubcomponent.Builder builder);

  /**
   * Injects VoteBottomFragment's members with bindings inherited from the parent graph.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface VoteBottomFragmentSubcomponent extends AndroidInjector<VoteBottomFragment> {
    /**
     * seedInstance passes the fragment in before build so it is bound there.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoteBottomFragment> {}
  }
}
