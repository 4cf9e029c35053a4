/*
 * Places the StatusFragment subcomponent builder into the class-keyed injector map, so injecting a
 * StatusFragment resolves to a subcomponent whose only job is to inject that fragment.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.StatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindStatusFragment {
  private RegisterActivityModule_BindStatusFragment() {}

  /**
   * The Builder parameter is bound as the map value; AndroidInjector.Builder implements
   * AndroidInjector.Factory, so no adapter is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(StatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatusFragment> {}
  }
}
