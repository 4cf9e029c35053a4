/*
 * Hooks LocalityActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds the subcomponent's builder into the injector-factory map under
 * LocalityActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.myselfoptions.LocalityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindLocalityActivity {
    private ActivitiesBuilder_BindLocalityActivity() {}

    /**
     * Injection looks up this entry by the activity's class. If the entry is removed, there is no
     * factory for LocalityActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(LocalityActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocalityActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LocalityActivitySubcomponent extends AndroidInjector<LocalityActivity> {
        /**
         * The inherited builder binds the activity instance into the subcomponent before it is
         * built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LocalityActivity> {}
    }
}
