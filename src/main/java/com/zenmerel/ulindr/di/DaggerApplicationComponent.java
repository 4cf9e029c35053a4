/*
 * Builds and holds the app's dependency graph with Dagger. The Builder takes the Application, and
 * initialize turns it into shared, cached objects: a context, Gson, preference, database, network
 * and socket helpers, and one data repository. Each ViewModel class is mapped to a provider that
 * reads from that repository, and one cached factory built from that map is handed to the
 * activities and fragments as they are injected. Android objects are injected through dispatching
 * injectors keyed by class. App receives five of them in inject(App), and each activity
 * subcomponent builds its own map that adds its fragments to the twenty root entries. Construction
 * must finish before any injection, because the maps and injectors read provider fields at the
 * moment they are called.
 */
package com.zenmerel.ulindr.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmerel.ulindr.App;
import com.zenmerel.ulindr.App_MembersInjector;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.BalanceActivity_MembersInjector;
import com.zenmerel.ulindr.credits.PurchaseActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity_MembersInjector;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ChatBottomFragment;
import com.zenmerel.ulindr.dialogs.ChatBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment;
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ChatUpFragment;
import com.zenmerel.ulindr.dialogs.ChatUpFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.FilterBottomFragment;
import com.zenmerel.ulindr.dialogs.FilterBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment;
import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.PermissionsBottomFragment;
import com.zenmerel.ulindr.dialogs.PhotoBottomFragment;
import com.zenmerel.ulindr.dialogs.PhotoBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ReportBottomFragment;
import com.zenmerel.ulindr.dialogs.ReportBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment;
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ThankBottomFragment;
import com.zenmerel.ulindr.dialogs.ThankBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment;
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.VoteBottomFragment;
import com.zenmerel.ulindr.dialogs.VoteBottomFragment_MembersInjector;
import com.zenmerel.ulindr.events.FirebaseMsgService;
import com.zenmerel.ulindr.events.FirebaseMsgService_MembersInjector;
import com.zenmerel.ulindr.instagram.InstagramAuthActivity;
import com.zenmerel.ulindr.instagram.InstagramAuthActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.BannedActivity;
import com.zenmerel.ulindr.loginregister.BannedActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.FaceXActivity;
import com.zenmerel.ulindr.loginregister.FaceXActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.LoginEmailActivity;
import com.zenmerel.ulindr.loginregister.LoginEmailActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity;
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.RegisterActivity;
import com.zenmerel.ulindr.loginregister.RegisterActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.SetPasswordActivity;
import com.zenmerel.ulindr.loginregister.SetPasswordActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.SocialAuthActivity;
import com.zenmerel.ulindr.loginregister.SocialAuthActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.WelcomeActivity;
import com.zenmerel.ulindr.loginregister.WelcomeActivity_MembersInjector;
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
import com.zenmerel.ulindr.loginregister.newby.EmailFragment;
import com.zenmerel.ulindr.loginregister.newby.EmailFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment;
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.LocalityFragment;
import com.zenmerel.ulindr.loginregister.newby.LocalityFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.LookingForFragment;
import com.zenmerel.ulindr.loginregister.newby.LookingForFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.NameFragment;
import com.zenmerel.ulindr.loginregister.newby.NameFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.OccupationFragment;
import com.zenmerel.ulindr.loginregister.newby.OccupationFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.PhotosFragment;
import com.zenmerel.ulindr.loginregister.newby.PhotosFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.SexualityFragment;
import com.zenmerel.ulindr.loginregister.newby.SexualityFragment_MembersInjector;
import com.zenmerel.ulindr.loginregister.newby.StatusFragment;
import com.zenmerel.ulindr.loginregister.newby.StatusFragment_MembersInjector;
import com.zenmerel.ulindr.main.FilterFragment;
import com.zenmerel.ulindr.main.FilterFragment_MembersInjector;
import com.zenmerel.ulindr.main.ListFilterFragment;
import com.zenmerel.ulindr.main.ListFilterFragment_MembersInjector;
import com.zenmerel.ulindr.main.ListLocationsFilterFragment;
import com.zenmerel.ulindr.main.ListLocationsFilterFragment_MembersInjector;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.MainActivity_MembersInjector;
import com.zenmerel.ulindr.main.MainFragment;
import com.zenmerel.ulindr.main.MainFragment_MembersInjector;
import com.zenmerel.ulindr.main.chats.ChatTabFragment;
import com.zenmerel.ulindr.main.chats.ChatTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.chats.ChatUserActivity;
import com.zenmerel.ulindr.main.chats.ChatUserActivity_MembersInjector;
import com.zenmerel.ulindr.main.chats.ListChatsTabFragment;
import com.zenmerel.ulindr.main.chats.ListChatsTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.chats.UsersLikedTabFragment;
import com.zenmerel.ulindr.main.chats.UsersLikedTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.community.CommunityTabFragment;
import com.zenmerel.ulindr.main.community.CommunityTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.community.FeedBackFragment;
import com.zenmerel.ulindr.main.community.FeedBackFragment_MembersInjector;
import com.zenmerel.ulindr.main.community.SuggestionFragment;
import com.zenmerel.ulindr.main.community.SuggestionFragment_MembersInjector;
import com.zenmerel.ulindr.main.community.UpcomingFeaturesFragment;
import com.zenmerel.ulindr.main.community.UpcomingFeaturesFragment_MembersInjector;
import com.zenmerel.ulindr.main.home.HomeTabFragment;
import com.zenmerel.ulindr.main.home.HomeTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment;
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment;
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment_MembersInjector;
import com.zenmerel.ulindr.main.notifications.StatFragment;
import com.zenmerel.ulindr.main.notifications.StatFragment_MembersInjector;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity_MembersInjector;
import com.zenmerel.ulindr.onboarding.InfoActivity;
import com.zenmerel.ulindr.onboarding.InfoActivity_MembersInjector;
import com.zenmerel.ulindr.onboarding.InfoFragment;
import com.zenmerel.ulindr.onboarding.InfoFragment_MembersInjector;
import com.zenmerel.ulindr.packs.PayedPackFragment;
import com.zenmerel.ulindr.packs.PayedPackFragment_MembersInjector;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.ProfileActivity_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeAboutFragment;
import com.zenmerel.ulindr.profile.edit.MeAboutFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment;
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment;
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment;
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeInviteFragment;
import com.zenmerel.ulindr.profile.edit.MeInviteFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment;
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MePasswordFragment;
import com.zenmerel.ulindr.profile.edit.MePasswordFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment;
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment_MembersInjector;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity_MembersInjector;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity_MembersInjector;
import com.zenmerel.ulindr.profile.view.MeFragment;
import com.zenmerel.ulindr.profile.view.MeFragment_MembersInjector;
import com.zenmerel.ulindr.profile.view.ReportFragment;
import com.zenmerel.ulindr.profile.view.ReportFragment_MembersInjector;
import com.zenmerel.ulindr.profile.view.SheFragment;
import com.zenmerel.ulindr.profile.view.SheFragment_MembersInjector;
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
import com.zenmerel.ulindr.repo.socket.SocketHelper;
import com.zenmerel.ulindr.splashScreen.IntroActivity;
import com.zenmerel.ulindr.splashScreen.IntroActivity_MembersInjector;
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

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider field per binding, and initialize fills all of them once,
 * inside the constructor. The injection methods and the nested subcomponents then read these
 * fields, reaching them through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the Application passed to the builder. InstanceFactory returns that same object on every
   * get(), and the context provider is the only reader of this field.
   */
  private Provider<Application> applicationProvider;

    /**
     * Cached by DoubleCheck, so the module's context method runs at most once and every helper
     * that takes a Context gets the same object.
     */
    private Provider<Context> provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the module. Its only reader here is the
   * database provider, when it first builds its AppDb.
   */
  private Provider<String> provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * Cached AppDb, built from the database name and the context on the first get(). The concrete
   * database helper is its only reader in this class.
   */
  private Provider<AppDb> provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * Cached concrete database helper. The rest of the graph reaches it only through the
   * DatabaseHelper provider that wraps it.
   */
  private Provider<AppDatabaseHelper> appDatabaseHelperProvider;

  /**
   * One cached Gson, shared by the preference, socket and network helpers and by the repository,
   * so all four work with the same instance.
   */
  private Provider<Gson> provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * Uncached preference name. It is read when the preference helper is first created.
   */
  private Provider<String> providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * Cached concrete preference helper. The socket helper, the network helper and the repository
   * reach it through the PrefHelper provider rather than through this field.
   */
  private Provider<AppPrefHelper> appPrefHelperProvider;

  /**
   * Cached concrete network helper, built from the context, Gson and the PrefHelper provider.
   */
  private Provider<AppNetHelper> appNetHelperProvider;

  /**
   * Cached concrete socket helper. App and the repository both receive this one instance through
   * the SocketHelper provider.
   */
  private Provider<AppSocketHelper> appSocketHelperProvider;

  private Provider<AppDataRepo> appDataRepoProvider;

  /**
   * Interface-typed view of the database helper. The module produces it from the concrete helper
   * and DoubleCheck caches it again, so every DatabaseHelper consumer sees one object.
   */
  private Provider<DatabaseHelper> provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * Interface-typed view of the preference helper. The socket helper, the network helper and the
   * repository take this provider.
   */
  private Provider<PrefHelper> providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * NetHelper view of the network helper, cached, read only by the repository.
   */
  private Provider<NetHelper> provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * SocketHelper view of the socket helper. injectApp reads it, as does the repository.
   */
  private Provider<SocketHelper> provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * The single DataRepo that every ViewModel factory and FirebaseMsgService draw from. It is
   * cached, so the whole app shares one repository.
   */
  private Provider<DataRepo> provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  /**
   * ViewModel providers, one per ViewModel class. Each is that class's factory over the DataRepo
   * provider and is not cached, so every get() builds a new ViewModel around the shared
   * repository. They are reached only through the class-keyed map below.
   */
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
     * Maps ViewModel classes to their providers, with 19 entries matching the ViewModel fields
     * above. A ViewModel class missing from this map has no provider in this graph.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

/**
 * Cached factory built from the ViewModel map. DoubleCheck makes every activity and fragment
 * injected in this class receive the same factory instance.
 */
