/*
 * Hooks MainActivity into dagger.android injection. It declares a subcomponent for the activity
 * and binds that subcomponent's builder as the factory stored under MainActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindMainActivity {
    private ActivitiesBuilder_BindMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * MainActivityModule's bindings live only in this subcomponent, so they are available to
     * MainActivity injection together with the parent graph.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
