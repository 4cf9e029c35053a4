/*
 * Hooks BalanceActivity into dagger.android injection. It declares a subcomponent for that
 * activity and binds the subcomponent's builder as the injector factory for BalanceActivity.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.credits.BalanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindBalanceActivity {
    /**
     * The private constructor stops instantiation, because the module exists only to carry its
     * binding annotations.
     */
    private ActivitiesBuilder_BindBalanceActivity() {}

    /**
     * Puts the builder into the injector-factory map under the key BalanceActivity.class. A second
     * binding with the same class key would be rejected as a duplicate map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BalanceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BalanceActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BalanceActivitySubcomponent extends AndroidInjector<BalanceActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<BalanceActivity> {}
    }
}
