/*
 * Hooks FaceXActivity into dagger.android injection. It declares a subcomponent for the activity
 * and binds the subcomponent's builder as its injector factory, keyed by FaceXActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.FaceXActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindFaceXActivity {
    private ActivitiesBuilder_BindFaceXActivity() {}

    /**
     * The class key must match the runtime class being injected. Otherwise the lookup in the
     * factory map finds no entry for it.
     */
    @Binds
    @IntoMap
    @ClassKey(FaceXActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaceXActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FaceXActivitySubcomponent extends AndroidInjector<FaceXActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FaceXActivity> {}
    }
}
