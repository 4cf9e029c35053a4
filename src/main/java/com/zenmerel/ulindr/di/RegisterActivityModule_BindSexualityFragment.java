/*
 * Makes SexualityFragment injectable through a class-keyed injector map: the builder of a
 * subcomponent dedicated to that fragment is placed under SexualityFragment.class, and listing the
 * subcomponent here makes it a child of whichever component includes this module.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.SexualityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.class
)
public abstract class RegisterActivityModule_BindSexualityFragment {
  private RegisterActivityModule_BindSexualityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SexualityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SexualityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SexualityFragmentSubcomponent extends AndroidInjector<SexualityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SexualityFragment> {}
  }
}
