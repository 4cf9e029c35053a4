/*
 * Hooks WelcomeActivity into dagger.android injection. It declares a subcomponent for the activity
 * and binds that subcomponent's builder into the injector-factory map under WelcomeActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.WelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindWelcomeActivity {
    private ActivitiesBuilder_BindWelcomeActivity() {}

    /**
     * Injection looks up this entry by class. A duplicate WelcomeActivity.class key elsewhere
     * would be rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
        /**
         * The inherited builder binds the activity instance before the subcomponent is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
    }
}
