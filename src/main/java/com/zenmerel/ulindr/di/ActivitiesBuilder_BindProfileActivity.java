/*
 * Hooks ProfileActivity into dagger.android injection. It declares a subcomponent for the activity
 * and binds the subcomponent's builder into the injector-factory map, keyed by
 * ProfileActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindProfileActivity {
    private ActivitiesBuilder_BindProfileActivity() {}

    /**
     * When a ProfileActivity is injected, its factory is found in this map by class.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

    /**
     * ProfileActivityModule is installed only here, which limits its bindings to ProfileActivity
     * injection on top of the parent graph.
     */
    @Subcomponent(modules = ProfileActivityModule.class)
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
    }
}
