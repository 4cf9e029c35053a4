/*
 * Lets ReportBottomFragment be member-injected: its class keys this subcomponent's builder in the
 * factory map, and on injection the builder receives the fragment, builds the subcomponent and
 * injects the fragment's fields.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.dialogs.ReportBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds a subcomponent that injects ReportBottomFragment to the class-keyed AndroidInjector factory map of
 * ProfileActivityModule.
 */
@Module(subcomponents = ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent.class)
public abstract class ProfileActivityModule_BindReportBottomFragment {
  private ProfileActivityModule_BindReportBottomFragment() {}

  /**
   * Keys must be unique within the map, so a second ReportBottomFragment entry in the same map
   * stops the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportBottomFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportBottomFragmentSubcomponent.Builder builder);

  @Subcomponent
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  public interface ReportBottomFragmentSubcomponent extends AndroidInjector<ReportBottomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportBottomFragment> {}
  }
}
