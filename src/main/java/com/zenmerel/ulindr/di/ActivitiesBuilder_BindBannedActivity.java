/*
 * Hooks BannedActivity into dagger.android injection. It declares a subcomponent for that activity
 * and registers the subcomponent's builder in the injector-factory map under BannedActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.BannedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindBannedActivity {
    private ActivitiesBuilder_BindBannedActivity() {}

    /**
     * At injection time, this map entry is looked up by the activity's class to pick the factory.
     * Without it, the activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BannedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannedActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BannedActivitySubcomponent extends AndroidInjector<BannedActivity> {
        /**
         * The inherited AndroidInjector.Builder binds the activity instance into the subcomponent
         * before it is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<BannedActivity> {}
    }
}
