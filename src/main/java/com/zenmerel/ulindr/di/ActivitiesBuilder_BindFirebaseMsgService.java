/*
 * Hooks FirebaseMsgService into dagger.android injection. It declares a subcomponent for the
 * service and binds that subcomponent's builder into the injector-factory map under
 * FirebaseMsgService.class.
 */
package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.events.FirebaseMsgService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.class)
public abstract class ActivitiesBuilder_BindFirebaseMsgService {
    private ActivitiesBuilder_BindFirebaseMsgService() {}

    /**
     * The map keys on the concrete class, so a service can share the same mechanism as the
     * activities. Injection finds its factory by FirebaseMsgService.class.
     */
    @Binds
    @IntoMap
    @ClassKey(FirebaseMsgService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseMsgServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface FirebaseMsgServiceSubcomponent extends AndroidInjector<FirebaseMsgService> {
        /**
         * The inherited builder binds the service instance into the subcomponent before building
         * it.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FirebaseMsgService> {}
    }
}
