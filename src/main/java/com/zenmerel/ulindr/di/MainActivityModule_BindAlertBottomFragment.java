/*
 * Registers AlertBottomFragment for Android injection: the subcomponent declared here injects the
 * fragment, and its builder is bound into the class-keyed map of AndroidInjector factories.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.AlertBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.class)
public abstract class MainActivityModule_BindAlertBottomFragment {
  private MainActivityModule_BindAlertBottomFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlertBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface AlertBottomFragmentSubcomponent extends AndroidInjector<AlertBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertBottomFragment> {}
  }
}
