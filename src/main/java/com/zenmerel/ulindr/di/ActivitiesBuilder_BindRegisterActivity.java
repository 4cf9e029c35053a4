/*
 * Hooks RegisterActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds that subcomponent's builder into the injector-factory map under
 * RegisterActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindRegisterActivity {
    private ActivitiesBuilder_BindRegisterActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

    /**
     * RegisterActivityModule is installed only in this subcomponent, so its bindings reach
     * RegisterActivity injection alongside everything the parent graph offers.
     */
    @Subcomponent(modules = RegisterActivityModule.class)
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
    }
}
