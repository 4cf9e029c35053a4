/*
 * Hooks EmailVerifyActivity into dagger.android injection. It declares a subcomponent for it and
 * binds that subcomponent's builder into the injector-factory map, keyed by
 * EmailVerifyActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindEmailVerifyActivity {
    private ActivitiesBuilder_BindEmailVerifyActivity() {}

    @Binds
    @IntoMap
    @ClassKey(EmailVerifyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailVerifyActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface EmailVerifyActivitySubcomponent extends AndroidInjector<EmailVerifyActivity> {
        /**
         * The builder receives the activity instance before building, which makes the instance
         * available inside the subcomponent.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<EmailVerifyActivity> {}
    }
}
