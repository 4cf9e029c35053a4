/*
 * Gives SocialAuthActivity its own injector for AlertBottomFragment, a second binding separate
 * from the one in MainActivityModule.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.dialogs.AlertBottomFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SocialAuthActivityModule {

    //dialogs
    @ContributesAndroidInjector
    abstract fun bindAlertBottomFragment(): AlertBottomFragment

}
