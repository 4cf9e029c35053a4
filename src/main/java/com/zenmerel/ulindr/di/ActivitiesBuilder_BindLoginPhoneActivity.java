/*
 * Hooks LoginPhoneActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds the subcomponent's builder into the injector-factory map under
 * LoginPhoneActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.LoginPhoneActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindLoginPhoneActivity {
    private ActivitiesBuilder_BindLoginPhoneActivity() {}

    /**
     * The class key must equal the runtime class being injected. Otherwise the factory lookup
     * misses this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginPhoneActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginPhoneActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LoginPhoneActivitySubcomponent extends AndroidInjector<LoginPhoneActivity> {
        /**
         * The inherited builder binds the activity instance before the subcomponent is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LoginPhoneActivity> {}
    }
}
