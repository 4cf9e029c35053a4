package com.zenmerel.ulindr.di;
import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity;
import com.zenmerel.ulindr.dialogs.PhotoBottomFragment;
import com.zenmerel.ulindr.dialogs.ReportBottomFragment;
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment;
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment;
import com.zenmerel.ulindr.events.FirebaseMsgService;
import com.zenmerel.ulindr.instagram.InstagramAuthActivity;
import com.zenmerel.ulindr.loginregister.BannedActivity;
import com.zenmerel.ulindr.loginregister.FaceXActivity;
import com.zenmerel.ulindr.loginregister.LoginEmailActivity;
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity;
import com.zenmerel.ulindr.loginregister.RegisterActivity;
import com.zenmerel.ulindr.loginregister.SetPasswordActivity;
import com.zenmerel.ulindr.loginregister.SocialAuthActivity;
import com.zenmerel.ulindr.loginregister.WelcomeActivity;
import com.zenmerel.ulindr.loginregister.newby.AboutMeFragment;
import com.zenmerel.ulindr.loginregister.newby.AboutMeFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.CityFragment;
import com.zenmerel.ulindr.loginregister.newby.CityFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.ClosetFragment;
import com.zenmerel.ulindr.loginregister.newby.ClosetFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.ConversationFragment;
import com.zenmerel.ulindr.loginregister.newby.ConversationFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.CountryFragment;
import com.zenmerel.ulindr.loginregister.newby.CountryFragment_MembersInjector;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.chats.ChatUserActivity;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity;
import com.zenmerel.ulindr.onboarding.InfoActivity;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.edit.MeAboutFragment;
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment;
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment;
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment;
import com.zenmerel.ulindr.profile.edit.MeInviteFragment;
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment;
import com.zenmerel.ulindr.profile.edit.MePasswordFragment;
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;
import com.zenmerel.ulindr.profile.view.MeFragment;
import com.zenmerel.ulindr.profile.view.ReportFragment;
import com.zenmerel.ulindr.profile.view.SheFragment;
import com.zenmerel.ulindr.splashScreen.IntroActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root dependency graph. It holds one subcomponent-builder provider per activity or service that
 * is injected through AndroidInjector. The view-model factory provider is shared by every fragment
 * that needs one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder> balanceActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder> bannedActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder> chatUserActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder> emailVerifyActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder> faceXActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder> firebaseMsgServiceSubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder> infoActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder> instagramAuthActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder> introActivitySubcomponentBuilderProvider;

    /**
     * Shared by every registration fragment below, and read through the enclosing instance because
     * those fragment subcomponents are inner classes.
     */
    private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

    private Provider<ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder> localityActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder> loginEmailActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder> loginPhoneActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder> purchaseActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder> setPasswordActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder> socialAuthActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder> socialVerifyActivitySubcomponentBuilderProvider;

    private Provider<ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

    /**
     * The only way to obtain the root component. Call application() once, then build(). Calling
     * build() again creates a separate component with its own providers.
     */
    private final static class Builder implements ApplicationComponent.Builder {
        private AndroidModule androidModule;

        private Application application;

        @Override
        public Builder application(Application application) {
            // Rejects null right away, so the failure points at the caller rather than at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // AndroidModule needs no arguments, so a default one is created when none was
            // supplied. The application has no such default and must be set explicitly.
            if (androidModule == null) {
                this.androidModule = new AndroidModule();
            }
            // Throws IllegalStateException if application() was never called. A null argument was
            // already rejected by checkNotNull in application(), so the two checks cover an unset
            // value and a null value separately.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerApplicationComponent(androidModule, application);
        }
    }

    /**
     * Scope for one ProfileActivity instance. It owns the builder providers for the fragments and
     * bottom sheets shown inside it.
     */
    private final class ProfileActivitySubcomponentImpl implements ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent {
        private Provider<ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder> meAboutFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder> meSettingsFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent.Builder> meConfirmDeleteFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent.Builder> meDeactivatedFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder> mePasswordFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder> meDeleteFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder> sheFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder> meInviteFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder> meOptionsFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent.Builder> photoBottomFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent.Builder> verifyBottomFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent.Builder> reportBottomFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.Builder> reportFragmentSubcomponentBuilderProvider;

        private Provider<ProfileActivityModule_BindReportSuccessBottomFragment.ReportSuccessBottomFragmentSubcomponent.Builder> reportSuccessBottomFragmentSubcomponentBuilderProvider;

        /**
         * The provider fields must be populated here, before getMapOfClassOfAndProviderOfFactoryOf
         * reads them, because ImmutableMap rejects null values.
         */
        private ProfileActivitySubcomponentImpl(ProfileActivity seedInstance) {

            initialize(seedInstance);

        }

        @Override
        public void inject(ProfileActivity activity) {

        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 35 matches the entries below: 20 activity and service keys plus
            // 15 fragment keys. Keep it in step when adding or removing bindings. ImmutableMap
            // rejects a duplicate key and a null value when build() runs, so listing a class
            // twice, or reading a provider field before it is assigned, fails here with an
            // exception.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
                    .put(MainActivity.class, (Provider)mainActivitySubcomponentBuilderProvider)
                    .put(InfoActivity.class, (Provider)infoActivitySubcomponentBuilderProvider)
                    .put(ProfileActivity.class, (Provider)profileActivitySubcomponentBuilderProvider)
                    .put(RegisterActivity.class, (Provider)registerActivitySubcomponentBuilderProvider)
                    .put(ChatUserActivity.class, (Provider)chatUserActivitySubcomponentBuilderProvider)
                    .put(IntroActivity.class, (Provider)introActivitySubcomponentBuilderProvider)
                    .put(BannedActivity.class, (Provider)bannedActivitySubcomponentBuilderProvider)
                    .put(WelcomeActivity.class, (Provider)welcomeActivitySubcomponentBuilderProvider)
                    .put(FaceXActivity.class, (Provider)faceXActivitySubcomponentBuilderProvider)
                    .put(LocalityActivity.class, (Provider)localityActivitySubcomponentBuilderProvider)
                    .put(EmailVerifyActivity.class, (Provider)emailVerifyActivitySubcomponentBuilderProvider)
                    .put(SocialVerifyActivity.class, (Provider)socialVerifyActivitySubcomponentBuilderProvider)
                    .put(SocialAuthActivity.class, (Provider)socialAuthActivitySubcomponentBuilderProvider)
                    .put(LoginEmailActivity.class, (Provider)loginEmailActivitySubcomponentBuilderProvider)
                    .put(LoginPhoneActivity.class, (Provider)loginPhoneActivitySubcomponentBuilderProvider)
                    .put(SetPasswordActivity.class, (Provider)setPasswordActivitySubcomponentBuilderProvider)
                    .put(InstagramAuthActivity.class, (Provider)instagramAuthActivitySubcomponentBuilderProvider)
                    .put(BalanceActivity.class, (Provider)balanceActivitySubcomponentBuilderProvider)
                    .put(PurchaseActivity.class, (Provider)purchaseActivitySubcomponentBuilderProvider)
                    .put(FirebaseMsgService.class, (Provider)firebaseMsgServiceSubcomponentBuilderProvider)
                    .put(SheFragment.class, (Provider)sheFragmentSubcomponentBuilderProvider)
                    .put(MeFragment.class, (Provider)meFragmentSubcomponentBuilderProvider)
                    .put(MeOptionsFragment.class, (Provider)meOptionsFragmentSubcomponentBuilderProvider)
                    .put(MeAboutFragment.class, (Provider)meAboutFragmentSubcomponentBuilderProvider)
                    .put(MeSettingsFragment.class, (Provider)meSettingsFragmentSubcomponentBuilderProvider)
                    .put(MeInviteFragment.class, (Provider)meInviteFragmentSubcomponentBuilderProvider)
                    .put(MePasswordFragment.class, (Provider)mePasswordFragmentSubcomponentBuilderProvider)
                    .put(MeDeleteFragment.class, (Provider)meDeleteFragmentSubcomponentBuilderProvider)
                    .put(MeConfirmDeleteFragment.class, (Provider)meConfirmDeleteFragmentSubcomponentBuilderProvider)
                    .put(MeDeactivatedFragment.class, (Provider)meDeactivatedFragmentSubcomponentBuilderProvider)
                    .put(PhotoBottomFragment.class, (Provider)photoBottomFragmentSubcomponentBuilderProvider)
                    .put(VerifyBottomFragment.class, (Provider)verifyBottomFragmentSubcomponentBuilderProvider)
                    .put(ReportBottomFragment.class, (Provider)reportBottomFragmentSubcomponentBuilderProvider)
                    .put(ReportFragment.class, (Provider)reportFragmentSubcomponentBuilderProvider)
                    .put(ReportSuccessBottomFragment.class, (Provider)reportSuccessBottomFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Returns an injector for androidx fragments. Its key map also lists activities and the
         * messaging service; a fragment lookup never matches those keys, so only the fragment
         * entries take effect.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The second, empty map is the string-keyed one, so only the class keys above are
            // consulted. Lookup uses the exact runtime class of the instance being injected. A
            // class with no entry makes DispatchingAndroidInjector throw IllegalArgumentException.
            // Each call builds a new map and a new injector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

    }

    /**
     * Scope for one RegisterActivity instance. Its nested fragment subcomponents each inject only
     * a ViewModelProvider.Factory.
     */
    private final class RegisterActivitySubcomponentImpl implements ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
        private RegisterActivitySubcomponentImpl(RegisterActivity seedInstance) {


        }

        @Override
        public void inject(RegisterActivity activity) {

        }

        /**
         * One instance per CountryFragment seed. The seed is accepted but not stored, because
         * injection works on the fragment passed to inject().
         */
        private final class CountryFragmentSubcomponentImpl implements RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent {
            private CountryFragmentSubcomponentImpl(CountryFragment seedInstance) {


            }

            @Override
            public void inject(CountryFragment fragment) {
                        injectCountryFragment(fragment);
            }

            private CountryFragment injectCountryFragment(CountryFragment instance) {
                // The provider is read through the enclosing component on every call, so it must
                // be assigned before the first fragment is injected; otherwise this line throws
                // NullPointerException. The cast to ViewModelProvider.Factory is what the members
                // injector takes. Whether fragments share one factory depends on that provider's
                // binding, not on this code.
                CountryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * seedInstance() must be called before build(). A null seed fails immediately with
         * NullPointerException; a missing seed fails in build() with IllegalStateException. Each
         * build() returns a new subcomponent for the current seed.
         */
        private final class CountryFragmentSubcomponentBuilder extends RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder {
            private CountryFragment seedInstance;

            @Override
            public void seedInstance(CountryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent build() {
                        Preconditions.checkBuilderRequirement(seedInstance, CountryFragment.class);
                return new CountryFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Same pattern as the country fragment: the seed is unused and only the view-model factory
         * is injected.
         */
        private final class ConversationFragmentSubcomponentImpl implements RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent {
            private ConversationFragmentSubcomponentImpl(ConversationFragment seedInstance) {


            }

            @Override
            public void inject(ConversationFragment fragment) {
                        injectConversationFragment(fragment);
            }

            private ConversationFragment injectConversationFragment(ConversationFragment instance) {
                ConversationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ConversationFragmentSubcomponentBuilder extends RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder {
            private ConversationFragment seedInstance;

            @Override
            public void seedInstance(ConversationFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent build() {
                        Preconditions.checkBuilderRequirement(seedInstance, ConversationFragment.class);
                return new ConversationFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Same pattern as the country fragment; the closet fragment receives only the shared
         * view-model factory.
         */
        private final class ClosetFragmentSubcomponentImpl implements RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent {
            private ClosetFragmentSubcomponentImpl(ClosetFragment seedInstance) {


            }

            @Override
            public void inject(ClosetFragment fragment) {
                        injectClosetFragment(fragment);
            }

            private ClosetFragment injectClosetFragment(ClosetFragment instance) {
                ClosetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ClosetFragmentSubcomponentBuilder extends RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder {
            private ClosetFragment seedInstance;

            @Override
            public void seedInstance(ClosetFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent build() {
                        Preconditions.checkBuilderRequirement(seedInstance, ClosetFragment.class);
                return new ClosetFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Same pattern as the country fragment; the city fragment receives only the shared
         * view-model factory.
         */
        private final class CityFragmentSubcomponentImpl implements RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent {
            private CityFragmentSubcomponentImpl(CityFragment seedInstance) {


            }

            @Override
            public void inject(CityFragment fragment) {
                        injectCityFragment(fragment);
            }

            private CityFragment injectCityFragment(CityFragment instance) {
                CityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class CityFragmentSubcomponentBuilder extends RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder {
            private CityFragment seedInstance;

            @Override
            public void seedInstance(CityFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent build() {
                        Preconditions.checkBuilderRequirement(seedInstance, CityFragment.class);
                return new CityFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Same pattern as the country fragment; the about-me fragment receives only the shared
         * view-model factory.
         */
        private final class AboutMeFragmentSubcomponentImpl implements RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent {
            private AboutMeFragmentSubcomponentImpl(AboutMeFragment seedInstance) {


            }

            @Override
            public void inject(AboutMeFragment fragment) {
                        injectAboutMeFragment(fragment);
            }

            private AboutMeFragment injectAboutMeFragment(AboutMeFragment instance) {
                AboutMeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class AboutMeFragmentSubcomponentBuilder extends RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder {
            private AboutMeFragment seedInstance;

            @Override
            public void seedInstance(AboutMeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent build() {
                        Preconditions.checkBuilderRequirement(seedInstance, AboutMeFragment.class);
                return new AboutMeFragmentSubcomponentImpl(seedInstance);
            }
        }
    }

    /**
     * An inner class rather than a static one, so the subcomponent it builds can reach the
     * enclosing component's providers. The same seed rules apply: null is rejected in
     * seedInstance(), and a missing seed is rejected in build().
     */
    private final class RegisterActivitySubcomponentBuilder extends ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder {
        private RegisterActivity seedInstance;

        @Override
        public void seedInstance(RegisterActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent build() {
                        Preconditions.checkBuilderRequirement(seedInstance, RegisterActivity.class);
            return new RegisterActivitySubcomponentImpl(seedInstance);
        }
    }
}
