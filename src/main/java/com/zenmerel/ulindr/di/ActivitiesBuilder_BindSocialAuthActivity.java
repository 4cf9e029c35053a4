/*
 * Hooks SocialAuthActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds that subcomponent's builder into the injector-factory map, keyed by
 * SocialAuthActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.SocialAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindSocialAuthActivity {
    private ActivitiesBuilder_BindSocialAuthActivity() {}

    /**
     * The key must match the runtime class, since lookups use the exact class of the object being
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SocialAuthActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialAuthActivitySubcomponent.Builder builder);

    /**
     * SocialAuthActivityModule's bindings exist only inside this subcomponent and are used
     * together with the parent graph when SocialAuthActivity is injected.
     */
    @Subcomponent(modules = SocialAuthActivityModule.class)
    public interface SocialAuthActivitySubcomponent extends AndroidInjector<SocialAuthActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SocialAuthActivity> {}
    }
}
