/*
 * Hooks IntroActivity into dagger.android injection. It declares a subcomponent for the activity
 * and binds its builder as the injector factory stored under IntroActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.splashScreen.IntroActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindIntroActivity {
    private ActivitiesBuilder_BindIntroActivity() {}

    /**
     * Each class key may appear once in the factory map. Binding IntroActivity.class a second time
     * elsewhere would be rejected as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(IntroActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<IntroActivity> {}
    }
}
