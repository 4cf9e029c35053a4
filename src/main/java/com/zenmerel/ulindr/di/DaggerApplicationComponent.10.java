package com.zenmerel.ulindr.di;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment;
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment;
import com.zenmerel.ulindr.dialogs.ChatUpFragment;
import com.zenmerel.ulindr.dialogs.FilterBottomFragment;
import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment;
import com.zenmerel.ulindr.dialogs.PermissionsBottomFragment;
import com.zenmerel.ulindr.dialogs.ThankBottomFragment;
import com.zenmerel.ulindr.dialogs.VoteBottomFragment;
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
import com.zenmerel.ulindr.main.FilterFragment;
import com.zenmerel.ulindr.main.ListFilterFragment;
import com.zenmerel.ulindr.main.ListLocationsFilterFragment;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.MainFragment;
import com.zenmerel.ulindr.main.chats.ChatTabFragment;
import com.zenmerel.ulindr.main.chats.ChatUserActivity;
import com.zenmerel.ulindr.main.chats.ListChatsTabFragment;
import com.zenmerel.ulindr.main.chats.UsersLikedTabFragment;
import com.zenmerel.ulindr.main.community.CommunityTabFragment;
import com.zenmerel.ulindr.main.community.FeedBackFragment;
import com.zenmerel.ulindr.main.community.SuggestionFragment;
import com.zenmerel.ulindr.main.community.UpcomingFeaturesFragment;
import com.zenmerel.ulindr.main.home.HomeTabFragment;
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment;
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment;
import com.zenmerel.ulindr.main.notifications.StatFragment;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity;
import com.zenmerel.ulindr.onboarding.InfoActivity;
import com.zenmerel.ulindr.packs.PayedPackFragment;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;
import com.zenmerel.ulindr.splashScreen.IntroActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide graph. Each field holds a provider of a builder for one activity or service;
 * the fragment map built in MainActivitySubcomponentImpl lists these under their class keys, so
 * every field must be set before that map is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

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
   * FirebaseMsgService is a service, yet it is bound and keyed the same way as the activities
   * above, by its concrete class.
   */
  private Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder>
      firebaseMsgServiceSubcomponentBuilderProvider;

  /**
   * Inner (non-static) class, so it can only be created through an instance of this component. A
   * builder may be reused: each build() returns a new InfoActivitySubcomponentImpl around the last
   * instance seeded.
   */
  private final class InfoActivitySubcomponentBuilder
      extends ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent
        .Builder {
    private InfoActivity seedInstance;

    @Override
    public void seedInstance(InfoActivity instance) {
      // A null instance is rejected here with a NullPointerException, so build() never sees null
      // from this path.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called; the seeded instance is
      // the only required input.
      Preconditions.checkBuilderRequirement(seedInstance, InfoActivity.class);
      return new InfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * One instance per MainActivity. The fragment builder providers live here rather than in the
   * outer class, so fragment subcomponents hang off the activity that hosts them.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent {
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

    private Provider<MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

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

    /**
     * Provider registered for PayedPackFragment; the map below keys it by that class.
     */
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

    /**
     * The activity is handed to initialize and not kept in a field. initialize must run before
     * getMapOfClassOfAndProviderOfFactoryOf is called, since the map reads every provider field.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {

      initialize(seedInstance);
    }

    /**
     * Builds a new immutable map on every call, with no caching. Keys are exact classes: a
     * subclass of a listed fragment finds no entry. ImmutableMap rejects null values and duplicate
     * keys, so a provider field left null, or a class put twice, fails at build() with an
     * exception, not at lookup. The expected size of 44 is 20 activity and service entries plus 24
     * fragment entries; it is only a sizing hint, and a wrong count does not change the result.
     * Each value goes through a raw Provider cast because Java generics are invariant:
     * Provider<X.Builder> is not a Provider<AndroidInjector.Factory<?>>. The cast is unchecked, so
     * a value of the wrong type would only fail when it is used.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * New injector per call, built from a freshly built class map. It is typed for androidx
     * fragments, but the map also holds activity and service keys. A fragment is matched only by
     * its own class, so those extra entries are never chosen for a fragment. The second argument
     * is the string-keyed map, which is left empty, so lookup goes by class alone.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
