/*
 * Registers the fragments hosted by RegisterActivity, whose subcomponent installs this module
 * through ActivitiesBuilder. Each @ContributesAndroidInjector method generates a fragment
 * subcomponent as a child of the activity's, so NameFragment, PhotosFragment and the rest get the
 * activity's and the app-wide bindings. A fragment shown inside RegisterActivity that is absent
 * here cannot be injected by dagger.android.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.loginregister.newby.AboutMeFragment
import com.zenmerel.ulindr.loginregister.newby.CityFragment
import com.zenmerel.ulindr.loginregister.newby.ClosetFragment
import com.zenmerel.ulindr.loginregister.newby.ConversationFragment
import com.zenmerel.ulindr.loginregister.newby.CountryFragment
import com.zenmerel.ulindr.loginregister.newby.EmailFragment
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment
import com.zenmerel.ulindr.loginregister.newby.LocalityFragment
import com.zenmerel.ulindr.loginregister.newby.LookingForFragment
import com.zenmerel.ulindr.loginregister.newby.NameFragment
import com.zenmerel.ulindr.loginregister.newby.OccupationFragment
import com.zenmerel.ulindr.loginregister.newby.PhotosFragment
import com.zenmerel.ulindr.loginregister.newby.SexualityFragment
import com.zenmerel.ulindr.loginregister.newby.StatusFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegisterActivityModule {

    /**
     * FaceCheckFragment and ClosetFragment are bound like the rest; the order of entries in this
     * module has no effect on injection or on the order of screens.
     */
    @ContributesAndroidInjector
    abstract fun bindFaceCheckFragment(): FaceCheckFragment

    @ContributesAndroidInjector
    abstract fun bindClosetFragment(): ClosetFragment

    //fragments
    @ContributesAndroidInjector
    abstract fun bindNameFragment(): NameFragment

    @ContributesAndroidInjector
    abstract fun bindCityFragment(): CityFragment

    @ContributesAndroidInjector
    abstract fun bindCountryFragment(): CountryFragment

    @ContributesAndroidInjector
    abstract fun bindEmailFragment(): EmailFragment

    @ContributesAndroidInjector
    abstract fun bindLocalityFragment(): LocalityFragment

    @ContributesAndroidInjector
    abstract fun bindLookingForFragment(): LookingForFragment

    @ContributesAndroidInjector
    abstract fun bindSexualityFragment(): SexualityFragment

    @ContributesAndroidInjector
    abstract fun bindOccupationFragment(): OccupationFragment

    @ContributesAndroidInjector
    abstract fun bindAboutMeFragment(): AboutMeFragment

    @ContributesAndroidInjector
    abstract fun bindStatusFragment(): StatusFragment

    @ContributesAndroidInjector
    abstract fun bindConversationFragment(): ConversationFragment

    /**
     * Dagger keys the generated injector on the return type, not on the method name.
     */
    @ContributesAndroidInjector
    abstract fun bindPhotosFragment(): PhotosFragment
}
