/*
 * Registers the profile screens and dialogs that can be injected under ProfileActivity, which
 * installs this module through the module list in ActivitiesBuilder. Each method makes Dagger
 * generate a subcomponent for the returned fragment, nested in the activity's, so these fragments
 * share the activity's and the application's bindings. The Me* edit screens, MeFragment,
 * SheFragment, ReportFragment and four bottom-sheet dialogs all resolve their injectors through
 * ProfileActivity.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.dialogs.PhotoBottomFragment
import com.zenmerel.ulindr.dialogs.ReportBottomFragment
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment
import com.zenmerel.ulindr.profile.edit.MeAboutFragment
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment
import com.zenmerel.ulindr.profile.edit.MeInviteFragment
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment
import com.zenmerel.ulindr.profile.edit.MePasswordFragment
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment
import com.zenmerel.ulindr.profile.view.MeFragment
import com.zenmerel.ulindr.profile.view.ReportFragment
import com.zenmerel.ulindr.profile.view.SheFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileActivityModule {

    //dialogs
    @ContributesAndroidInjector
    abstract fun bindPhotoBottomFragment(): PhotoBottomFragment

    @ContributesAndroidInjector
    abstract fun bindVerifyBottomFragment(): VerifyBottomFragment

    /**
     * ReportBottomFragment and ReportSuccessBottomFragment need separate entries, because an
     * injector is bound per exact fragment class and is not shared by name or subtype.
     */
    @ContributesAndroidInjector
    abstract fun bindReportBottomFragment(): ReportBottomFragment

    @ContributesAndroidInjector
    abstract fun bindReportSuccessBottomFragment(): ReportSuccessBottomFragment

    //fragments
    @ContributesAndroidInjector
    abstract fun bindMeFragment(): MeFragment

    @ContributesAndroidInjector
    abstract fun bindSheFragment(): SheFragment

    @ContributesAndroidInjector
    abstract fun bindMeSettingsFragment(): MeSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindMeInviteFragment(): MeInviteFragment

    @ContributesAndroidInjector
    abstract fun bindReportFragment(): ReportFragment

    @ContributesAndroidInjector
    abstract fun bindMeConfirmDeleteFragment(): MeConfirmDeleteFragment

    @ContributesAndroidInjector
    abstract fun bindMeOptionsFragment(): MeOptionsFragment

    @ContributesAndroidInjector
    abstract fun bindMePasswordFragment(): MePasswordFragment

    @ContributesAndroidInjector
    abstract fun bindMeAboutFragment(): MeAboutFragment

    @ContributesAndroidInjector
    abstract fun bindMeDeleteFragment(): MeDeleteFragment

    /**
     * A fragment registered here resolves its injector through ProfileActivity; reusing it in
     * another activity needs another entry in that activity's module.
     */
    @ContributesAndroidInjector
    abstract fun bindMeDeactivatedFragment(): MeDeactivatedFragment


}
