/*
 * Gives FaceCheckFragment a member injector: dagger.android finds this builder under the
 * fragment's class in the factory map, seeds it with the instance and injects the fields through
 * the subcomponent it builds.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects FaceCheckFragment to the class-keyed AndroidInjector factory map of
 * RegisterActivityModule.
 */
@Module(subcomponents = RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindFaceCheckFragment {
  private RegisterActivityModule_BindFaceCheckFragment() {}

  /**
   * Map keys must be unique, so another binding keyed by FaceCheckFragment in the same map is a
   * build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(FaceCheckFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaceCheckFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface FaceCheckFragmentSubcomponent extends AndroidInjector<FaceCheckFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaceCheckFragment> {}
  }
}
