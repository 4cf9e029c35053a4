/*
 * Hooks LoginEmailActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds that subcomponent's builder as the factory keyed by LoginEmailActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.LoginEmailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindLoginEmailActivity {
    private ActivitiesBuilder_BindLoginEmailActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LoginEmailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginEmailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LoginEmailActivitySubcomponent extends AndroidInjector<LoginEmailActivity> {
        /**
         * The builder receives the activity instance before building the subcomponent that injects
         * it.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LoginEmailActivity> {}
    }
}
