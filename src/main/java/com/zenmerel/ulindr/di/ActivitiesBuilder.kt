/*
 * Declares a Dagger module in which each abstract method uses @ContributesAndroidInjector to have
 * Dagger generate an injector subcomponent for the returned type. Those types then receive their
 * dependencies through dagger.android injection at runtime, from whichever component installs this
 * module. Methods that name extra modules install them into that type's subcomponent, so the
 * fragments those modules list are injected beneath their host and share its bindings. A type with
 * no method here cannot be injected this way.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.credits.BalanceActivity
import com.zenmerel.ulindr.credits.PurchaseActivity
import com.zenmerel.ulindr.events.FirebaseMsgService
import com.zenmerel.ulindr.instagram.InstagramAuthActivity
import com.zenmerel.ulindr.loginregister.BannedActivity
import com.zenmerel.ulindr.loginregister.FaceXActivity
import com.zenmerel.ulindr.loginregister.LoginEmailActivity
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.loginregister.SetPasswordActivity
import com.zenmerel.ulindr.loginregister.SocialAuthActivity
import com.zenmerel.ulindr.loginregister.WelcomeActivity
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.chats.ChatUserActivity
import com.zenmerel.ulindr.myselfoptions.LocalityActivity
import com.zenmerel.ulindr.onboarding.InfoActivity
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity
import com.zenmerel.ulindr.splashScreen.IntroActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger reads only the method signatures; the bodies and subcomponents are
 * generated at compile time.
 */
@Module
abstract class ActivitiesBuilder {

    @ContributesAndroidInjector
    abstract fun bindFaceXActivity(): FaceXActivity

    @ContributesAndroidInjector
    abstract fun bindEmailVerifyActivity(): EmailVerifyActivity

    @ContributesAndroidInjector
    abstract fun bindSocialVerifyActivity(): SocialVerifyActivity

    @ContributesAndroidInjector
    abstract fun bindIntroActivity(): IntroActivity

    @ContributesAndroidInjector
    abstract fun bindWelcomeActivity(): WelcomeActivity

    @ContributesAndroidInjector
    abstract fun bindBannedActivity(): BannedActivity

    @ContributesAndroidInjector
    abstract fun bindLoginPhoneActivity(): LoginPhoneActivity

    @ContributesAndroidInjector
    abstract fun bindLoginEmailActivity(): LoginEmailActivity

    @ContributesAndroidInjector
    abstract fun bindSetPasswordActivity(): SetPasswordActivity

    @ContributesAndroidInjector
    abstract fun bindInstagramAuthActivity() : InstagramAuthActivity

    /**
     * RegisterActivityModule adds injectors for the registration step fragments, as children of
     * this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = arrayOf(RegisterActivityModule::class))
    abstract fun bindRegisterActivity(): RegisterActivity

    /**
     * MainActivityModule supplies injectors for the main tab fragments and dialogs shown inside
     * this activity.
     */
    @ContributesAndroidInjector(modules = arrayOf(MainActivityModule::class))
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = arrayOf(ProfileActivityModule::class))
    abstract fun bindProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    abstract fun bindLocalityActivity(): LocalityActivity

    @ContributesAndroidInjector(modules = arrayOf(ChatUserActivityModule::class))
    abstract fun bindChatUserActivity(): ChatUserActivity

    @ContributesAndroidInjector
    abstract fun bindPurchaseActivity(): PurchaseActivity

    @ContributesAndroidInjector
    abstract fun bindBalanceActivity(): BalanceActivity

    @ContributesAndroidInjector(modules = arrayOf(InfoActivityModule::class))
    abstract fun bindInfoActivity(): InfoActivity

    /**
     * Bound here alongside the activities; the generated injector works the same way for this
     * type.
     */
    @ContributesAndroidInjector
    abstract fun bindFirebaseMsgService(): FirebaseMsgService

    /**
     * SocialAuthActivityModule gives this activity its own injector for AlertBottomFragment,
     * separate from the one under MainActivity.
     */
    @ContributesAndroidInjector(modules = arrayOf(SocialAuthActivityModule::class))
    abstract fun bindSocialAuthActivity(): SocialAuthActivity

}
