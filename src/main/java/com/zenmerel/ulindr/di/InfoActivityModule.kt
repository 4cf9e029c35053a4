/*
 * Installed under InfoActivity's injector, so InfoFragment hosted there gets its dependencies
 * injected.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.onboarding.InfoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InfoActivityModule {

    @ContributesAndroidInjector
    abstract fun bindInfoFragment(): InfoFragment

}
