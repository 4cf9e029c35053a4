/*
 * Hooks InstagramAuthActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds that subcomponent's builder into the injector-factory map, keyed by
 * InstagramAuthActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.instagram.InstagramAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindInstagramAuthActivity {
    private ActivitiesBuilder_BindInstagramAuthActivity() {}

    @Binds
    @IntoMap
    @ClassKey(InstagramAuthActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstagramAuthActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface InstagramAuthActivitySubcomponent extends AndroidInjector<InstagramAuthActivity> {
        /**
         * The builder binds the activity instance before the subcomponent is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<InstagramAuthActivity> {}
    }
}
