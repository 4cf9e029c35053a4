/*
 * Registers how a PhotosFragment gets injected: the module adds its subcomponent's builder to a
 * map keyed by fragment class, so a lookup by PhotosFragment.class finds a factory that builds the
 * subcomponent and fills in the fragment's members.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.newby.PhotosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.class)
public abstract class RegisterActivityModule_BindPhotosFragment {
  private RegisterActivityModule_BindPhotosFragment() {}

  /**
   * This binding type-checks because the subcomponent Builder extends AndroidInjector.Builder,
   * which is an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotosFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PhotosFragmentSubcomponent extends AndroidInjector<PhotosFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotosFragment> {}
  }
}
