/*
 * Hooks InfoActivity into dagger.android injection. It declares a subcomponent for the activity
 * and binds the subcomponent's builder as the factory stored under InfoActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.onboarding.InfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindInfoActivity {
    private ActivitiesBuilder_BindInfoActivity() {}

    @Binds
    @IntoMap
    @ClassKey(InfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoActivitySubcomponent.Builder builder);

    /**
     * InfoActivityModule is installed only here, so its bindings are scoped to InfoActivity
     * injection. The parent graph's bindings remain reachable as well.
     */
    @Subcomponent(modules = InfoActivityModule.class)
    public interface InfoActivitySubcomponent extends AndroidInjector<InfoActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<InfoActivity> {}
    }
}
