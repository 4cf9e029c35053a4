/*
 * Hooks PurchaseActivity into dagger.android injection. It declares a subcomponent for the
 * activity and binds the subcomponent's builder as the injector factory stored under
 * PurchaseActivity.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.credits.PurchaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.class)
public abstract class ActivitiesBuilder_BindPurchaseActivity {
    private ActivitiesBuilder_BindPurchaseActivity() {}

    /**
     * Another map binding with the same PurchaseActivity.class key would be rejected as a
     * duplicate entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PurchaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {
        /**
         * The builder binds the activity instance into the subcomponent before building it.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PurchaseActivity> {}
    }
}