private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  /**
   * Providers of activity and service subcomponent builders, filled with anonymous classes in
   * initialize. They are the values of every class-keyed injector map, both in the root component
   * and inside each activity subcomponent.
   */
  private Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>
      infoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder>
      chatUserActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder>
      introActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder>
      bannedActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder>
      faceXActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder>
      localityActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder>
      emailVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder>
      socialVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder>
      socialAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder>
      loginEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder>
      loginPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder>
      setPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder>
      instagramAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder>
      balanceActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder>
      purchaseActivitySubcomponentBuilderProvider;

  /**
   * Service builder provider. It sits in the same map as the activity builders, so the Service
   * dispatcher can route FirebaseMsgService through it.
   */
  private Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder>
      firebaseMsgServiceSubcomponentBuilderProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked the
   * Application. initialize runs here, before any caller can reach inject.
   */
  private DaggerApplicationComponent(AndroidModule androidModuleParam,
      Application applicationParam) {

    initialize(androidModuleParam, applicationParam);

  }

  /**
   * Creates a component: each call returns a fresh Builder with no Application set.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on each call from the twenty builder providers set in initialize.
   * Reading the fields before initialize had run would pass nulls, and ImmutableMap throws on null
   * values.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Holds twenty entries, matching the size hint. The raw Provider casts let concretely typed
    // builder providers into a map of Provider<AndroidInjector.Factory<?>>. That conversion is
    // unchecked, so a wrong entry would surface only when a dispatcher uses it. A duplicate class
    // key would make build() throw IllegalArgumentException.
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
   * Activity dispatcher over the class-keyed map plus an empty name-keyed map. Each call builds a
   * separate injector holding its own copy of the map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Broadcast receiver dispatcher, built from the same twenty-entry class map as the other four
   * and an empty name-keyed map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Targets the framework android.app.Fragment imported above, not the androidx Fragment that the
   * activity subcomponents dispatch to.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Service dispatcher. Its lookups use the same twenty keys, and FirebaseMsgService is among
   * them.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * ContentProvider dispatcher over the same twenty keys. Like the others, injectApp builds it
   * once per call.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

    /**
     * Collects the component's inputs. Only the Application is required; the module is created on
     * demand.
     */
    private final static class Builder implements ApplicationComponent.Builder {
        /**
         * Stays null until build() fills it. This class has no setter for it, so build() always
         * supplies a default AndroidModule.
         */
        private AndroidModule androidModule;

        /**
         * Required input. build() fails if this is still null.
         */
        private Application application;

        @Override
        public Builder application(Application application) {
            // A null Application throws NullPointerException here, before build() is ever reached.
            this.application = Preconditions.checkNotNull(application);
            // Returns this builder so the call can be chained straight into build().
            return this;
        }

        /**
         * Each call creates an independent component. DoubleCheck caches live per component, so
         * two built components never share their singletons.
         */
        @Override
        public ApplicationComponent build() {
            if (androidModule == null) {
                // No module was supplied, so the default AndroidModule constructor is used.
                this.androidModule = new AndroidModule();
            }
            // Throws IllegalStateException naming Application when application() was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // The constructor immediately runs initialize, so the returned component is ready to
            // inject.
            return new DaggerApplicationComponent(androidModule, application);
        }
    }

    // Builds the provider graph: subcomponent builders, helpers, the data repository and the ViewModel map.
    private void initialize(final AndroidModule androidModule, final Application application)
      {
        // Each builder provider is an anonymous class whose get() returns a new builder. Every
        // dispatch therefore seeds its own builder, and none of these is cached. All twenty must
        // be set before the root map is first built.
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
        // FirebaseMsgService's builder provider is set up exactly like the activity ones, which
        // keeps the twenty map values uniform.
        this.firebaseMsgServiceSubcomponentBuilderProvider = new Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder>() {
            @Override
            public ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder get() {
                return new FirebaseMsgServiceSubcomponentBuilder();
            }
        };
        // The provider chain starts here. Each create call below captures the current values of
        // the fields it is passed, so every field must be assigned before any line that uses it.
        // Moving a statement above its inputs would feed null providers into a factory.
        this.applicationProvider = InstanceFactory.create(application);
        // Context comes from the module and the Application, and is cached so the module method
        // runs once.
        this.provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, applicationProvider));
        // Gson needs only the module. Its first get() happens when a helper that takes Gson is
        // itself first built.
        this.provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule));
        // Left uncached. Its only consumer here is the cached concrete preference helper.
        this.providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = AndroidModule_ProvidePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule);
        // The concrete preference helper takes the context, the preference name and Gson, all
        // assigned on the three lines above.
        this.appPrefHelperProvider = DoubleCheck.provider(AppPrefHelper_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferenceName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // The module turns the concrete helper into a PrefHelper. The socket helper, the network
        // helper and the repository all take this provider, so it must be assigned before them.
        this.providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvidePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appPrefHelperProvider));
        // The socket helper depends on the PrefHelper provider just assigned, plus the context and
        // Gson.
        this.appSocketHelperProvider = DoubleCheck.provider(AppSocketHelper_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // SocketHelper view, read by injectApp and by the repository.
        this.provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appSocketHelperProvider));
        // Database name, uncached like the preference name.
        this.provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = AndroidModule_ProvideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule);
        // AppDb is built from the database name and the context on the first get(), then kept.
        this.provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, provideDatabaseName$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // Concrete database helper over the cached AppDb.
        this.appDatabaseHelperProvider = DoubleCheck.provider(AppDatabaseHelper_Factory.create(provideAppDatabase$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // DatabaseHelper view, used only by the repository below.
        this.provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appDatabaseHelperProvider));
        // The network helper takes the same three inputs as the socket helper: the context, Gson
        // and PrefHelper.
        this.appNetHelperProvider = DoubleCheck.provider(AppNetHelper_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // NetHelper view, used only by the repository.
        this.provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appNetHelperProvider));
        // The repository combines the context, preferences, database, network, socket and Gson
        // providers, all assigned above. Each of them is cached, so the repository shares the same
        // helper instances that App receives.
        this.appDataRepoProvider = DoubleCheck.provider(AppDataRepo_Factory.create(provideContext$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, providePreferencesHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideDbHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideNetHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider, provideGson$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider));
        // DataRepo view, taken by every ViewModel factory below and by FirebaseMsgService.
        this.provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider = DoubleCheck.provider(AndroidModule_ProvideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseFactory.create(androidModule, appDataRepoProvider));
        // ViewModel factories are left uncached. Each get() builds a new ViewModel around the one
        // cached DataRepo.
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
        // Holds nineteen entries keyed by ViewModel class, one per provider assigned above. The
        // builder is sized 19. The provider fields must already be set, because their current
        // values are what get stored.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19).put(BalanceViewModel.class, (Provider) balanceViewModelProvider).put(BannedViewModel.class, (Provider) bannedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(EmailVerifyViewModel.class, (Provider) emailVerifyViewModelProvider).put(FaceViewModel.class, (Provider) faceViewModelProvider).put(InfoViewModel.class, (Provider) infoViewModelProvider).put(InstagramViewModel.class, (Provider) instagramViewModelProvider).put(IntroViewModel.class, (Provider) introViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(LocalityViewModel.class, (Provider) localityViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(SetPasswordViewModel.class, (Provider) setPasswordViewModelProvider).put(SocialVerifyViewModel.class, (Provider) socialVerifyViewModelProvider).put(SocialViewModel.class, (Provider) socialViewModelProvider).put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider).put(WhoLikedViewModel.class, (Provider) whoLikedViewModelProvider).build();
        // Single cached factory over the ViewModel map. Every injectViewModelFactory call in this
        // class reads this provider.
        this.kotlinViewModelFactoryProvider = DoubleCheck.provider(KotlinViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      }

  /**
   * Public entry point for App. The private constructor guarantees initialize has already run.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets App's five dispatching injectors, marks injection as done, then gives App the socket
   * helper.
   */
  private App injectApp(App instance) {
    // Each of these five calls builds its own dispatcher and its own copy of the twenty-entry map.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Called after all five injectors are set, so the flag is raised only once App holds them.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The first get() here builds the socket helper and, through it, the cached context, Gson and
    // preference helpers. Later consumers receive those same instances.
    App_MembersInjector.injectSocketHelper(instance, provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider.get());
    return instance;
  }

  /**
   * Builder for FirebaseMsgService's subcomponent, obtained from the map entry under that class.
   * It must be seeded with the service before build().
   */
  private final class FirebaseMsgServiceSubcomponentBuilder extends ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder {
    private FirebaseMsgService seedInstance;

    @Override
    public void seedInstance(FirebaseMsgService instance) {
      // Stores the service. A null argument throws NullPointerException, so the field is either
      // unset or holds a real instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent build() {
      // Throws IllegalStateException naming FirebaseMsgService when seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, FirebaseMsgService.class);
      return new FirebaseMsgServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one service instance. It keeps no state and injects from the root component's
   * providers.
   */
  private final class FirebaseMsgServiceSubcomponentImpl implements ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent {
    /**
     * The seed is not stored; injection uses the instance passed to inject instead.
     */
    private FirebaseMsgServiceSubcomponentImpl(FirebaseMsgService seedInstance) {
    }

    @Override
    public void inject(FirebaseMsgService service) {
      // Delegates to the private helper and discards the returned instance.
      injectFirebaseMsgService(service);
    }

    private FirebaseMsgService injectFirebaseMsgService(FirebaseMsgService instance) {
      // Unlike the activities, the service receives the cached DataRepo itself rather than the
      // ViewModel factory.
      FirebaseMsgService_MembersInjector.injectRepository(instance, DaggerApplicationComponent.this.provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder reached through the InstagramAuthActivity key. The provider in initialize creates a
   * fresh one for each dispatch.
   */
  private final class InstagramAuthActivitySubcomponentBuilder extends ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder {
    private InstagramAuthActivity seedInstance;

    @Override
    public void seedInstance(InstagramAuthActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent build() {
      // Throws IllegalStateException naming InstagramAuthActivity when no seed was given.
      Preconditions.checkBuilderRequirement(seedInstance, InstagramAuthActivity.class);
      return new InstagramAuthActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no fields; injecting this activity needs only the root component's ViewModel factory.
   */
  private final class InstagramAuthActivitySubcomponentImpl implements ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent {
    /**
     * The seed is accepted to satisfy the builder and then dropped.
     */
    private InstagramAuthActivitySubcomponentImpl(InstagramAuthActivity seedInstance) {
    }

    @Override
    public void inject(InstagramAuthActivity activity) {
      injectInstagramAuthActivity(activity);
    }

    private InstagramAuthActivity injectInstagramAuthActivity(InstagramAuthActivity instance) {
      // Gives the activity the shared cached factory. This subcomponent defines no fragment
      // bindings, so no fragment dispatcher is set.
      InstagramAuthActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder reached through the SetPasswordActivity key, with one new instance per dispatch.
   */
  private final class SetPasswordActivitySubcomponentBuilder extends ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder {
    private SetPasswordActivity seedInstance;

    @Override
    public void seedInstance(SetPasswordActivity instance) {
      // A null activity throws here, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent build() {
      // Throws IllegalStateException naming SetPasswordActivity if the seed is missing.
      Preconditions.checkBuilderRequirement(seedInstance, SetPasswordActivity.class);
      return new SetPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent whose only job is to hand over the ViewModel factory.
   */
  private final class SetPasswordActivitySubcomponentImpl implements ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent {
    /**
     * Ignores its argument; the activity arrives again through inject.
     */
    private SetPasswordActivitySubcomponentImpl(SetPasswordActivity seedInstance) {
    }

    @Override
    public void inject(SetPasswordActivity activity) {
      injectSetPasswordActivity(activity);
    }

    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      // Same cached factory as every other injected screen, so ViewModels requested here come from
      // the same map.
      SetPasswordActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under LoginEmailActivity in the root map and in every activity subcomponent
   * map.
   */
  private final class LoginEmailActivitySubcomponentBuilder extends ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder {
    private LoginEmailActivity seedInstance;

    @Override
    public void seedInstance(LoginEmailActivity instance) {
      // Null is rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent build() {
      // A missing seed is reported as IllegalStateException naming LoginEmailActivity.
      Preconditions.checkBuilderRequirement(seedInstance, LoginEmailActivity.class);
      return new LoginEmailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent without fields or fragment bindings.
   */
  private final class LoginEmailActivitySubcomponentImpl implements ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent {
    /**
     * The argument is not kept.
     */
    private LoginEmailActivitySubcomponentImpl(LoginEmailActivity seedInstance) {
    }

    @Override
    public void inject(LoginEmailActivity activity) {
      injectLoginEmailActivity(activity);
    }

    private LoginEmailActivity injectLoginEmailActivity(LoginEmailActivity instance) {
      // The only member injected is the ViewModel factory.
      LoginEmailActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under LoginPhoneActivity. Each dispatch gets a new builder from the
   * provider in initialize.
   */
  private final class LoginPhoneActivitySubcomponentBuilder extends ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder {
    private LoginPhoneActivity seedInstance;

    @Override
    public void seedInstance(LoginPhoneActivity instance) {
      // Throws NullPointerException for a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent build() {
      // Throws IllegalStateException naming LoginPhoneActivity when seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, LoginPhoneActivity.class);
      return new LoginPhoneActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for the phone login screen.
   */
  private final class LoginPhoneActivitySubcomponentImpl implements ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent {
    /**
     * The seed is discarded.
     */
    private LoginPhoneActivitySubcomponentImpl(LoginPhoneActivity seedInstance) {
    }

    @Override
    public void inject(LoginPhoneActivity activity) {
      injectLoginPhoneActivity(activity);
    }

    private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
      // Injects the shared cached factory and nothing else.
      LoginPhoneActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under BalanceActivity.
   */
  private final class BalanceActivitySubcomponentBuilder extends ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder {
    private BalanceActivity seedInstance;

    @Override
    public void seedInstance(BalanceActivity instance) {
      // Null is rejected before it can be stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent build() {
      // Throws IllegalStateException naming BalanceActivity without a seed.
      Preconditions.checkBuilderRequirement(seedInstance, BalanceActivity.class);
      return new BalanceActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no fields and binds no fragments.
   */
  private final class BalanceActivitySubcomponentImpl implements ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent {
    /**
     * The constructor does nothing with its argument.
     */
    private BalanceActivitySubcomponentImpl(BalanceActivity seedInstance) {
    }

    @Override
    public void inject(BalanceActivity activity) {
      injectBalanceActivity(activity);
    }

    private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
      // The balance screen gets the same factory, which includes the BalanceViewModel entry.
      BalanceActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under PurchaseActivity.
   */
  private final class PurchaseActivitySubcomponentBuilder extends ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder {
    private PurchaseActivity seedInstance;

    @Override
    public void seedInstance(PurchaseActivity instance) {
      // Throws NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent build() {
      // Throws IllegalStateException naming PurchaseActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PurchaseActivity.class);
      return new PurchaseActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for the purchase screen.
   */
  private final class PurchaseActivitySubcomponentImpl implements ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent {
    /**
     * The seed is ignored.
     */
    private PurchaseActivitySubcomponentImpl(PurchaseActivity seedInstance) {
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      // Injects the cached factory, whose map includes PurchaseViewModel.
      PurchaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SocialAuthActivity. Unlike the plain activities it owns one fragment binding,
   * so it builds its own twenty-one-entry map and an androidx fragment dispatcher.
   */
  private final class SocialAuthActivitySubcomponentImpl implements ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent {
    /**
     * Set by initialize from the constructor, and read each time the map is rebuilt.
     */
    private Provider<SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder> alertBottomFragmentSubcomponentBuilderProvider;

    private SocialAuthActivitySubcomponentImpl(SocialAuthActivity socialAuthActivityArg) {

      // Must run here, because the map reads the field at call time. Building the map before this
      // would store a null value, which ImmutableMap rejects.
      initialize(socialAuthActivityArg);

    }

    // The builder providers are stored with their concrete types, so each one is passed through a raw Provider.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Copies the twenty root entries through DaggerApplicationComponent.this and adds
      // AlertBottomFragment, matching the size hint of 21. A new map is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentBuilderProvider)
      .put(InfoActivity.class, (Provider) DaggerApplicationComponent.this.infoActivitySubcomponentBuilderProvider)
      .put(ProfileActivity.class, (Provider) DaggerApplicationComponent.this.profileActivitySubcomponentBuilderProvider)
      .put(RegisterActivity.class, (Provider) DaggerApplicationComponent.this.registerActivitySubcomponentBuilderProvider)
      .put(ChatUserActivity.class, (Provider) DaggerApplicationComponent.this.chatUserActivitySubcomponentBuilderProvider)
      .put(IntroActivity.class, (Provider) DaggerApplicationComponent.this.introActivitySubcomponentBuilderProvider)
      .put(BannedActivity.class, (Provider) DaggerApplicationComponent.this.bannedActivitySubcomponentBuilderProvider)
      .put(WelcomeActivity.class, (Provider) DaggerApplicationComponent.this.welcomeActivitySubcomponentBuilderProvider)
      .put(FaceXActivity.class, (Provider) DaggerApplicationComponent.this.faceXActivitySubcomponentBuilderProvider)
      .put(LocalityActivity.class, (Provider) DaggerApplicationComponent.this.localityActivitySubcomponentBuilderProvider)
      .put(EmailVerifyActivity.class, (Provider) DaggerApplicationComponent.this.emailVerifyActivitySubcomponentBuilderProvider)
      .put(SocialVerifyActivity.class, (Provider) DaggerApplicationComponent.this.socialVerifyActivitySubcomponentBuilderProvider)
      .put(SocialAuthActivity.class, (Provider) DaggerApplicationComponent.this.socialAuthActivitySubcomponentBuilderProvider)
      .put(LoginEmailActivity.class, (Provider) DaggerApplicationComponent.this.loginEmailActivitySubcomponentBuilderProvider)
      .put(LoginPhoneActivity.class, (Provider) DaggerApplicationComponent.this.loginPhoneActivitySubcomponentBuilderProvider)
      .put(SetPasswordActivity.class, (Provider) DaggerApplicationComponent.this.setPasswordActivitySubcomponentBuilderProvider)
      .put(InstagramAuthActivity.class, (Provider) DaggerApplicationComponent.this.instagramAuthActivitySubcomponentBuilderProvider)
      .put(BalanceActivity.class, (Provider) DaggerApplicationComponent.this.balanceActivitySubcomponentBuilderProvider)
      .put(PurchaseActivity.class, (Provider) DaggerApplicationComponent.this.purchaseActivitySubcomponentBuilderProvider)
      .put(FirebaseMsgService.class, (Provider) DaggerApplicationComponent.this.firebaseMsgServiceSubcomponentBuilderProvider)
      .put(AlertBottomFragment.class, (Provider) alertBottomFragmentSubcomponentBuilderProvider)
      .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Dispatcher for the androidx fragments this activity hosts. AlertBottomFragment is the only
      // fragment key it can resolve.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialAuthActivity socialAuthActivityArg) {
      // get() returns a new alert builder on each call, so every AlertBottomFragment dispatched
      // from this activity is seeded separately.
      this.alertBottomFragmentSubcomponentBuilderProvider = new Provider<SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder>() {
        @Override
        public SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder get() {
          return new SAAM_BABF_AlertBottomFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SocialAuthActivity arg0) {
      // Delegates, dropping the returned instance.
      injectSocialAuthActivity(arg0);
    }

    private SocialAuthActivity injectSocialAuthActivity(SocialAuthActivity instance) {
      // Builds a new dispatcher from this subcomponent's map and stores it in the activity, so its
      // fragments resolve here rather than through the root map.
      SocialAuthActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast assumes the cached factory is a ViewModelProvider.Factory; any other type would
      // throw ClassCastException here.
      SocialAuthActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for AlertBottomFragment inside SocialAuthActivity. MainActivity registers a
     * different builder class for the same fragment, so which one runs depends on the hosting
     * activity's map.
     */
    private final class SAAM_BABF_AlertBottomFragmentSubcomponentBuilder extends SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder {
      private AlertBottomFragment seedInstance;

      @Override
      public void seedInstance(AlertBottomFragment instance) {
        // Null throws NullPointerException before being stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent build() {
        // Same contract as checkBuilderRequirement: without a seed it throws IllegalStateException
        // with the class's canonical name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(AlertBottomFragment.class.getCanonicalName() + " must be set");
        }
        return new SAAM_BABF_AlertBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Per-fragment subcomponent with no state.
     */
    private final class SAAM_BABF_AlertBottomFragmentSubcomponentImpl implements SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent {
      /**
       * The fragment argument is not kept.
       */
      private SAAM_BABF_AlertBottomFragmentSubcomponentImpl(AlertBottomFragment alertBottomFragmentArg) {

      }

      @Override
      public void inject(AlertBottomFragment arg0) {
        // Delegates to the private injector.
        injectAlertBottomFragment(arg0);
      }

      private AlertBottomFragment injectAlertBottomFragment(AlertBottomFragment instance) {
        // The fragment receives the same cached factory as its host activity.
        AlertBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder registered under SocialAuthActivity. build() constructs the subcomponent, which
   * immediately creates its fragment builder provider.
   */
  private final class SocialAuthActivitySubcomponentBuilder extends ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder {
    private SocialAuthActivity seedInstance;

    @Override
    public void seedInstance(SocialAuthActivity instance) {
      // A null activity is rejected here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent build() {
      // An explicit null check that behaves like checkBuilderRequirement: IllegalStateException
      // naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(SocialAuthActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialAuthActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for SocialVerifyActivity, with no fragment bindings.
   */
  private final class SocialVerifyActivitySubcomponentImpl implements ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent {
    /**
     * The seed is not stored.
     */
    private SocialVerifyActivitySubcomponentImpl(SocialVerifyActivity socialVerifyActivityArg) {

    }

    @Override
    public void inject(SocialVerifyActivity arg0) {
      // Delegates to the private injector.
      injectSocialVerifyActivity(arg0);
    }

    private SocialVerifyActivity injectSocialVerifyActivity(SocialVerifyActivity instance) {
      // Injects the cached factory, whose map includes SocialVerifyViewModel.
      SocialVerifyActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under SocialVerifyActivity.
   */
  private final class SocialVerifyActivitySubcomponentBuilder extends ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder {
    private SocialVerifyActivity seedInstance;

    @Override
    public void seedInstance(SocialVerifyActivity instance) {
      // Throws NullPointerException for null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent build() {
      // An unseeded build throws IllegalStateException naming SocialVerifyActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(SocialVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialVerifyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for EmailVerifyActivity.
   */
  private final class EmailVerifyActivitySubcomponentImpl implements ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent {
    /**
     * The argument is ignored.
     */
    private EmailVerifyActivitySubcomponentImpl(EmailVerifyActivity emailVerifyActivityArg) {

    }

    @Override
    public void inject(EmailVerifyActivity arg0) {
      // Delegates and discards the result.
      injectEmailVerifyActivity(arg0);
    }

    private EmailVerifyActivity injectEmailVerifyActivity(EmailVerifyActivity instance) {
      // Only the ViewModel factory is injected.
      EmailVerifyActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under EmailVerifyActivity.
   */
  private final class EmailVerifyActivitySubcomponentBuilder extends ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder {
    private EmailVerifyActivity seedInstance;

    @Override
    public void seedInstance(EmailVerifyActivity instance) {
      // A null seed throws immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent build() {
      // A missing seed throws IllegalStateException with the canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(EmailVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new EmailVerifyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for LocalityActivity.
   */
  private final class LocalityActivitySubcomponentImpl implements ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent {
    /**
     * The constructor keeps nothing.
     */
    private LocalityActivitySubcomponentImpl(LocalityActivity localityActivityArg) {

    }

    @Override
    public void inject(LocalityActivity arg0) {
      // Delegates to the private injector.
      injectLocalityActivity(arg0);
    }

    private LocalityActivity injectLocalityActivity(LocalityActivity instance) {
      // Receives the shared factory; LocalityViewModel is one of its map entries.
      LocalityActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under LocalityActivity.
   */
  private final class LocalityActivitySubcomponentBuilder extends ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder {
    private LocalityActivity seedInstance;

    @Override
    public void seedInstance(LocalityActivity instance) {
      // Rejects null with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent build() {
      // Throws IllegalStateException naming LocalityActivity when no seed was set.
      if (seedInstance == null) {
        throw new IllegalStateException(LocalityActivity.class.getCanonicalName() + " must be set");
      }
      return new LocalityActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for FaceXActivity.
   */
  private final class FaceXActivitySubcomponentImpl implements ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent {
    /**
     * The seed argument is dropped.
     */
    private FaceXActivitySubcomponentImpl(FaceXActivity faceXActivityArg) {

    }

    @Override
    public void inject(FaceXActivity arg0) {
      // Delegates and drops the returned instance.
      injectFaceXActivity(arg0);
    }

    private FaceXActivity injectFaceXActivity(FaceXActivity instance) {
      // Injects the cached factory only.
      FaceXActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under FaceXActivity.
   */
  private final class FaceXActivitySubcomponentBuilder extends ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder {
    private FaceXActivity seedInstance;

    @Override
    public void seedInstance(FaceXActivity instance) {
      // Null throws before assignment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent build() {
      // An unseeded build fails with IllegalStateException naming FaceXActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(FaceXActivity.class.getCanonicalName() + " must be set");
      }
      return new FaceXActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for WelcomeActivity.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent {
    /**
     * Ignores its argument.
     */
    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivityArg) {

    }

    @Override
    public void inject(WelcomeActivity arg0) {
      // Delegates to the private injector.
      injectWelcomeActivity(arg0);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      // Injects the factory; WelcomeViewModel is reachable through its map.
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under WelcomeActivity.
   */
  private final class WelcomeActivitySubcomponentBuilder extends ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    @Override
    public void seedInstance(WelcomeActivity instance) {
      // Null is rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent build() {
      // No seed means IllegalStateException naming WelcomeActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for BannedActivity.
   */
  private final class BannedActivitySubcomponentImpl implements ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent {
    /**
     * The seed is not kept.
     */
    private BannedActivitySubcomponentImpl(BannedActivity bannedActivityArg) {

    }

    @Override
    public void inject(BannedActivity arg0) {
      // Delegates and discards the result.
      injectBannedActivity(arg0);
    }

    private BannedActivity injectBannedActivity(BannedActivity instance) {
      // Injects the cached factory; BannedViewModel is among its entries.
      BannedActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under BannedActivity.
   */
  private final class BannedActivitySubcomponentBuilder extends ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder {
    private BannedActivity seedInstance;

    @Override
    public void seedInstance(BannedActivity instance) {
      // Throws on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent build() {
      // Throws IllegalStateException naming BannedActivity when seedInstance was skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(BannedActivity.class.getCanonicalName() + " must be set");
      }
      return new BannedActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless subcomponent for IntroActivity.
   */
  private final class IntroActivitySubcomponentImpl implements ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent {
    /**
     * The argument is unused.
     */
    private IntroActivitySubcomponentImpl(IntroActivity introActivityArg) {

    }

    @Override
    public void inject(IntroActivity arg0) {
      // Delegates to the private injector.
      injectIntroActivity(arg0);
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      // Injects the factory, whose map holds IntroViewModel.
      IntroActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder registered under IntroActivity.
   */
  private final class IntroActivitySubcomponentBuilder extends ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder {
    private IntroActivity seedInstance;

    @Override
    public void seedInstance(IntroActivity instance) {
      // Rejects null immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent build() {
      // Without a seed, build() throws IllegalStateException naming IntroActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegisterActivity, holding fourteen fragment builder providers. Its dispatcher
   * map has the twenty root entries plus these fourteen, 34 in all.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
    /**
     * Fragment builder providers, all assigned in initialize. The map reads them when it is built,
     * not at construction.
     */
    private Provider<RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.Builder>
        nameFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.Builder>
        occupationFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.Builder>
        photosFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.Builder>
        sexualityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.Builder>
        statusFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder>
        localityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder>
        lookingForFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder>
        countryFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder>
        aboutMeFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder>
        faceCheckFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder>
        emailFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder>
        cityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder>
        closetFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder>
        conversationFragmentSubcomponentBuilderProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivity seedInstance) {
      // Runs first, so all fourteen fields are set before inject can build the map.
      initialize(seedInstance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Root entries are named without qualification; this inner class declares no fields with
      // those names, so they resolve to the root component's providers. The fourteen fragment keys
      // follow in alphabetical order, and a duplicate key would make build() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(ChatUserActivity.class, (Provider) chatUserActivitySubcomponentBuilderProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider).put(BannedActivity.class, (Provider) bannedActivitySubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(FaceXActivity.class, (Provider) faceXActivitySubcomponentBuilderProvider).put(LocalityActivity.class, (Provider) localityActivitySubcomponentBuilderProvider).put(EmailVerifyActivity.class, (Provider) emailVerifyActivitySubcomponentBuilderProvider).put(SocialVerifyActivity.class, (Provider) socialVerifyActivitySubcomponentBuilderProvider).put(SocialAuthActivity.class, (Provider) socialAuthActivitySubcomponentBuilderProvider).put(LoginEmailActivity.class, (Provider) loginEmailActivitySubcomponentBuilderProvider).put(LoginPhoneActivity.class, (Provider) loginPhoneActivitySubcomponentBuilderProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider).put(InstagramAuthActivity.class, (Provider) instagramAuthActivitySubcomponentBuilderProvider).put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider).put(FirebaseMsgService.class, (Provider) firebaseMsgServiceSubcomponentBuilderProvider).put(AboutMeFragment.class, (Provider) aboutMeFragmentSubcomponentBuilderProvider).put(CityFragment.class, (Provider) cityFragmentSubcomponentBuilderProvider).put(ClosetFragment.class, (Provider) closetFragmentSubcomponentBuilderProvider).put(ConversationFragment.class, (Provider) conversationFragmentSubcomponentBuilderProvider).put(CountryFragment.class, (Provider) countryFragmentSubcomponentBuilderProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentBuilderProvider).put(FaceCheckFragment.class, (Provider) faceCheckFragmentSubcomponentBuilderProvider).put(LocalityFragment.class, (Provider) localityFragmentSubcomponentBuilderProvider).put(LookingForFragment.class, (Provider) lookingForFragmentSubcomponentBuilderProvider).put(NameFragment.class, (Provider) nameFragmentSubcomponentBuilderProvider).put(OccupationFragment.class, (Provider) occupationFragmentSubcomponentBuilderProvider).put(PhotosFragment.class, (Provider) photosFragmentSubcomponentBuilderProvider).put(SexualityFragment.class, (Provider) sexualityFragmentSubcomponentBuilderProvider).put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new dispatcher for the androidx fragments the register activity hosts.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivity seedInstance) {
      // Each provider's get() returns a new builder, so every fragment dispatch gets its own seed
      // holder. The order of these assignments does not matter, because nothing reads the fields
      // until the map is built.
      this.aboutMeFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder get() {
          return new AboutMeFragmentSubcomponentBuilder();
        }
      };
      this.cityFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder get() {
          return new CityFragmentSubcomponentBuilder();
        }
      };
      this.closetFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder get() {
          return new ClosetFragmentSubcomponentBuilder();
        }
      };
      this.conversationFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder get() {
          return new ConversationFragmentSubcomponentBuilder();
        }
      };
      this.countryFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder get() {
          return new CountryFragmentSubcomponentBuilder();
        }
      };
      this.emailFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder get() {
          return new EmailFragmentSubcomponentBuilder();
        }
      };
      this.faceCheckFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder get() {
          return new FaceCheckFragmentSubcomponentBuilder();
        }
      };
      this.localityFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder get() {
          return new LocalityFragmentSubcomponentBuilder();
        }
      };
      this.lookingForFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder get() {
          return new LookingForFragmentSubcomponentBuilder();
        }
      };
      this.nameFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.Builder get() {
          return new NameFragmentSubcomponentBuilder();
        }
      };
      this.occupationFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.Builder get() {
          return new OccupationFragmentSubcomponentBuilder();
        }
      };
      this.photosFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.Builder get() {
          return new PhotosFragmentSubcomponentBuilder();
        }
      };
      this.sexualityFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.Builder get() {
          return new SexualityFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RegisterActivity activity) {
      // Delegates to the private injector.
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // Stores a dispatcher built from this subcomponent's 34-entry map, so the fourteen
      // registration fragments resolve here.
      RegisterActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast to ViewModelProvider.Factory would throw ClassCastException if the cached factory
      // were another type.
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for EmailFragment, reached only through the register activity's map.
     */
    private final class EmailFragmentSubcomponentBuilder extends RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder {
      private EmailFragment seedInstance;

      @Override
      public void seedInstance(EmailFragment instance) {
        // Rejects a null fragment with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent build() {
        // Throws IllegalStateException naming EmailFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, EmailFragment.class);
        return new EmailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for FaceCheckFragment inside the register flow.
     */
    private final class FaceCheckFragmentSubcomponentBuilder extends RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder {
      private FaceCheckFragment seedInstance;

      @Override
      public void seedInstance(FaceCheckFragment instance) {
        // Null throws before assignment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent build() {
        // Throws IllegalStateException naming FaceCheckFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, FaceCheckFragment.class);
        return new FaceCheckFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for LocalityFragment, distinct from the LocalityActivity builder in the root map.
     */
    private final class LocalityFragmentSubcomponentBuilder extends RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder {
      private LocalityFragment seedInstance;

      @Override
      public void seedInstance(LocalityFragment instance) {
        // A null fragment is rejected here.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, LocalityFragment.class);
        return new LocalityFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for LookingForFragment.
     */
    private final class LookingForFragmentSubcomponentBuilder extends RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder {
      private LookingForFragment seedInstance;

      @Override
      public void seedInstance(LookingForFragment instance) {
        // Throws NullPointerException on null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent build() {
        // Throws IllegalStateException naming LookingForFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, LookingForFragment.class);
        return new LookingForFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for NameFragment.
     */
    private final class NameFragmentSubcomponentBuilder extends RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.Builder {
      private NameFragment seedInstance;

      @Override
      public void seedInstance(NameFragment instance) {
        // Null is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent build() {
        // Throws IllegalStateException naming NameFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, NameFragment.class);
        return new NameFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for OccupationFragment.
     */
    private final class OccupationFragmentSubcomponentBuilder extends RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.Builder {
      private OccupationFragment seedInstance;

      @Override
      public void seedInstance(OccupationFragment instance) {
        // A null seed throws.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent build() {
        // Throws IllegalStateException naming OccupationFragment when seedInstance was skipped.
        Preconditions.checkBuilderRequirement(seedInstance, OccupationFragment.class);
        return new OccupationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for PhotosFragment.
     */
    private final class PhotosFragmentSubcomponentBuilder extends RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.Builder {
      private PhotosFragment seedInstance;

      @Override
      public void seedInstance(PhotosFragment instance) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent build() {
        // A missing seed fails with IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, PhotosFragment.class);
        return new PhotosFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for SexualityFragment.
     */
    private final class SexualityFragmentSubcomponentBuilder extends RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.Builder {
      private SexualityFragment seedInstance;

      @Override
      public void seedInstance(SexualityFragment instance) {
        // Null throws before storing.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent build() {
        // Throws IllegalStateException naming SexualityFragment if unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, SexualityFragment.class);
        return new SexualityFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for StatusFragment.
     */
    private final class StatusFragmentSubcomponentBuilder extends RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      @Override
      public void seedInstance(StatusFragment instance) {
        // Rejects null immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent build() {
        // Throws IllegalStateException naming StatusFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        return new StatusFragmentSubcomponentImpl(seedInstance);
      }
    }

        /**
         * Stateless subcomponent for CountryFragment.
         */
        private final class CountryFragmentSubcomponentImpl implements RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent {
            /**
             * The argument is not kept.
             */
            private CountryFragmentSubcomponentImpl(CountryFragment seedInstance) {


            }

            @Override
            public void inject(CountryFragment fragment) {
                        injectCountryFragment(fragment);
            }

            private CountryFragment injectCountryFragment(CountryFragment instance) {
                // Qualified with DaggerApplicationComponent.this, while several neighbouring
                // fragments use the bare field name; both forms reach the same cached root
                // provider.
                CountryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

    /**
     * Stateless subcomponent for EmailFragment.
     */
    private final class EmailFragmentSubcomponentImpl implements RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private EmailFragmentSubcomponentImpl(EmailFragment seedInstance) {


      }

      @Override
      public void inject(EmailFragment fragment) {
        injectEmailFragment(fragment);
      }

      private EmailFragment injectEmailFragment(EmailFragment instance) {
        // Injects the shared factory, the same instance the register activity received.
        EmailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for FaceCheckFragment.
     */
    private final class FaceCheckFragmentSubcomponentImpl implements RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent {
      /**
       * The seed is dropped.
       */
      private FaceCheckFragmentSubcomponentImpl(FaceCheckFragment seedInstance) {


      }

      @Override
      public void inject(FaceCheckFragment fragment) {
        injectFaceCheckFragment(fragment);
      }

      private FaceCheckFragment injectFaceCheckFragment(FaceCheckFragment instance) {
        // Injects only the ViewModel factory.
        FaceCheckFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for LocalityFragment.
     */
    private final class LocalityFragmentSubcomponentImpl implements RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent {
      /**
       * The constructor keeps nothing.
       */
      private LocalityFragmentSubcomponentImpl(LocalityFragment seedInstance) {


      }

      @Override
      public void inject(LocalityFragment fragment) {
        injectLocalityFragment(fragment);
      }

      private LocalityFragment injectLocalityFragment(LocalityFragment instance) {
        // Injects the cached factory.
        LocalityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for LookingForFragment.
     */
    private final class LookingForFragmentSubcomponentImpl implements RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent {
      /**
       * The seed is unused.
       */
      private LookingForFragmentSubcomponentImpl(LookingForFragment seedInstance) {


      }

      @Override
      public void inject(LookingForFragment fragment) {
        injectLookingForFragment(fragment);
      }

      private LookingForFragment injectLookingForFragment(LookingForFragment instance) {
        // Injects the shared factory.
        LookingForFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for NameFragment.
     */
    private final class NameFragmentSubcomponentImpl implements RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent {
      /**
       * The argument is discarded.
       */
      private NameFragmentSubcomponentImpl(NameFragment seedInstance) {


      }

      @Override
      public void inject(NameFragment fragment) {
        injectNameFragment(fragment);
      }

      private NameFragment injectNameFragment(NameFragment instance) {
        // Receives the same factory as the rest of the register flow.
        NameFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for OccupationFragment.
     */
    private final class OccupationFragmentSubcomponentImpl implements RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent {
      /**
       * Keeps no reference to the seed.
       */
      private OccupationFragmentSubcomponentImpl(OccupationFragment seedInstance) {


      }

      @Override
      public void inject(OccupationFragment fragment) {
        injectOccupationFragment(fragment);
      }

      private OccupationFragment injectOccupationFragment(OccupationFragment instance) {
        // Injects the cached factory.
        OccupationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for PhotosFragment.
     */
    private final class PhotosFragmentSubcomponentImpl implements RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent {
      /**
       * The seed is ignored.
       */
      private PhotosFragmentSubcomponentImpl(PhotosFragment seedInstance) {


      }

      @Override
      public void inject(PhotosFragment fragment) {
        injectPhotosFragment(fragment);
      }

      private PhotosFragment injectPhotosFragment(PhotosFragment instance) {
        // Injects the ViewModel factory only.
        PhotosFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for SexualityFragment.
     */
    private final class SexualityFragmentSubcomponentImpl implements RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent {
      /**
       * Unused argument.
       */
      private SexualityFragmentSubcomponentImpl(SexualityFragment seedInstance) {


      }

      @Override
      public void inject(SexualityFragment fragment) {
        injectSexualityFragment(fragment);
      }

      private SexualityFragment injectSexualityFragment(SexualityFragment instance) {
        // Injects the shared factory.
        SexualityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for StatusFragment.
     */
    private final class StatusFragmentSubcomponentImpl implements RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent {
      /**
       * The seed is not stored.
       */
      private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {


      }

      @Override
      public void inject(StatusFragment fragment) {
        injectStatusFragment(fragment);
      }

      private StatusFragment injectStatusFragment(StatusFragment instance) {
        // Injects the cached factory.
        StatusFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

        /**
         * Builder for CountryFragment, registered under that class in the register map.
         */
        private final class CountryFragmentSubcomponentBuilder extends RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder {
            private CountryFragment seedInstance;

            @Override
            public void seedInstance(CountryFragment instance) {
                // Rejects null with NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent build() {
                        // Throws IllegalStateException naming CountryFragment when unseeded.
                        Preconditions.checkBuilderRequirement(seedInstance, CountryFragment.class);
                return new CountryFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Stateless subcomponent for ConversationFragment.
         */
        private final class ConversationFragmentSubcomponentImpl implements RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent {
            /**
             * Ignores the seed.
             */
            private ConversationFragmentSubcomponentImpl(ConversationFragment seedInstance) {


            }

            @Override
            public void inject(ConversationFragment fragment) {
                        injectConversationFragment(fragment);
            }

            private ConversationFragment injectConversationFragment(ConversationFragment instance) {
                // Reaches the root provider through the qualified outer reference.
                ConversationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for ConversationFragment.
         */
        private final class ConversationFragmentSubcomponentBuilder extends RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder {
            private ConversationFragment seedInstance;

            @Override
            public void seedInstance(ConversationFragment instance) {
                // A null fragment throws here.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent build() {
                        // Throws IllegalStateException naming ConversationFragment without a seed.
                        Preconditions.checkBuilderRequirement(seedInstance, ConversationFragment.class);
                return new ConversationFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Stateless subcomponent for ClosetFragment.
         */
        private final class ClosetFragmentSubcomponentImpl implements RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent {
            /**
             * The argument is dropped.
             */
            private ClosetFragmentSubcomponentImpl(ClosetFragment seedInstance) {


            }

            @Override
            public void inject(ClosetFragment fragment) {
                        injectClosetFragment(fragment);
            }

            private ClosetFragment injectClosetFragment(ClosetFragment instance) {
                // Injects the shared factory.
                ClosetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for ClosetFragment.
         */
        private final class ClosetFragmentSubcomponentBuilder extends RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder {
            private ClosetFragment seedInstance;

            @Override
            public void seedInstance(ClosetFragment instance) {
                // Rejects null immediately.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent build() {
                        // A missing seed throws IllegalStateException.
                        Preconditions.checkBuilderRequirement(seedInstance, ClosetFragment.class);
                return new ClosetFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Stateless subcomponent for CityFragment.
         */
        private final class CityFragmentSubcomponentImpl implements RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent {
            /**
             * Keeps nothing.
             */
            private CityFragmentSubcomponentImpl(CityFragment seedInstance) {


            }

            @Override
            public void inject(CityFragment fragment) {
                        injectCityFragment(fragment);
            }

            private CityFragment injectCityFragment(CityFragment instance) {
                // Injects the cached factory.
                CityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for CityFragment.
         */
        private final class CityFragmentSubcomponentBuilder extends RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder {
            private CityFragment seedInstance;

            @Override
            public void seedInstance(CityFragment instance) {
                // Null throws NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent build() {
                        // Throws IllegalStateException naming CityFragment when unseeded.
                        Preconditions.checkBuilderRequirement(seedInstance, CityFragment.class);
                return new CityFragmentSubcomponentImpl(seedInstance);
            }
        }

        /**
         * Stateless subcomponent for AboutMeFragment.
         */
        private final class AboutMeFragmentSubcomponentImpl implements RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent {
            /**
             * The seed is discarded.
             */
            private AboutMeFragmentSubcomponentImpl(AboutMeFragment seedInstance) {


            }

            @Override
            public void inject(AboutMeFragment fragment) {
                        injectAboutMeFragment(fragment);
            }

            private AboutMeFragment injectAboutMeFragment(AboutMeFragment instance) {
                // Injects the shared factory.
                AboutMeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for AboutMeFragment.
         */
        private final class AboutMeFragmentSubcomponentBuilder extends RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder {
            private AboutMeFragment seedInstance;

            @Override
            public void seedInstance(AboutMeFragment instance) {
                // Rejects a null fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent build() {
                        // Throws IllegalStateException naming AboutMeFragment without a seed.
                        Preconditions.checkBuilderRequirement(seedInstance, AboutMeFragment.class);
                return new AboutMeFragmentSubcomponentImpl(seedInstance);
            }
        }
  }

  /**
   * Builder registered under ChatUserActivity. Its build() creates a subcomponent with one
   * fragment binding.
   */
  private final class ChatUserActivitySubcomponentBuilder extends ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder {
    private ChatUserActivity seedInstance;

    @Override
    public void seedInstance(ChatUserActivity instance) {
      // Null is rejected before it can be stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent build() {
      // Throws IllegalStateException naming ChatUserActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ChatUserActivity.class);
      return new ChatUserActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ChatUserActivity. It adds ChatBottomFragment to the twenty root entries,
   * giving a 21-entry fragment map.
   */
  private final class ChatUserActivitySubcomponentImpl implements ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent {
    /**
     * Set by initialize during construction and read whenever the map is rebuilt.
     */
    private Provider<ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder> chatBottomFragmentSubcomponentBuilderProvider;

    private ChatUserActivitySubcomponentImpl(ChatUserActivity seedInstance) {
      // Must run before inject, because the map reads this field when it is built.
      initialize(seedInstance);
    }

    private void initialize(final ChatUserActivity seedInstance) {
      // Returns a new ChatBottomFragment builder on each get(), so every dispatch seeds its own.
      this.chatBottomFragmentSubcomponentBuilderProvider = new Provider<ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder>() {
        @Override
        public ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder get() {
          return new ChatBottomFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ChatUserActivity activity) {
      // Delegates to the private injector.
      injectChatUserActivity(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Twenty root entries, resolved to the outer fields, plus ChatBottomFragment. A fresh map is
      // built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(ChatUserActivity.class, (Provider) chatUserActivitySubcomponentBuilderProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider).put(BannedActivity.class, (Provider) bannedActivitySubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(FaceXActivity.class, (Provider) faceXActivitySubcomponentBuilderProvider).put(LocalityActivity.class, (Provider) localityActivitySubcomponentBuilderProvider).put(EmailVerifyActivity.class, (Provider) emailVerifyActivitySubcomponentBuilderProvider).put(SocialVerifyActivity.class, (Provider) socialVerifyActivitySubcomponentBuilderProvider).put(SocialAuthActivity.class, (Provider) socialAuthActivitySubcomponentBuilderProvider).put(LoginEmailActivity.class, (Provider) loginEmailActivitySubcomponentBuilderProvider).put(LoginPhoneActivity.class, (Provider) loginPhoneActivitySubcomponentBuilderProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider).put(InstagramAuthActivity.class, (Provider) instagramAuthActivitySubcomponentBuilderProvider).put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider).put(FirebaseMsgService.class, (Provider) firebaseMsgServiceSubcomponentBuilderProvider).put(ChatBottomFragment.class, (Provider) chatBottomFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New dispatcher per call, for androidx fragments hosted by the chat screen.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private ChatUserActivity injectChatUserActivity(ChatUserActivity instance) {
      // Stores a dispatcher that can resolve ChatBottomFragment through this subcomponent's
      // builder.
      ChatUserActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast assumes the cached factory is a ViewModelProvider.Factory.
      ChatUserActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for ChatBottomFragment, reached only through ChatUserActivity's map.
     */
    private final class ChatBottomFragmentSubcomponentBuilder extends ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder {
      private ChatBottomFragment seedInstance;

      @Override
      public void seedInstance(ChatBottomFragment instance) {
        // Throws NullPointerException on null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming ChatBottomFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, ChatBottomFragment.class);
        return new ChatBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class ChatBottomFragmentSubcomponentImpl implements ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent {
      /**
       * The seed is ignored.
       */
      private ChatBottomFragmentSubcomponentImpl(ChatBottomFragment seedInstance) {

      }

      @Override
      public void inject(ChatBottomFragment fragment) {
        injectChatBottomFragment(fragment);
      }

      private ChatBottomFragment injectChatBottomFragment(ChatBottomFragment instance) {
        // Injects the same factory the chat activity received.
        ChatBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for ProfileActivity with fifteen fragment builder providers. Its map holds the
   * twenty root entries plus these fifteen, 35 in all.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent {
    /**
     * Fragment builder providers, all assigned in initialize before any map is built.
     */
    private Provider<ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder>
        meFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder>
        meAboutFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder>
        meSettingsFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent.Builder>
        meConfirmDeleteFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent.Builder>
        meDeactivatedFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder>
        mePasswordFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder>
        meDeleteFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder>
        sheFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder>
        meInviteFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder>
        meOptionsFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent.Builder>
        photoBottomFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent.Builder>
        verifyBottomFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent.Builder>
        reportBottomFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.Builder>
        reportFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindReportSuccessBottomFragment.ReportSuccessBottomFragmentSubcomponent.Builder>
        reportSuccessBottomFragmentSubcomponentBuilderProvider;

        private ProfileActivitySubcomponentImpl(ProfileActivity seedInstance) {

            // initialize has to run here, so the map never reads an unset field.
            initialize(seedInstance);

        }

    @Override
    public void inject(ProfileActivity arg0) {
      // Delegates to the private injector.
      injectProfileActivity(arg0);
    }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Twenty root keys plus fifteen profile fragment keys, matching the hint of 35. The
            // map is rebuilt on every call, and a duplicate key would make build() throw
            // IllegalArgumentException.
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

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Each call builds a new dispatcher for the androidx fragments the profile activity
            // hosts.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

    private void initialize(final ProfileActivity seedInstance) {
      // Each provider's get() yields a new builder. The order of assignment is free, because the
      // fields are read only when the map is built.
      this.sheFragmentSubcomponentBuilderProvider =
          new Provider<ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder get() {
              return new SheFragmentSubcomponentBuilder();
            }
          };
      this.meFragmentSubcomponentBuilderProvider =
          new Provider<ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder get() {
              return new MeFragmentSubcomponentBuilder();
            }
          };
      this.meOptionsFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder
                get() {
              return new MeOptionsFragmentSubcomponentBuilder();
            }
          };
      this.meAboutFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder
                get() {
              return new MeAboutFragmentSubcomponentBuilder();
            }
          };
      this.meSettingsFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder
                get() {
              return new MeSettingsFragmentSubcomponentBuilder();
            }
          };
      this.meInviteFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder
                get() {
              return new MeInviteFragmentSubcomponentBuilder();
            }
          };
      this.mePasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder
                get() {
              return new MePasswordFragmentSubcomponentBuilder();
            }
          };
      this.meDeleteFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder
                get() {
              return new MeDeleteFragmentSubcomponentBuilder();
            }
          };
      this.meConfirmDeleteFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent
                  .Builder>() {
            @Override
            public ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent
                    .Builder
                get() {
              return new MeConfirmDeleteFragmentSubcomponentBuilder();
            }
          };
      this.meDeactivatedFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent
                  .Builder>() {
            @Override
            public ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent
                    .Builder
                get() {
              return new MeDeactivatedFragmentSubcomponentBuilder();
            }
          };
      this.photoBottomFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent
                  .Builder>() {
            @Override
            public ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent
                    .Builder
                get() {
              return new PhotoBottomFragmentSubcomponentBuilder();
            }
          };
      this.verifyBottomFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent
                  .Builder>() {
            @Override
            public ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent
                    .Builder
                get() {
              return new VerifyBottomFragmentSubcomponentBuilder();
            }
          };
      this.reportBottomFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent
                  .Builder>() {
            @Override
            public ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent
                    .Builder
                get() {
              return new ReportBottomFragmentSubcomponentBuilder();
            }
          };
      this.reportFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.Builder
                get() {
              return new ReportFragmentSubcomponentBuilder();
            }
          };
      this.reportSuccessBottomFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityModule_BindReportSuccessBottomFragment.ReportSuccessBottomFragmentSubcomponent
                  .Builder>() {
            @Override
            public ProfileActivityModule_BindReportSuccessBottomFragment
                    .ReportSuccessBottomFragmentSubcomponent.Builder
                get() {
              return new ReportSuccessBottomFragmentSubcomponentBuilder();
            }
          };
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Stores a dispatcher from the 35-entry map, so the profile fragments resolve through this
      // subcomponent.
      ProfileActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The cast would throw ClassCastException if the cached factory were not a
      // ViewModelProvider.Factory.
      ProfileActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for ReportFragment in the profile flow.
     */
    private final class ReportFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.Builder {
      private ReportFragment seedInstance;

      @Override
      public void seedInstance(ReportFragment arg0) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent build() {
        // Throws IllegalStateException naming ReportFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, ReportFragment.class);
        return new ReportFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ReportFragment.
     */
    private final class ReportFragmentSubcomponentImpl
        implements ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent {
      /**
       * The seed is dropped.
       */
      private ReportFragmentSubcomponentImpl(ReportFragment seedInstance) {}

      @Override
      public void inject(ReportFragment arg0) {
        injectReportFragment(arg0);
      }

      private ReportFragment injectReportFragment(ReportFragment instance) {
        // Injects the shared cached factory.
        ReportFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ReportSuccessBottomFragment.
     */
    private final class ReportSuccessBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindReportSuccessBottomFragment
            .ReportSuccessBottomFragmentSubcomponent.Builder {
      private ReportSuccessBottomFragment seedInstance;

      @Override
      public void seedInstance(ReportSuccessBottomFragment arg0) {
        // Null throws immediately.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindReportSuccessBottomFragment
              .ReportSuccessBottomFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming ReportSuccessBottomFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, ReportSuccessBottomFragment.class);
        return new ReportSuccessBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for the report-success bottom fragment.
     */
    private final class ReportSuccessBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindReportSuccessBottomFragment
            .ReportSuccessBottomFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private ReportSuccessBottomFragmentSubcomponentImpl(ReportSuccessBottomFragment seedInstance) {}

      @Override
      public void inject(ReportSuccessBottomFragment arg0) {
        injectReportSuccessBottomFragment(arg0);
      }

      private ReportSuccessBottomFragment injectReportSuccessBottomFragment(
          ReportSuccessBottomFragment instance) {
        // Injects the cached factory.
        ReportSuccessBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ReportBottomFragment.
     */
    private final class ReportBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent
            .Builder {
      private ReportBottomFragment seedInstance;

      @Override
      public void seedInstance(ReportBottomFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent
          build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, ReportBottomFragment.class);
        return new ReportBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ReportBottomFragment.
     */
    private final class ReportBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent {
      /**
       * Keeps nothing.
       */
      private ReportBottomFragmentSubcomponentImpl(ReportBottomFragment seedInstance) {}

      @Override
      public void inject(ReportBottomFragment arg0) {
        injectReportBottomFragment(arg0);
      }

      private ReportBottomFragment injectReportBottomFragment(ReportBottomFragment instance) {
        // Injects the shared factory.
        ReportBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for VerifyBottomFragment.
     */
    private final class VerifyBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent
            .Builder {
      private VerifyBottomFragment seedInstance;

      @Override
      public void seedInstance(VerifyBottomFragment arg0) {
        // Null throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming VerifyBottomFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, VerifyBottomFragment.class);
        return new VerifyBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for VerifyBottomFragment.
     */
    private final class VerifyBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent {
      /**
       * The seed is unused.
       */
      private VerifyBottomFragmentSubcomponentImpl(VerifyBottomFragment seedInstance) {}

      @Override
      public void inject(VerifyBottomFragment arg0) {
        injectVerifyBottomFragment(arg0);
      }

      private VerifyBottomFragment injectVerifyBottomFragment(VerifyBottomFragment instance) {
        // Injects the cached factory.
        VerifyBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PhotoBottomFragment.
     */
    private final class PhotoBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent
            .Builder {
      private PhotoBottomFragment seedInstance;

      @Override
      public void seedInstance(PhotoBottomFragment arg0) {
        // Rejects a null fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming PhotoBottomFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, PhotoBottomFragment.class);
        return new PhotoBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for PhotoBottomFragment.
     */
    private final class PhotoBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent {
      /**
       * Discards the seed.
       */
      private PhotoBottomFragmentSubcomponentImpl(PhotoBottomFragment seedInstance) {}

      @Override
      public void inject(PhotoBottomFragment arg0) {
        injectPhotoBottomFragment(arg0);
      }

      private PhotoBottomFragment injectPhotoBottomFragment(PhotoBottomFragment instance) {
        // Injects the shared factory.
        PhotoBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeDeactivatedFragment.
     */
    private final class MeDeactivatedFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent
            .Builder {
      private MeDeactivatedFragment seedInstance;

      @Override
      public void seedInstance(MeDeactivatedFragment arg0) {
        // Null throws here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming MeDeactivatedFragment if unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, MeDeactivatedFragment.class);
        return new MeDeactivatedFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeDeactivatedFragment.
     */
    private final class MeDeactivatedFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent {
      /**
       * The argument is not stored.
       */
      private MeDeactivatedFragmentSubcomponentImpl(MeDeactivatedFragment seedInstance) {}

      @Override
      public void inject(MeDeactivatedFragment arg0) {
        injectMeDeactivatedFragment(arg0);
      }

      private MeDeactivatedFragment injectMeDeactivatedFragment(MeDeactivatedFragment instance) {
        // Injects the cached factory.
        MeDeactivatedFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeConfirmDeleteFragment.
     */
    private final class MeConfirmDeleteFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent
            .Builder {
      private MeConfirmDeleteFragment seedInstance;

      @Override
      public void seedInstance(MeConfirmDeleteFragment arg0) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent
          build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, MeConfirmDeleteFragment.class);
        return new MeConfirmDeleteFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeConfirmDeleteFragment.
     */
    private final class MeConfirmDeleteFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent {
      /**
       * Ignores the seed.
       */
      private MeConfirmDeleteFragmentSubcomponentImpl(MeConfirmDeleteFragment seedInstance) {}

      @Override
      public void inject(MeConfirmDeleteFragment arg0) {
        injectMeConfirmDeleteFragment(arg0);
      }

      private MeConfirmDeleteFragment injectMeConfirmDeleteFragment(
          MeConfirmDeleteFragment instance) {
        // Injects the shared factory.
        MeConfirmDeleteFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeDeleteFragment.
     */
    private final class MeDeleteFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder {
      private MeDeleteFragment seedInstance;

      @Override
      public void seedInstance(MeDeleteFragment arg0) {
        // Null throws immediately.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent build() {
        // Throws IllegalStateException naming MeDeleteFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, MeDeleteFragment.class);
        return new MeDeleteFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeDeleteFragment.
     */
    private final class MeDeleteFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent {
      /**
       * Keeps nothing.
       */
      private MeDeleteFragmentSubcomponentImpl(MeDeleteFragment seedInstance) {}

      @Override
      public void inject(MeDeleteFragment arg0) {
        injectMeDeleteFragment(arg0);
      }

      private MeDeleteFragment injectMeDeleteFragment(MeDeleteFragment instance) {
        // Injects the cached factory.
        MeDeleteFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MePasswordFragment.
     */
    private final class MePasswordFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder {
      private MePasswordFragment seedInstance;

      @Override
      public void seedInstance(MePasswordFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent build() {
        // Throws IllegalStateException naming MePasswordFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, MePasswordFragment.class);
        return new MePasswordFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MePasswordFragment.
     */
    private final class MePasswordFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent {
      /**
       * The seed is not kept.
       */
      private MePasswordFragmentSubcomponentImpl(MePasswordFragment seedInstance) {

      }

      @Override
      public void inject(MePasswordFragment arg0) {
        injectMePasswordFragment(arg0);
      }

      private MePasswordFragment injectMePasswordFragment(MePasswordFragment instance) {
        // Passed without a cast, unlike the report fragments above; the same cached instance
        // arrives either way.
        MePasswordFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeInviteFragment.
     */
    private final class MeInviteFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder {
      private MeInviteFragment seedInstance;

      @Override
      public void seedInstance(MeInviteFragment arg0) {
        // Null throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, MeInviteFragment.class);
        return new MeInviteFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeInviteFragment.
     */
    private final class MeInviteFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private MeInviteFragmentSubcomponentImpl(MeInviteFragment seedInstance) {

      }

      @Override
      public void inject(MeInviteFragment arg0) {
        injectMeInviteFragment(arg0);
      }

      private MeInviteFragment injectMeInviteFragment(MeInviteFragment instance) {
        // Injects the shared factory without a cast.
        MeInviteFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeSettingsFragment.
     */
    private final class MeSettingsFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder {
      private MeSettingsFragment seedInstance;

      @Override
      public void seedInstance(MeSettingsFragment arg0) {
        // Rejects a null fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent build() {
        // Throws IllegalStateException naming MeSettingsFragment if unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, MeSettingsFragment.class);
        return new MeSettingsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeSettingsFragment.
     */
    private final class MeSettingsFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent {
      /**
       * The seed is dropped.
       */
      private MeSettingsFragmentSubcomponentImpl(MeSettingsFragment seedInstance) {

      }

      @Override
      public void inject(MeSettingsFragment arg0) {
        injectMeSettingsFragment(arg0);
      }

      private MeSettingsFragment injectMeSettingsFragment(MeSettingsFragment instance) {
        // Injects the cached factory.
        MeSettingsFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeAboutFragment.
     */
    private final class MeAboutFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder {
      private MeAboutFragment seedInstance;

      @Override
      public void seedInstance(MeAboutFragment arg0) {
        // Null throws immediately.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent build() {
        // Throws IllegalStateException naming MeAboutFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, MeAboutFragment.class);
        return new MeAboutFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeAboutFragment.
     */
    private final class MeAboutFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent {
      /**
       * Keeps no reference.
       */
      private MeAboutFragmentSubcomponentImpl(MeAboutFragment seedInstance) {

      }

      @Override
      public void inject(MeAboutFragment arg0) {
        injectMeAboutFragment(arg0);
      }

      private MeAboutFragment injectMeAboutFragment(MeAboutFragment instance) {
        // Injects the shared factory.
        MeAboutFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeOptionsFragment.
     */
    private final class MeOptionsFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder {
      private MeOptionsFragment seedInstance;

      @Override
      public void seedInstance(MeOptionsFragment arg0) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, MeOptionsFragment.class);
        return new MeOptionsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeOptionsFragment.
     */
    private final class MeOptionsFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent {
      /**
       * The argument is unused.
       */
      private MeOptionsFragmentSubcomponentImpl(MeOptionsFragment seedInstance) {

      }

      @Override
      public void inject(MeOptionsFragment arg0) {
        injectMeOptionsFragment(arg0);
      }

      private MeOptionsFragment injectMeOptionsFragment(MeOptionsFragment instance) {
        // Injects the cached factory.
        MeOptionsFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeFragment.
     */
    private final class MeFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder {
      private MeFragment seedInstance;

      @Override
      public void seedInstance(MeFragment arg0) {
        // Null throws here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent build() {
        // Throws IllegalStateException naming MeFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);
        return new MeFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeFragment.
     */
    private final class MeFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent {
      /**
       * Discards the seed.
       */
      private MeFragmentSubcomponentImpl(MeFragment seedInstance) {

      }

      @Override
      public void inject(MeFragment arg0) {
        injectMeFragment(arg0);
      }

      private MeFragment injectMeFragment(MeFragment instance) {
        // Injects the shared factory.
        MeFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SheFragment, the first entry set in the profile initialize.
     */
    private final class SheFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder {
      private SheFragment seedInstance;

      @Override
      public void seedInstance(SheFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent build() {
        // Throws IllegalStateException naming SheFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, SheFragment.class);
        return new SheFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for SheFragment.
     */
    private final class SheFragmentSubcomponentImpl
        implements ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private SheFragmentSubcomponentImpl(SheFragment seedInstance) {

      }

      @Override
      public void inject(SheFragment arg0) {
        injectSheFragment(arg0);
      }

      private SheFragment injectSheFragment(SheFragment instance) {
        // Injects the cached factory.
        SheFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

    /**
     * Builder registered under RegisterActivity. build() creates the subcomponent, whose
     * constructor sets up its fourteen fragment builders.
     */
    private final class RegisterActivitySubcomponentBuilder extends ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder {
        private RegisterActivity seedInstance;

        @Override
        public void seedInstance(RegisterActivity instance) {
            // Null throws NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent build() {
                        // Throws IllegalStateException naming RegisterActivity when unseeded.
                        Preconditions.checkBuilderRequirement(seedInstance, RegisterActivity.class);
            return new RegisterActivitySubcomponentImpl(seedInstance);
        }
    }

  /**
   * Builder registered under ProfileActivity. The subcomponent it builds sets up fifteen fragment
   * builders.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity arg0) {
      // Rejects a null activity.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent build() {
      // A missing seed throws IllegalStateException naming ProfileActivity.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for InfoActivity. It adds InfoFragment to the twenty root entries, for a 21-entry
   * map.
   */
  private final class InfoActivitySubcomponentImpl
      implements ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent {
    /**
     * Set in initialize; read each time the map is built.
     */
    private Provider<InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder>
        infoFragmentSubcomponentBuilderProvider;

    private InfoActivitySubcomponentImpl(InfoActivity seedInstance) {
      // Runs before inject, so the map never sees an unset field.
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(

 ) {
      // Twenty root entries plus InfoFragment, matching the size hint of 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)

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
          .put(InfoFragment.class, (Provider) infoFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(

 ) {
      // The empty name-keyed map relies on type inference from the parameter, unlike the
      // explicitly typed calls elsewhere.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(

 ),ImmutableMap.of()
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoActivity seedInstance) {
      // Returns a new InfoFragment builder on each get().
      this.infoFragmentSubcomponentBuilderProvider = new Provider<InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder>() {
        @Override
        public InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder get() {
          return new InfoFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(InfoActivity arg0) {
      // Delegates to the private injector.
      injectInfoActivity(arg0);
    }

    private InfoActivity injectInfoActivity(InfoActivity instance) {
      // Stores a dispatcher that can resolve InfoFragment through this subcomponent.
      InfoActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Passed without a cast; the same cached factory as elsewhere.
      InfoActivity_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for InfoFragment, reached only through InfoActivity's map.
     */
    private final class InfoFragmentSubcomponentBuilder
        extends InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder {
      private InfoFragment seedInstance;

      @Override
      public void seedInstance(InfoFragment arg0) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent build() {
        // Throws IllegalStateException naming InfoFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, InfoFragment.class);
        return new InfoFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class InfoFragmentSubcomponentImpl
        implements InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent {
      /**
       * The seed is not kept.
       */
      private InfoFragmentSubcomponentImpl(InfoFragment seedInstance) {

      }

      @Override
      public void inject(InfoFragment arg0) {
        injectInfoFragment(arg0);
      }

      private InfoFragment injectInfoFragment(InfoFragment instance) {
        // Injects the shared factory.
        InfoFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder registered under InfoActivity in every class-keyed map.
   */
  private final class InfoActivitySubcomponentBuilder
      extends ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent
        .Builder {
    private InfoActivity seedInstance;

    @Override
    public void seedInstance(InfoActivity instance) {
      // Null throws here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent build() {
      // Throws IllegalStateException naming InfoActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, InfoActivity.class);
      return new InfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MainActivity, the largest one. It holds twenty-four fragment builder
   * providers, and its map adds them to the twenty root entries for 44 in all.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Fragment builder providers, all assigned in initialize; the map reads them only when built.
     */
    private Provider<MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.Builder>
        filterFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.Builder>
        homeTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.Builder>
        filterBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder>
        alertBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.Builder>
        chatTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.Builder>
        communityTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.Builder>
        meetUpTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.Builder>
        notificationTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.Builder>
        chatUpFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.Builder>
        usersLikedTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.Builder>
        listFilterFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.Builder>
        listChatsTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.Builder>
        payedPackFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindStatFragment.StatFragmentSubcomponent.Builder>
        statFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.Builder>
        feedBackFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.Builder>
        upcomingFeaturesFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.Builder>
        suggestionFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.Builder>
        thankBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.Builder>
        voteBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.Builder>
        listLocationsFilterFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.Builder>
        chatDeleteFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.Builder>
        packAlertBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.Builder>
        permissionsBottomFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivity seedInstance) {

      // Must run before inject, because the 44-entry map reads these fields when it is built.
      initialize(seedInstance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Twenty root keys, then twenty-four fragment keys, matching the hint of 44.
      // AlertBottomFragment maps to this activity's own builder, separate from the one in
      // SocialAuthActivity. A duplicate key would make build() throw.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44)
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
          .put(
              EmailVerifyActivity.class,
              (Provider) emailVerifyActivitySubcomponentBuilderProvider)
          .put(
              SocialVerifyActivity.class,
              (Provider) socialVerifyActivitySubcomponentBuilderProvider)
          .put(SocialAuthActivity.class, (Provider) socialAuthActivitySubcomponentBuilderProvider)
          .put(LoginEmailActivity.class, (Provider) loginEmailActivitySubcomponentBuilderProvider)
          .put(LoginPhoneActivity.class, (Provider) loginPhoneActivitySubcomponentBuilderProvider)
          .put(
              SetPasswordActivity.class,
              (Provider) setPasswordActivitySubcomponentBuilderProvider)
          .put(
              InstagramAuthActivity.class,
              (Provider) instagramAuthActivitySubcomponentBuilderProvider)
          .put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider)
          .put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider)
          .put(
              FirebaseMsgService.class,
              (Provider) firebaseMsgServiceSubcomponentBuilderProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
          .put(
              PermissionsBottomFragment.class,
              (Provider) permissionsBottomFragmentSubcomponentBuilderProvider)
          .put(ChatUpFragment.class, (Provider) chatUpFragmentSubcomponentBuilderProvider)
          .put(ChatDeleteFragment.class, (Provider) chatDeleteFragmentSubcomponentBuilderProvider)
          .put(PayedPackFragment.class, (Provider) payedPackFragmentSubcomponentBuilderProvider)
          .put(StatFragment.class, (Provider) statFragmentSubcomponentBuilderProvider)
          .put(FeedBackFragment.class, (Provider) feedBackFragmentSubcomponentBuilderProvider)
          .put(
              UpcomingFeaturesFragment.class,
              (Provider) upcomingFeaturesFragmentSubcomponentBuilderProvider)
          .put(SuggestionFragment.class, (Provider) suggestionFragmentSubcomponentBuilderProvider)
          .put(ThankBottomFragment.class, (Provider) thankBottomFragmentSubcomponentBuilderProvider)
          .put(VoteBottomFragment.class, (Provider) voteBottomFragmentSubcomponentBuilderProvider)
          .put(ChatTabFragment.class, (Provider) chatTabFragmentSubcomponentBuilderProvider)
          .put(CommunityTabFragment.class,
              (Provider) communityTabFragmentSubcomponentBuilderProvider)
          .put(HomeTabFragment.class, (Provider) homeTabFragmentSubcomponentBuilderProvider)
          .put(
              ListChatsTabFragment.class,
              (Provider) listChatsTabFragmentSubcomponentBuilderProvider)
          .put(MeetUpTabFragment.class, (Provider) meetUpTabFragmentSubcomponentBuilderProvider)
          .put(
              NotificationTabFragment.class,
              (Provider) notificationTabFragmentSubcomponentBuilderProvider)
          .put(
              UsersLikedTabFragment.class,
              (Provider) usersLikedTabFragmentSubcomponentBuilderProvider)
          .put(
              FilterBottomFragment.class,
              (Provider) filterBottomFragmentSubcomponentBuilderProvider)
          .put(
              AlertBottomFragment.class,
              (Provider) alertBottomFragmentSubcomponentBuilderProvider)
          .put(
              PackAlertBottomFragment.class,
              (Provider) packAlertBottomFragmentSubcomponentBuilderProvider)
          .put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider)
          .put(
              ListFilterFragment.class,
              (Provider) listFilterFragmentSubcomponentBuilderProvider)
          .put(
              ListLocationsFilterFragment.class,
              (Provider) listLocationsFilterFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new dispatcher for the fragments MainActivity hosts.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final MainActivity seedInstance) {
      // Each provider creates a new builder per get(). The assignment order is free, since nothing
      // reads these fields until the map is built.
      this.mainFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }
      };
      this.permissionsBottomFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.Builder get() {
          return new PermissionsBottomFragmentSubcomponentBuilder();
        }
      };
      this.chatUpFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.Builder get() {
          return new ChatUpFragmentSubcomponentBuilder();
        }
      };
      this.chatDeleteFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.Builder get() {
          return new ChatDeleteFragmentSubcomponentBuilder();
        }
      };
      // The builder type comes from MainActivityModule_BindStatisticPackFragment, while the map
      // key set for it is PayedPackFragment.
      this.payedPackFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.Builder get() {
          return new PayedPackFragmentSubcomponentBuilder();
        }
      };
      this.statFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindStatFragment.StatFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindStatFragment.StatFragmentSubcomponent.Builder get() {
          return new StatFragmentSubcomponentBuilder();
        }
      };
      this.feedBackFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.Builder get() {
          return new FeedBackFragmentSubcomponentBuilder();
        }
      };
      this.upcomingFeaturesFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.Builder get() {
          return new UpcomingFeaturesFragmentSubcomponentBuilder();
        }
      };
      this.suggestionFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.Builder get() {
          return new SuggestionFragmentSubcomponentBuilder();
        }
      };
      this.thankBottomFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.Builder get() {
          return new ThankBottomFragmentSubcomponentBuilder();
        }
      };
      this.voteBottomFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.Builder get() {
          return new VoteBottomFragmentSubcomponentBuilder();
        }
      };
      this.chatTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.Builder get() {
          return new ChatTabFragmentSubcomponentBuilder();
        }
      };
      this.communityTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.Builder get() {
          return new CommunityTabFragmentSubcomponentBuilder();
        }
      };
      this.homeTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.Builder get() {
          return new HomeTabFragmentSubcomponentBuilder();
        }
      };
      this.listChatsTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.Builder get() {
          return new ListChatsTabFragmentSubcomponentBuilder();
        }
      };
      this.meetUpTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.Builder get() {
          return new MeetUpTabFragmentSubcomponentBuilder();
        }
      };
      this.notificationTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.Builder get() {
          return new NotificationTabFragmentSubcomponentBuilder();
        }
      };
      this.usersLikedTabFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.Builder get() {
          return new UsersLikedTabFragmentSubcomponentBuilder();
        }
      };
      this.filterBottomFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.Builder get() {
          return new FilterBottomFragmentSubcomponentBuilder();
        }
      };
      // Returns the MainActivity-specific alert builder, so AlertBottomFragment hosted here is
      // injected by MAM_BABF classes, not by the social-auth ones.
      this.alertBottomFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder get() {
          return new MAM_BABF_AlertBottomFragmentSubcomponentBuilder();
        }
      };
      this.packAlertBottomFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.Builder get() {
          return new PackAlertBottomFragmentSubcomponentBuilder();
        }
      };
      this.filterFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.Builder get() {
          return new FilterFragmentSubcomponentBuilder();
        }
      };
      this.listFilterFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.Builder get() {
          return new ListFilterFragmentSubcomponentBuilder();
        }
      };
      this.listLocationsFilterFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.Builder get() {
          return new ListLocationsFilterFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      // Delegates to the private injector.
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Stores a dispatcher from the 44-entry map, so all twenty-four main fragments resolve here.
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast would throw ClassCastException if the cached factory were not a
      // ViewModelProvider.Factory.
      MainActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Stateless alert subcomponent used when MainActivity hosts AlertBottomFragment.
     */
    private final class MAM_BABF_AlertBottomFragmentSubcomponentImpl implements MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent {
      /**
       * The seed is ignored.
       */
      private MAM_BABF_AlertBottomFragmentSubcomponentImpl(AlertBottomFragment seedInstance) {}

      @Override
      public void inject(AlertBottomFragment fragment) {
        injectAlertBottomFragment(fragment);
      }

      private AlertBottomFragment injectAlertBottomFragment(AlertBottomFragment instance) {
        // Injects the shared cached factory.
        AlertBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for AlertBottomFragment inside MainActivity.
     */
    private final class MAM_BABF_AlertBottomFragmentSubcomponentBuilder extends MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder {
      private AlertBottomFragment seedInstance;

      @Override
      public void seedInstance(AlertBottomFragment instance) {
        // Rejects null with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming AlertBottomFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, AlertBottomFragment.class);
        return new MAM_BABF_AlertBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for PackAlertBottomFragment.
     */
    private final class PackAlertBottomFragmentSubcomponentImpl implements MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent {
      /**
       * Keeps nothing.
       */
      private PackAlertBottomFragmentSubcomponentImpl(PackAlertBottomFragment seedInstance) {}

      @Override
      public void inject(PackAlertBottomFragment fragment) {
        injectPackAlertBottomFragment(fragment);
      }

      private PackAlertBottomFragment injectPackAlertBottomFragment(PackAlertBottomFragment instance) {
        // Injects the cached factory.
        PackAlertBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PackAlertBottomFragment.
     */
    private final class PackAlertBottomFragmentSubcomponentBuilder extends MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.Builder {
      private PackAlertBottomFragment seedInstance;

      @Override
      public void seedInstance(PackAlertBottomFragment instance) {
        // Null throws immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent build(
          ) {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, PackAlertBottomFragment.class);
        return new PackAlertBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for FilterFragment.
     */
    private final class FilterFragmentSubcomponentImpl implements MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent {
      /**
       * The seed is discarded.
       */
      private FilterFragmentSubcomponentImpl(FilterFragment seedInstance) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        // Injects the shared factory.
        FilterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FilterFragment.
     */
    private final class FilterFragmentSubcomponentBuilder extends MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public void seedInstance(FilterFragment instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent build() {
        // Throws IllegalStateException naming FilterFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, FilterFragment.class);
        return new FilterFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ListFilterFragment.
     */
    private final class ListFilterFragmentSubcomponentImpl implements MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private ListFilterFragmentSubcomponentImpl(ListFilterFragment seedInstance) {}

      @Override
      public void inject(ListFilterFragment fragment) {
        injectListFilterFragment(fragment);
      }

      private ListFilterFragment injectListFilterFragment(ListFilterFragment instance) {
        // Injects the cached factory.
        ListFilterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ListFilterFragment.
     */
    private final class ListFilterFragmentSubcomponentBuilder extends MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.Builder {
      private ListFilterFragment seedInstance;

      @Override
      public void seedInstance(ListFilterFragment instance) {
        // Null throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent build() {
        // Throws IllegalStateException naming ListFilterFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, ListFilterFragment.class);
        return new ListFilterFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ListLocationsFilterFragment.
     */
    private final class ListLocationsFilterFragmentSubcomponentImpl implements MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent {
      /**
       * The argument is not stored.
       */
      private ListLocationsFilterFragmentSubcomponentImpl(ListLocationsFilterFragment seedInstance) {}

      @Override
      public void inject(ListLocationsFilterFragment fragment) {
        injectListLocationsFilterFragment(fragment);
      }

      private ListLocationsFilterFragment injectListLocationsFilterFragment(
          ListLocationsFilterFragment instance) {
        // Injects the shared factory.
        ListLocationsFilterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ListLocationsFilterFragment.
     */
    private final class ListLocationsFilterFragmentSubcomponentBuilder extends MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.Builder {
      private ListLocationsFilterFragment seedInstance;

      @Override
      public void seedInstance(ListLocationsFilterFragment instance) {
        // Rejects a null fragment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent build(
          ) {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, ListLocationsFilterFragment.class);
        return new ListLocationsFilterFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for FilterBottomFragment.
     */
    private final class FilterBottomFragmentSubcomponentImpl
        implements MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent {
      /**
       * The seed is unused.
       */
      private FilterBottomFragmentSubcomponentImpl(FilterBottomFragment seedInstance) {}

      @Override
      public void inject(FilterBottomFragment arg0) {
        injectFilterBottomFragment(arg0);
      }

      private FilterBottomFragment injectFilterBottomFragment(FilterBottomFragment instance) {
        // Uses the qualified outer reference; it is the same cached root provider.
        FilterBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FilterBottomFragment.
     */
    private final class FilterBottomFragmentSubcomponentBuilder extends MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.Builder {
      private FilterBottomFragment seedInstance;

      @Override
      public void seedInstance(FilterBottomFragment arg0) {
        // Null throws here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming FilterBottomFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, FilterBottomFragment.class);
        return new FilterBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for UsersLikedTabFragment.
     */
    private final class UsersLikedTabFragmentSubcomponentImpl
        implements MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent {
      /**
       * Discards the seed.
       */
      private UsersLikedTabFragmentSubcomponentImpl(UsersLikedTabFragment seedInstance) {}

      @Override
      public void inject(UsersLikedTabFragment arg0) {
        injectUsersLikedTabFragment(arg0);
      }

      private UsersLikedTabFragment injectUsersLikedTabFragment(UsersLikedTabFragment instance) {
        // Injects the cached factory; the WhoLikedViewModel entry is among its map entries.
        UsersLikedTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UsersLikedTabFragment.
     */
    private final class UsersLikedTabFragmentSubcomponentBuilder extends MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.Builder {
      private UsersLikedTabFragment seedInstance;

      @Override
      public void seedInstance(UsersLikedTabFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, UsersLikedTabFragment.class);
        return new UsersLikedTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for NotificationTabFragment.
     */
    private final class NotificationTabFragmentSubcomponentImpl
        implements MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent {
      /**
       * Keeps nothing.
       */
      private NotificationTabFragmentSubcomponentImpl(NotificationTabFragment seedInstance) {}

      @Override
      public void inject(NotificationTabFragment arg0) {
        injectNotificationTabFragment(arg0);
      }

      private NotificationTabFragment injectNotificationTabFragment(NotificationTabFragment instance) {
        // Injects the shared factory.
        NotificationTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for NotificationTabFragment.
     */
    private final class NotificationTabFragmentSubcomponentBuilder extends MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.Builder {
      private NotificationTabFragment seedInstance;

      @Override
      public void seedInstance(NotificationTabFragment arg0) {
        // Null throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException naming NotificationTabFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, NotificationTabFragment.class);
        return new NotificationTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for MeetUpTabFragment.
     */
    private final class MeetUpTabFragmentSubcomponentImpl
        implements MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent {
      /**
       * Ignores the seed.
       */
      private MeetUpTabFragmentSubcomponentImpl(MeetUpTabFragment seedInstance) {}

      @Override
      public void inject(MeetUpTabFragment arg0) {
        injectMeetUpTabFragment(arg0);
      }

      private MeetUpTabFragment injectMeetUpTabFragment(MeetUpTabFragment instance) {
        // Injects the cached factory.
        MeetUpTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeetUpTabFragment.
     */
    private final class MeetUpTabFragmentSubcomponentBuilder extends MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.Builder {
      private MeetUpTabFragment seedInstance;

      @Override
      public void seedInstance(MeetUpTabFragment arg0) {
        // Rejects null immediately.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent build() {
        // Throws IllegalStateException naming MeetUpTabFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, MeetUpTabFragment.class);
        return new MeetUpTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ListChatsTabFragment.
     */
    private final class ListChatsTabFragmentSubcomponentImpl
        implements MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent {
      /**
       * The argument is dropped.
       */
      private ListChatsTabFragmentSubcomponentImpl(ListChatsTabFragment seedInstance) {}

      @Override
      public void inject(ListChatsTabFragment arg0) {
        injectListChatsTabFragment(arg0);
      }

      private ListChatsTabFragment injectListChatsTabFragment(ListChatsTabFragment instance) {
        // Injects the shared factory.
        ListChatsTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ListChatsTabFragment.
     */
    private final class ListChatsTabFragmentSubcomponentBuilder extends MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.Builder {
      private ListChatsTabFragment seedInstance;

      @Override
      public void seedInstance(ListChatsTabFragment arg0) {
        // Null throws here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, ListChatsTabFragment.class);
        return new ListChatsTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for HomeTabFragment.
     */
    private final class HomeTabFragmentSubcomponentImpl
        implements MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent {
      /**
       * The seed is not kept.
       */
      private HomeTabFragmentSubcomponentImpl(HomeTabFragment seedInstance) {}

      @Override
      public void inject(HomeTabFragment arg0) {
        injectHomeTabFragment(arg0);
      }

      private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
        // Injects the cached factory.
        HomeTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for HomeTabFragment.
     */
    private final class HomeTabFragmentSubcomponentBuilder extends MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.Builder {
      private HomeTabFragment seedInstance;

      @Override
      public void seedInstance(HomeTabFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent build() {
        // Throws IllegalStateException naming HomeTabFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, HomeTabFragment.class);
        return new HomeTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for CommunityTabFragment.
     */
    private final class CommunityTabFragmentSubcomponentImpl
        implements MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private CommunityTabFragmentSubcomponentImpl(CommunityTabFragment seedInstance) {}

      @Override
      public void inject(CommunityTabFragment arg0) {
        injectCommunityTabFragment(arg0);
      }

      private CommunityTabFragment injectCommunityTabFragment(CommunityTabFragment instance) {
        // Injects the shared factory.
        CommunityTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CommunityTabFragment.
     */
    private final class CommunityTabFragmentSubcomponentBuilder extends MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.Builder {
      private CommunityTabFragment seedInstance;

      @Override
      public void seedInstance(CommunityTabFragment arg0) {
        // Null throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent build() {
        // Throws IllegalStateException naming CommunityTabFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, CommunityTabFragment.class);
        return new CommunityTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ChatTabFragment.
     */
    private final class ChatTabFragmentSubcomponentImpl
        implements MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent {
      /**
       * Discards the seed.
       */
      private ChatTabFragmentSubcomponentImpl(ChatTabFragment seedInstance) {}

      @Override
      public void inject(ChatTabFragment arg0) {
        injectChatTabFragment(arg0);
      }

      private ChatTabFragment injectChatTabFragment(ChatTabFragment instance) {
        // Injects the cached factory.
        ChatTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ChatTabFragment.
     */
    private final class ChatTabFragmentSubcomponentBuilder extends MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.Builder {
      private ChatTabFragment seedInstance;

      @Override
      public void seedInstance(ChatTabFragment arg0) {
        // Rejects a null fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, ChatTabFragment.class);
        return new ChatTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for VoteBottomFragment.
     */
    private final class VoteBottomFragmentSubcomponentImpl
        implements MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent {
      /**
       * Keeps nothing.
       */
      private VoteBottomFragmentSubcomponentImpl(VoteBottomFragment seedInstance) {}

      @Override
      public void inject(VoteBottomFragment arg0) {
        injectVoteBottomFragment(arg0);
      }

      private VoteBottomFragment injectVoteBottomFragment(VoteBottomFragment instance) {
        // Injects the shared factory.
        VoteBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for VoteBottomFragment.
     */
    private final class VoteBottomFragmentSubcomponentBuilder extends MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.Builder {
      private VoteBottomFragment seedInstance;

      @Override
      public void seedInstance(VoteBottomFragment arg0) {
        // Null throws immediately.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming VoteBottomFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, VoteBottomFragment.class);
        return new VoteBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for ThankBottomFragment.
     */
    private final class ThankBottomFragmentSubcomponentImpl
        implements MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent {
      /**
       * The seed is unused.
       */
      private ThankBottomFragmentSubcomponentImpl(ThankBottomFragment seedInstance) {}

      @Override
      public void inject(ThankBottomFragment arg0) {
        injectThankBottomFragment(arg0);
      }

      private ThankBottomFragment injectThankBottomFragment(ThankBottomFragment instance) {
        // Injects the cached factory.
        ThankBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ThankBottomFragment.
     */
    private final class ThankBottomFragmentSubcomponentBuilder extends MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.Builder {
      private ThankBottomFragment seedInstance;

      @Override
      public void seedInstance(ThankBottomFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming ThankBottomFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, ThankBottomFragment.class);
        return new ThankBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for SuggestionFragment.
     */
    private final class SuggestionFragmentSubcomponentImpl
        implements MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent {
      /**
       * Ignores the seed.
       */
      private SuggestionFragmentSubcomponentImpl(SuggestionFragment seedInstance) {}

      @Override
      public void inject(SuggestionFragment arg0) {
        injectSuggestionFragment(arg0);
      }

      private SuggestionFragment injectSuggestionFragment(SuggestionFragment instance) {
        // Injects the shared factory.
        SuggestionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SuggestionFragment.
     */
    private final class SuggestionFragmentSubcomponentBuilder extends MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.Builder {
      private SuggestionFragment seedInstance;

      @Override
      public void seedInstance(SuggestionFragment arg0) {
        // Null throws NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, SuggestionFragment.class);
        return new SuggestionFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for UpcomingFeaturesFragment.
     */
    private final class UpcomingFeaturesFragmentSubcomponentImpl
        implements MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent {
      /**
       * The argument is dropped.
       */
      private UpcomingFeaturesFragmentSubcomponentImpl(UpcomingFeaturesFragment seedInstance) {}

      @Override
      public void inject(UpcomingFeaturesFragment arg0) {
        injectUpcomingFeaturesFragment(arg0);
      }

      private UpcomingFeaturesFragment injectUpcomingFeaturesFragment(UpcomingFeaturesFragment instance) {
        // Injects the cached factory.
        UpcomingFeaturesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UpcomingFeaturesFragment.
     */
    private final class UpcomingFeaturesFragmentSubcomponentBuilder extends MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.Builder {
      private UpcomingFeaturesFragment seedInstance;

      @Override
      public void seedInstance(UpcomingFeaturesFragment arg0) {
        // Rejects a null fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException naming UpcomingFeaturesFragment without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, UpcomingFeaturesFragment.class);
        return new UpcomingFeaturesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for FeedBackFragment.
     */
    private final class FeedBackFragmentSubcomponentImpl
        implements MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent {
      /**
       * Keeps nothing.
       */
      private FeedBackFragmentSubcomponentImpl(FeedBackFragment seedInstance) {}

      @Override
      public void inject(FeedBackFragment arg0) {
        injectFeedBackFragment(arg0);
      }

      private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
        // Injects the shared factory.
        FeedBackFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FeedBackFragment.
     */
    private final class FeedBackFragmentSubcomponentBuilder extends MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.Builder {
      private FeedBackFragment seedInstance;

      @Override
      public void seedInstance(FeedBackFragment arg0) {
        // Null throws here.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent build() {
        // Throws IllegalStateException naming FeedBackFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, FeedBackFragment.class);
        return new FeedBackFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for StatFragment.
     */
    private final class StatFragmentSubcomponentImpl
        implements MainActivityModule_BindStatFragment.StatFragmentSubcomponent {
      /**
       * The seed is discarded.
       */
      private StatFragmentSubcomponentImpl(StatFragment seedInstance) {}

      @Override
      public void inject(StatFragment arg0) {
        injectStatFragment(arg0);
      }

      private StatFragment injectStatFragment(StatFragment instance) {
        // Injects the cached factory.
        StatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for StatFragment.
     */
    private final class StatFragmentSubcomponentBuilder extends MainActivityModule_BindStatFragment.StatFragmentSubcomponent.Builder {
      private StatFragment seedInstance;

      @Override
      public void seedInstance(StatFragment arg0) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindStatFragment.StatFragmentSubcomponent build() {
        // A missing seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, StatFragment.class);
        return new StatFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless subcomponent for PayedPackFragment, typed by the BindStatisticPackFragment
     * binding.
     */
    private final class PayedPackFragmentSubcomponentImpl
        implements MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent {
      /**
       * Ignores its argument.
       */
      private PayedPackFragmentSubcomponentImpl(PayedPackFragment seedInstance) {}

      @Override
      public void inject(PayedPackFragment arg0) {
        injectPayedPackFragment(arg0);
      }

      private PayedPackFragment injectPayedPackFragment(PayedPackFragment instance) {
        // Injects the shared factory.
        PayedPackFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

		/**
		 * Builder for MainFragment, the first fragment provider set in initialize.
		 */
		private final class MainFragmentSubcomponentBuilder
			extends MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder {

			private MainFragment seedInstance;

			@Override
			public void seedInstance(MainFragment mainFragment) {
				// Null throws NullPointerException.
				this.seedInstance = Preconditions.checkNotNull(mainFragment);
			}

			@Override
			public MainActivityModule_BindMainFragment.MainFragmentSubcomponent build() {
				// Throws IllegalStateException naming MainFragment without a seed.
				Preconditions.checkBuilderRequirement(seedInstance, MainFragment.class);
				return new MainFragmentSubcomponentImpl(seedInstance);
			}
		}

		/**
		 * Stateless subcomponent for MainFragment.
		 */
		private final class MainFragmentSubcomponentImpl
			implements MainActivityModule_BindMainFragment.MainFragmentSubcomponent {

			/**
			 * The seed is not kept.
			 */
			private MainFragmentSubcomponentImpl(MainFragment seedInstance){}

			@Override
			public void inject(MainFragment mainFragment) {
				injectMainFragment(mainFragment);
			}

			private MainFragment injectMainFragment(MainFragment instance) {
				// Passed without a cast; the same cached factory the activity holds.
				MainFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for PayedPackFragment; its builder type comes from the BindStatisticPackFragment
		 * binding.
		 */
		private final class PayedPackFragmentSubcomponentBuilder
			extends MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.Builder {

			private PayedPackFragment seedInstance;

			@Override
			public void seedInstance(PayedPackFragment payedPackFragment) {
				// Rejects null immediately.
				this.seedInstance = Preconditions.checkNotNull(payedPackFragment);
			}

			@Override
			public MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent build() {
				// Throws IllegalStateException naming PayedPackFragment when unseeded.
				Preconditions.checkBuilderRequirement(seedInstance, PayedPackFragment.class);
				return new PayedPackFragmentSubcomponentImpl(seedInstance);
			}
		}

		/**
		 * Builder for ChatUpFragment.
		 */
		private final class ChatUpFragmentSubcomponentBuilder
			extends MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.Builder {

			private ChatUpFragment seedInstance;

			@Override
			public void seedInstance(ChatUpFragment chatUpFragment) {
				// Null throws here.
				this.seedInstance = Preconditions.checkNotNull(chatUpFragment);
			}

			@Override
			public MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent build() {
				// A missing seed throws IllegalStateException.
				Preconditions.checkBuilderRequirement(seedInstance, ChatUpFragment.class);
				return new ChatUpFragmentSubcomponentImpl(seedInstance);
			}
		}

		/**
		 * Stateless subcomponent for ChatUpFragment.
		 */
		private final class ChatUpFragmentSubcomponentImpl
			implements MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent {

			/**
			 * Ignores the seed.
			 */
			private ChatUpFragmentSubcomponentImpl(ChatUpFragment seedInstance){}

			@Override
			public void inject(ChatUpFragment chatUpFragment) {
				injectChatUpFragment(chatUpFragment);
			}

			private ChatUpFragment injectChatUpFragment(ChatUpFragment instance) {
				// Injects the cached factory without a cast.
				ChatUpFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for ChatDeleteFragment.
		 */
		private final class ChatDeleteFragmentSubcomponentBuilder
			extends MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.Builder {

			private ChatDeleteFragment seedInstance;

			@Override
			public void seedInstance(ChatDeleteFragment chatDeleteFragment) {
				// Rejects null with NullPointerException.
				this.seedInstance = Preconditions.checkNotNull(chatDeleteFragment);
			}

			@Override
			public MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent build() {
				// Throws IllegalStateException naming ChatDeleteFragment without a seed.
				Preconditions.checkBuilderRequirement(seedInstance, ChatDeleteFragment.class);
				return new ChatDeleteFragmentSubcomponentImpl(seedInstance);
			}
		}

		/**
		 * Stateless subcomponent for ChatDeleteFragment.
		 */
		private final class ChatDeleteFragmentSubcomponentImpl
			implements MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent {

			/**
			 * The argument is dropped.
			 */
			private ChatDeleteFragmentSubcomponentImpl(ChatDeleteFragment seedInstance){}

			@Override
			public void inject(ChatDeleteFragment chatDeleteFragment) {
				injectChatDeleteFragment(chatDeleteFragment);
			}

			private ChatDeleteFragment injectChatDeleteFragment(ChatDeleteFragment instance) {
				// Injects the shared factory.
				ChatDeleteFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for PermissionsBottomFragment. It still enforces a seed even though injection
		 * does nothing.
		 */
		private final class PermissionsBottomFragmentSubcomponentBuilder
			extends MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.Builder {

			private PermissionsBottomFragment seedInstance;

			@Override
			public void seedInstance(PermissionsBottomFragment permissionsBottomFragment) {
				// Null throws immediately.
				this.seedInstance = Preconditions.checkNotNull(permissionsBottomFragment);
			}

			@Override
			public MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent build() {
				// Throws IllegalStateException naming PermissionsBottomFragment when unseeded.
				Preconditions.checkBuilderRequirement(seedInstance, PermissionsBottomFragment.class);
				return new PermissionsBottomFragmentSubcomponentImpl(seedInstance);
			}
		}

		/**
		 * Subcomponent whose inject is empty. It is registered anyway, so the dispatcher finds an
		 * entry for PermissionsBottomFragment instead of failing the lookup.
		 */
		private final class PermissionsBottomFragmentSubcomponentImpl
			implements MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent {

			/**
			 * The seed is discarded like every other fragment subcomponent's.
			 */
			private PermissionsBottomFragmentSubcomponentImpl(PermissionsBottomFragment seedInstance){}

			// This fragment has no members to inject.
			@Override
			public void inject(PermissionsBottomFragment permissionsBottomFragment) {}
		}
  }

	/**
	 * Builder registered under MainActivity. build() creates the subcomponent, whose constructor
	 * sets up its twenty-four fragment builders.
	 */
	private final class MainActivitySubcomponentBuilder
		extends ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder {

		private MainActivity seedInstance;

		@Override
		public void seedInstance(MainActivity mainActivity) {
			// Rejects a null activity with NullPointerException.
			this.seedInstance = Preconditions.checkNotNull(mainActivity);
		}

		@Override
		public ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent build() {
			// Throws IllegalStateException naming MainActivity when seedInstance was never called.
			Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
			return new MainActivitySubcomponentImpl(seedInstance);
		}
	}
}
