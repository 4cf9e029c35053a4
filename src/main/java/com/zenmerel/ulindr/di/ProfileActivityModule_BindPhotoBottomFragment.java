/*
 * Adds PhotoBottomFragment to the class-keyed injector map: dagger.android uses the dialog's
 * runtime class to find this subcomponent's builder, seeds it with the instance and builds a
 * subcomponent whose inject call fills the fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.PhotoBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects PhotoBottomFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindPhotoBottomFragment {
  private ProfileActivityModule_BindPhotoBottomFragment() {}

  /**
   * The builder is typed as the wildcard factory the map holds; Binds needs no body because the
   * builder already is such a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface PhotoBottomFragmentSubcomponent extends AndroidInjector<PhotoBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoBottomFragment> {}
  }
}
