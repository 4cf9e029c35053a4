package com.zenmerel.ulindr.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity;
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
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.chats.ChatUserActivity;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity;
import com.zenmerel.ulindr.onboarding.InfoActivity;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;
import com.zenmerel.ulindr.repo.AppDataRepo;
import com.zenmerel.ulindr.repo.DataRepo;
import com.zenmerel.ulindr.repo.db.AppDatabaseHelper;
import com.zenmerel.ulindr.repo.db.AppDb;
import com.zenmerel.ulindr.repo.db.DatabaseHelper;
import com.zenmerel.ulindr.repo.net.AppNetHelper;
import com.zenmerel.ulindr.repo.net.NetHelper;
import com.zenmerel.ulindr.repo.pref.AppPrefHelper;
import com.zenmerel.ulindr.repo.pref.PrefHelper;
import com.zenmerel.ulindr.repo.socket.AppSocketHelper;
import com.zenmerel.ulindr.repo.socket.SocketHelper;
import com.zenmerel.ulindr.splashScreen.IntroActivity;
import com.zenmerel.ulindr.wm.BalanceViewModel;
import com.zenmerel.ulindr.wm.BannedViewModel;
import com.zenmerel.ulindr.wm.ChatViewModel;
import com.zenmerel.ulindr.wm.EmailVerifyViewModel;
import com.zenmerel.ulindr.wm.FaceViewModel;
import com.zenmerel.ulindr.wm.InfoViewModel;
import com.zenmerel.ulindr.wm.InstagramViewModel;
import com.zenmerel.ulindr.wm.IntroViewModel;
import com.zenmerel.ulindr.wm.LocalityViewModel;
import com.zenmerel.ulindr.wm.LoginViewModel;
import com.zenmerel.ulindr.wm.MainViewModel;
import com.zenmerel.ulindr.wm.ProfileViewModel;
import com.zenmerel.ulindr.wm.PurchaseViewModel;
import com.zenmerel.ulindr.wm.RegisterViewModel;
import com.zenmerel.ulindr.wm.SetPasswordViewModel;
import com.zenmerel.ulindr.wm.SocialVerifyViewModel;
import com.zenmerel.ulindr.wm.SocialViewModel;
import com.zenmerel.ulindr.wm.WelcomeViewModel;
import com.zenmerel.ulindr.wm.WhoLikedViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the whole app. It keeps one Provider per binding and builds the injector
 * maps that route each Android type to its own subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<String> provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<AppDb> provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<AppDatabaseHelper> appDatabaseHelperProvider;

  private Provider<Gson> provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<String> providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<AppPrefHelper> appPrefHelperProvider;

  private Provider<AppNetHelper> appNetHelperProvider;

  private Provider<AppSocketHelper> appSocketHelperProvider;

  private Provider<AppDataRepo> appDataRepoProvider;

  private Provider<DatabaseHelper> provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<PrefHelper> providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<NetHelper> provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<SocketHelper> provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<DataRepo> provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<IntroViewModel> introViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<FaceViewModel> faceViewModelProvider;

  private Provider<LocalityViewModel> localityViewModelProvider;

  private Provider<EmailVerifyViewModel> emailVerifyViewModelProvider;

  private Provider<SocialViewModel> socialViewModelProvider;

  private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

  private Provider<WelcomeViewModel> welcomeViewModelProvider;

  private Provider<BannedViewModel> bannedViewModelProvider;

  private Provider<InstagramViewModel> instagramViewModelProvider;

  private Provider<InfoViewModel> infoViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<SocialVerifyViewModel> socialVerifyViewModelProvider;

  private Provider<WhoLikedViewModel> whoLikedViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<BalanceViewModel> balanceViewModelProvider;

  private Provider<PurchaseViewModel> purchaseViewModelProvider;

  /**
   * Keyed by ViewModel class, so each ViewModel type can have at most one provider here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  /**
   * Each subcomponent builder provider below must also appear in the injector map, or its class
   * cannot be injected through the dispatching injectors.
   */
  private Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder> infoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder> chatUserActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder> introActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder> bannedActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder> faceXActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder> localityActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder> emailVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder> socialVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder> socialAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder> loginEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder> loginPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder> setPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder> instagramAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder> balanceActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder> purchaseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder> firebaseMsgServiceSubcomponentBuilderProvider;

  /**
   * Private so that instances come only from Builder, which has already checked that an
   * Application is set. Provider fields stay null until initialize assigns them, so no map getter
   * may run before it returns.
   */
  private DaggerApplicationComponent(AndroidModule androidModuleParam,
      Application applicationParam) {

    initialize(androidModuleParam, applicationParam);

  }

  /**
   * Each call returns a new, empty Builder. Components built from separate builders share no
   * Provider instances.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on every call; nothing is cached. ImmutableMap throws
   * IllegalArgumentException on a duplicate key, so each class may be listed only once. The
   * expected size of 20 matches the 20 entries; it only presizes the map and does not limit it.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw Provider casts skip generic checks, so the compiler cannot tell whether a listed
    // builder provider actually yields an AndroidInjector.Factory. A wrong entry would only show
    // up when that class is injected.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
            .put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider)
            .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
            .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
            .put(ChatUserActivity.class, (Provider) chatUserActivitySubcomponentBuilderProvider)
            .put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider)
            .put(BannedActivity.class, (Provider) bannedActivitySubcomponentBuilderProvider)
            .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
            .put(FaceXActivity.class, (Provider) faceXActivitySubcomponentBuilderProvider)
            .put(LocalityActivity.class, (Provider) localityActivitySubcomponentBuilderProvider)
            .put(EmailVerifyActivity.class, (Provider) emailVerifyActivitySubcomponentBuilderProvider)
            .put(SocialVerifyActivity.class, (Provider) socialVerifyActivitySubcomponentBuilderProvider)
            .put(SocialAuthActivity.class, (Provider) socialAuthActivitySubcomponentBuilderProvider)
            .put(LoginEmailActivity.class, (Provider) loginEmailActivitySubcomponentBuilderProvider)
            .put(LoginPhoneActivity.class, (Provider) loginPhoneActivitySubcomponentBuilderProvider)
            .put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider)
            .put(InstagramAuthActivity.class, (Provider) instagramAuthActivitySubcomponentBuilderProvider)
            .put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider)
            .put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider)
            .put(FirebaseMsgService.class, (Provider) firebaseMsgServiceSubcomponentBuilderProvider)
            .build();
  }

  /**
   * All five dispatching injectors get the same map, which mixes activities and a service. Each
   * one looks up only the class of the instance it is given, so keys of other Android types are
   * simply never matched. The second map is always empty.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * FirebaseMsgService is found here because it is in the shared map. It would fail to inject if
   * it were removed from that map.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Only an Application can be supplied. AndroidModule has no setter, so build always creates a
   * fresh AndroidModule.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private AndroidModule androidModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails right here with NullPointerException rather than later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // The null check only matters if androidModule is ever assigned. Here it is always null when
      // build runs, so every component gets its own new module.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // Throws IllegalStateException if application() was never called. It runs after the module
      // default because only the Application is mandatory.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(androidModule, application);
    }
  }
}
