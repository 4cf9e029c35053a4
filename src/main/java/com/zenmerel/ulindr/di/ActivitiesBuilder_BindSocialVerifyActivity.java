/*
 * Hooks SocialVerifyActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds the subcomponent's builder as the factory stored under
 * SocialVerifyActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindSocialVerifyActivity {
    private ActivitiesBuilder_BindSocialVerifyActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SocialVerifyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialVerifyActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SocialVerifyActivitySubcomponent extends AndroidInjector<SocialVerifyActivity> {
        /**
         * The builder binds the activity instance into the subcomponent before it is built and
         * used for injection.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SocialVerifyActivity> {}
    }
}
