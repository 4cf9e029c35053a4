/*
 * Registers ReportSuccessBottomFragment for injection: the map entry keys this subcomponent's
 * builder by the dialog's class, so injecting a ReportSuccessBottomFragment fetches the builder,
 * hands it the instance and builds a subcomponent that fills its fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ReportSuccessBottomFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindReportSuccessBottomFragment.ReportSuccessBottomFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindReportSuccessBottomFragment {
  private ProfileActivityModule_BindReportSuccessBottomFragment() {}

  /**
   * The builder already implements the factory for this fragment type, so Binds can put it in the
   * wildcard map directly.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportSuccessBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportSuccessBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ReportSuccessBottomFragmentSubcomponent extends AndroidInjector<ReportSuccessBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportSuccessBottomFragment> {}
  }
}
