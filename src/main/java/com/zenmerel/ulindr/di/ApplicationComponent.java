package com.zenmerel.ulindr.di;

import android.app.Application;

import com.zenmerel.ulindr.App;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's Dagger graph: the app-wide singletons of AndroidModule, a subcomponent for
 * each activity and service of ActivitiesBuilder, and the view models of ViewModelsModule.
 * DaggerApplicationComponent is its generated implementation.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AndroidModule.class,
        ActivitiesBuilder.class, ViewModelsModule.class})
public interface ApplicationComponent extends AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
