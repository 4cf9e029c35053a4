package com.zenmerel.ulindr.di;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.zenmerel.ulindr.repo.AppDataRepo;
import com.zenmerel.ulindr.repo.AppDataRepo_Factory;
import com.zenmerel.ulindr.repo.DataRepo;
import com.zenmerel.ulindr.repo.db.AppDatabaseHelper;
import com.zenmerel.ulindr.repo.db.AppDatabaseHelper_Factory;
import com.zenmerel.ulindr.repo.db.AppDb;
import com.zenmerel.ulindr.repo.db.DatabaseHelper;
import com.zenmerel.ulindr.repo.net.AppNetHelper;
import com.zenmerel.ulindr.repo.net.AppNetHelper_Factory;
import com.zenmerel.ulindr.repo.net.NetHelper;
import com.zenmerel.ulindr.repo.pref.AppPrefHelper;
import com.zenmerel.ulindr.repo.pref.AppPrefHelper_Factory;
import com.zenmerel.ulindr.repo.pref.PrefHelper;
import com.zenmerel.ulindr.repo.socket.AppSocketHelper;
import com.zenmerel.ulindr.repo.socket.AppSocketHelper_Factory;
import com.zenmerel.ulindr.wm.BalanceViewModel;
import com.zenmerel.ulindr.wm.BalanceViewModel_Factory;
import com.zenmerel.ulindr.wm.BannedViewModel;
import com.zenmerel.ulindr.wm.BannedViewModel_Factory;
import com.zenmerel.ulindr.wm.ChatViewModel;
import com.zenmerel.ulindr.wm.ChatViewModel_Factory;
import com.zenmerel.ulindr.wm.EmailVerifyViewModel;
import com.zenmerel.ulindr.wm.EmailVerifyViewModel_Factory;
import com.zenmerel.ulindr.wm.FaceViewModel;
import com.zenmerel.ulindr.wm.FaceViewModel_Factory;
import com.zenmerel.ulindr.wm.InfoViewModel;
import com.zenmerel.ulindr.wm.InfoViewModel_Factory;
import com.zenmerel.ulindr.wm.InstagramViewModel;
import com.zenmerel.ulindr.wm.InstagramViewModel_Factory;
import com.zenmerel.ulindr.wm.IntroViewModel;
import com.zenmerel.ulindr.wm.IntroViewModel_Factory;
import com.zenmerel.ulindr.wm.LocalityViewModel;
import com.zenmerel.ulindr.wm.LocalityViewModel_Factory;
import com.zenmerel.ulindr.wm.LoginViewModel;
import com.zenmerel.ulindr.wm.LoginViewModel_Factory;
import com.zenmerel.ulindr.wm.MainViewModel;
import com.zenmerel.ulindr.wm.MainViewModel_Factory;
import com.zenmerel.ulindr.wm.ProfileViewModel;
import com.zenmerel.ulindr.wm.ProfileViewModel_Factory;
import com.zenmerel.ulindr.wm.PurchaseViewModel;
import com.zenmerel.ulindr.wm.PurchaseViewModel_Factory;
import com.zenmerel.ulindr.wm.RegisterViewModel;
import com.zenmerel.ulindr.wm.RegisterViewModel_Factory;
import com.zenmerel.ulindr.wm.SetPasswordViewModel;
import com.zenmerel.ulindr.wm.SetPasswordViewModel_Factory;
import com.zenmerel.ulindr.wm.SocialVerifyViewModel;
import com.zenmerel.ulindr.wm.SocialVerifyViewModel_Factory;
import com.zenmerel.ulindr.wm.SocialViewModel;
import com.zenmerel.ulindr.wm.SocialViewModel_Factory;
import com.zenmerel.ulindr.wm.WelcomeViewModel;
import com.zenmerel.ulindr.wm.WelcomeViewModel_Factory;
import com.zenmerel.ulindr.wm.WhoLikedViewModel;
import com.zenmerel.ulindr.wm.WhoLikedViewModel_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app's object graph. Every dependency it hands out is reached through one
 * of these Provider fields, and initialize assigns them all before any of them is read.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AppDataRepo> appDataRepoProvider;
    private Provider<AppDatabaseHelper> appDatabaseHelperProvider;
    private Provider<AppNetHelper> appNetHelperProvider;
    private Provider<AppPrefHelper> appPrefHelperProvider;
    private Provider<AppSocketHelper> appSocketHelperProvider;
    private Provider<Application> applicationProvider;
    private Provider<ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder> balanceActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder> bannedActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder> chatUserActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder> emailVerifyActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder> faceXActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder> firebaseMsgServiceSubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder> infoActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder> instagramAuthActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder> introActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder> localityActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder> loginEmailActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder> loginPhoneActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    private Provider<ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;
    /**
     * Wrapped in DoubleCheck, so the whole component shares one Context. Every helper below reads
     * it, so it has to be assigned before any of them.
     */
    private Provider<Context> provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<Gson> provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<String> providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<PrefHelper> providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<String> provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<AppDb> provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<DatabaseHelper> provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<NetHelper> provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<DataRepo> provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;
    private Provider<BalanceViewModel> balanceViewModelProvider;
    private Provider<BannedViewModel> bannedViewModelProvider;
    private Provider<ChatViewModel> chatViewModelProvider;
    private Provider<EmailVerifyViewModel> emailVerifyViewModelProvider;
    private Provider<FaceViewModel> faceViewModelProvider;
    private Provider<InfoViewModel> infoViewModelProvider;
    private Provider<InstagramViewModel> instagramViewModelProvider;
    private Provider<IntroViewModel> introViewModelProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<LocalityViewModel> localityViewModelProvider;
    private Provider<MainViewModel> mainViewModelProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    private Provider<PurchaseViewModel> purchaseViewModelProvider;
    /**
     * Maps each ViewModel class to a provider, not to an instance. A lookup followed by get()
     * builds a new ViewModel each time.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    /**
     * Single factory that turns the class-keyed map into ViewModels. It is the only consumer of
     * the map in this component.
     */
    private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

    // Builds the provider graph: subcomponent builders, helpers, the data repository and the ViewModel map.
    private void initialize(final AndroidModule androidModule, final Application application)
      {
        // Each subcomponent builder provider returns a fresh builder on every get(), with no
        // caching. Two injections of the same activity type therefore never share a builder or the
        // subcomponent it builds. These providers touch no other field, so they may be assigned in
        // any order relative to the rest of initialize.
        this.mainActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.infoActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder get() {
                return new InfoActivitySubcomponentBuilder();
            }
        };
        this.profileActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
                return new ProfileActivitySubcomponentBuilder();
            }
        };
        this.registerActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder get() {
                return new RegisterActivitySubcomponentBuilder();
            }
        };
        this.chatUserActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder get() {
                return new ChatUserActivitySubcomponentBuilder();
            }
        };
        this.introActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder get() {
                return new IntroActivitySubcomponentBuilder();
            }
        };
        this.bannedActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder get() {
                return new BannedActivitySubcomponentBuilder();
            }
        };
        this.welcomeActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder get() {
                return new WelcomeActivitySubcomponentBuilder();
            }
        };
        this.faceXActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder get() {
                return new FaceXActivitySubcomponentBuilder();
            }
        };
        this.localityActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder get() {
                return new LocalityActivitySubcomponentBuilder();
            }
        };
        this.emailVerifyActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder get() {
                return new EmailVerifyActivitySubcomponentBuilder();
            }
        };
        this.socialVerifyActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder get() {
                return new SocialVerifyActivitySubcomponentBuilder();
            }
        };
        this.socialAuthActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder get() {
                return new SocialAuthActivitySubcomponentBuilder();
            }
        };
        this.loginEmailActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder get() {
                return new LoginEmailActivitySubcomponentBuilder();
            }
        };
        this.loginPhoneActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder get() {
                return new LoginPhoneActivitySubcomponentBuilder();
            }
        };
        this.setPasswordActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder get() {
                return new SetPasswordActivitySubcomponentBuilder();
            }
        };
        this.instagramAuthActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder get() {
                return new InstagramAuthActivitySubcomponentBuilder();
            }
        };
        this.balanceActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder get() {
                return new BalanceActivitySubcomponentBuilder();
            }
        };
        this.purchaseActivitySubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder get() {
                return new PurchaseActivitySubcomponentBuilder();
            }
        };
        // The service is registered the same way as the activities. Its subcomponent is also built
        // fresh on each get().
        this.firebaseMsgServiceSubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder get() {
                return new FirebaseMsgServiceSubcomponentBuilder();
            }
        };
        // Wraps the Application passed to the builder. Every get() returns that same object, and
        // nothing is created here.
        this.applicationProvider = InstanceFactory.create(application);
        // DoubleCheck memoizes the first get() and returns that object afterwards, even across
        // threads, which makes this a component-wide singleton. The factory keeps the Provider
        // reference it is given at create time. Had applicationProvider still been null here, the
        // context provider would hold null, so this line must stay below 238.
        this.provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, applicationProvider));
        this.provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule));
        // Not wrapped in DoubleCheck, so the module method runs on every get(). In this method its
        // only reader is the memoized AppPrefHelper provider, which means it is read once in
        // practice.
        this.providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = AndroidModule_ProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule);
        // Needs the context, preference name and Gson providers from the three lines above. Moving
        // it higher would pass null providers into the factory.
        this.appPrefHelperProvider = DoubleCheck.provider(AppPrefHelper_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // Binds the PrefHelper interface through the module to the AppPrefHelper singleton. Both
        // providers are memoized, so anything that asks for PrefHelper gets one shared instance.
        this.providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appPrefHelperProvider));
        // The socket helper depends on PrefHelper rather than AppPrefHelper, so it must come after
        // 243.
        this.appSocketHelperProvider = DoubleCheck.provider(AppSocketHelper_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // Exposes the socket helper through its module binding. AppDataRepo at 252 reads this
        // provider, so it has to be assigned first.
        this.provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appSocketHelperProvider));
        // Unscoped like the preference name. In this method it is read only by the memoized
        // database provider.
        this.provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = AndroidModule_ProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule);
        // Needs the database name and the context. Memoizing it keeps one AppDb for the whole
        // component, so every DatabaseHelper works on the same instance.
        this.provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        this.appDatabaseHelperProvider = DoubleCheck.provider(AppDatabaseHelper_Factory.create(provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // Binds the DatabaseHelper interface to the single AppDatabaseHelper.
        this.provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appDatabaseHelperProvider));
        // Takes the same three inputs as the socket helper: context, Gson and PrefHelper. It
        // therefore depends on 239, 240 and 243.
        this.appNetHelperProvider = DoubleCheck.provider(AppNetHelper_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        this.provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appNetHelperProvider));
        // Last of the helpers because it consumes six of them: context, PrefHelper,
        // DatabaseHelper, NetHelper, the socket helper and Gson. Every one of those fields must be
        // set by this point.
        this.appDataRepoProvider = DoubleCheck.provider(AppDataRepo_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // Every ViewModel provider below reads this one memoized DataRepo provider. All ViewModels
        // therefore share a single repository, and this line has to stay above 254.
        this.provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appDataRepoProvider));
        // The ViewModel providers are not wrapped in DoubleCheck. Each get() builds a new
        // ViewModel around the shared repository.
        this.balanceViewModelProvider = BalanceViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.bannedViewModelProvider = BannedViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.chatViewModelProvider = ChatViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.emailVerifyViewModelProvider = EmailVerifyViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.faceViewModelProvider = FaceViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.infoViewModelProvider = InfoViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.instagramViewModelProvider = InstagramViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.introViewModelProvider = IntroViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.localityViewModelProvider = LocalityViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.mainViewModelProvider = MainViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.registerViewModelProvider = RegisterViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.setPasswordViewModelProvider = SetPasswordViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.socialVerifyViewModelProvider = SocialVerifyViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.socialViewModelProvider = SocialViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        this.whoLikedViewModelProvider = WhoLikedViewModel_Factory.create(provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider);
        // The value type is Provider<ViewModel>, and Java generics do not treat
        // Provider<BalanceViewModel> as a subtype of it. That is why each provider is cast to the
        // raw Provider. The argument 19 matches the 19 put calls. Adding a ViewModel means a new
        // provider field, a line above and a put here, or the factory has no provider for that
        // class. Each ViewModel provider must already be assigned, because the map stores the
        // references as they are at build time.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19).put(BalanceViewModel.class, (Provider) balanceViewModelProvider).put(BannedViewModel.class, (Provider) bannedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(EmailVerifyViewModel.class, (Provider) emailVerifyViewModelProvider).put(FaceViewModel.class, (Provider) faceViewModelProvider).put(InfoViewModel.class, (Provider) infoViewModelProvider).put(InstagramViewModel.class, (Provider) instagramViewModelProvider).put(IntroViewModel.class, (Provider) introViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(LocalityViewModel.class, (Provider) localityViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(SetPasswordViewModel.class, (Provider) setPasswordViewModelProvider).put(SocialVerifyViewModel.class, (Provider) socialVerifyViewModelProvider).put(SocialViewModel.class, (Provider) socialViewModelProvider).put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider).put(WhoLikedViewModel.class, (Provider) whoLikedViewModelProvider).build();
        // Memoized, so every caller shares one factory and one map. This line must come last
        // because it needs the finished map provider.
        this.kotlinViewModelFactoryProvider = DoubleCheck.provider(KotlinViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      }
}
