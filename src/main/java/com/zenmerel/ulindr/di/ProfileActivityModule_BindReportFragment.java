/*
 * Supplies ReportFragment's injector: dagger.android finds the builder under the fragment's class
 * in the factory map, seeds it with the fragment instance, and the subcomponent it builds then
 * injects the fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.view.ReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ReportFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindReportFragment {
  /**
   * Only abstract bindings live here, so the module is never instantiated and its constructor is
   * private.
   */
  private ProfileActivityModule_BindReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ReportFragmentSubcomponent extends AndroidInjector<ReportFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportFragment> {}
  }
}
