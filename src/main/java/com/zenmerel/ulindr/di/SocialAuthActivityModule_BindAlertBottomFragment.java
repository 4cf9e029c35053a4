/*
 * Lets AlertBottomFragment be injected by class lookup: the subcomponent declared here is built on
 * demand from its builder, which this module stores in the injector map under
 * AlertBottomFragment.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.AlertBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.class
)
public abstract class SocialAuthActivityModule_BindAlertBottomFragment {
  private SocialAuthActivityModule_BindAlertBottomFragment() {}

  /**
   * The key is the concrete fragment class, so only an instance whose runtime class is exactly
   * AlertBottomFragment matches this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AlertBottomFragmentSubcomponent extends AndroidInjector<AlertBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertBottomFragment> {}
  }
}
