/*
 * Makes MeetUpTabFragment injectable. The MeetUpTabFragment.class entry supplies this Builder, and
 * each injection of that fragment builds a fresh subcomponent from it.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects MeetUpTabFragment to the class-keyed AndroidInjector factory map of
 * MainActivityModule.
 */
@Module(subcomponents = MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.class)
public abstract class MainActivityModule_BindMeetUpTabFragment {
  /**
   * Private, since no instance of this abstract-only module is needed.
   */
  private MainActivityModule_BindMeetUpTabFragment() {}

  /**
   * Adds the Builder as the AndroidInjector.Factory for MeetUpTabFragment.class; duplicates of
   * that key are rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetUpTabFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeetUpTabFragmentSubcomponent.Builder builder);

  /**
   * Fills MeetUpTabFragment's members from the parent's bindings, which it inherits.
   */
  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface MeetUpTabFragmentSubcomponent extends AndroidInjector<MeetUpTabFragment> {
    /**
     * The fragment arrives through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeetUpTabFragment> {}
  }
}
