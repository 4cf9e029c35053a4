/*
 * Hooks SetPasswordActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds the subcomponent's builder as the factory keyed by SetPasswordActivity.class
 * in the injector-factory map.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.loginregister.SetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindSetPasswordActivity {
    private ActivitiesBuilder_BindSetPasswordActivity() {}

    /**
     * Injection finds this factory by the activity's class. Without this entry,
     * SetPasswordActivity has no injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPasswordActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
        /**
         * The inherited AndroidInjector.Builder binds the activity instance before the
         * subcomponent is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SetPasswordActivity> {}
    }
}
