package com.zenmerel.ulindr.di;

import android.app.Application;
import android.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity;
import com.zenmerel.ulindr.dialogs.ChatBottomFragment;
import com.zenmerel.ulindr.dialogs.ChatBottomFragment_MembersInjector;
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
import com.zenmerel.ulindr.loginregister.newby.CityFragment;
import com.zenmerel.ulindr.loginregister.newby.ClosetFragment;
import com.zenmerel.ulindr.loginregister.newby.ConversationFragment;
import com.zenmerel.ulindr.loginregister.newby.CountryFragment;
import com.zenmerel.ulindr.loginregister.newby.EmailFragment;
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment;
import com.zenmerel.ulindr.loginregister.newby.LocalityFragment;
import com.zenmerel.ulindr.loginregister.newby.LookingForFragment;
import com.zenmerel.ulindr.loginregister.newby.NameFragment;
import com.zenmerel.ulindr.loginregister.newby.OccupationFragment;
import com.zenmerel.ulindr.loginregister.newby.PhotosFragment;
import com.zenmerel.ulindr.loginregister.newby.SexualityFragment;
import com.zenmerel.ulindr.loginregister.newby.StatusFragment;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.chats.ChatUserActivity;
import com.zenmerel.ulindr.main.chats.ChatUserActivity_MembersInjector;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity;
import com.zenmerel.ulindr.onboarding.InfoActivity;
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
 * Application-wide component. Holds one provider per activity or service subcomponent builder; the
 * subcomponent classes read these fields to build their injector maps.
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
   * Collects the Application before build. The application is required; AndroidModule is optional
   * and defaulted.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private AndroidModule androidModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // Fails fast with NullPointerException when given null, rather than at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // When no module was supplied, a fresh AndroidModule is used so build never passes null to
      // the constructor.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // Throws IllegalStateException if application() was never called. The module default above
      // does not cover this.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(androidModule, application);
    }
  }

  /**
   * Registration subcomponent. Besides the app-level activity builders, it exposes builders for
   * the fourteen onboarding fragments hosted by RegisterActivity.
   */
  private final class RegisterActivitySubcomponentImpl implements ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
    private Provider<RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.Builder> nameFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.Builder> occupationFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.Builder> photosFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.Builder> sexualityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder> localityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder> lookingForFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder> countryFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder> aboutMeFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder> faceCheckFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder> emailFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder> cityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder> closetFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder> conversationFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize from the constructor so the fragment provider fields are set before the map
     * below reads them.
     */
    private RegisterActivitySubcomponentImpl(RegisterActivity seedInstance) {
      initialize(seedInstance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // ImmutableMap rejects null values, so every provider field read here must already be
      // assigned, or build() throws NullPointerException. The expected size 34 is the 20
      // activity/service entries plus the 14 registration fragments. A wrong size only costs a
      // resize, but a duplicate key makes build() throw IllegalArgumentException.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(ChatUserActivity.class, (Provider) chatUserActivitySubcomponentBuilderProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider).put(BannedActivity.class, (Provider) bannedActivitySubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(FaceXActivity.class, (Provider) faceXActivitySubcomponentBuilderProvider).put(LocalityActivity.class, (Provider) localityActivitySubcomponentBuilderProvider).put(EmailVerifyActivity.class, (Provider) emailVerifyActivitySubcomponentBuilderProvider).put(SocialVerifyActivity.class, (Provider) socialVerifyActivitySubcomponentBuilderProvider).put(SocialAuthActivity.class, (Provider) socialAuthActivitySubcomponentBuilderProvider).put(LoginEmailActivity.class, (Provider) loginEmailActivitySubcomponentBuilderProvider).put(LoginPhoneActivity.class, (Provider) loginPhoneActivitySubcomponentBuilderProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider).put(InstagramAuthActivity.class, (Provider) instagramAuthActivitySubcomponentBuilderProvider).put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider).put(FirebaseMsgService.class, (Provider) firebaseMsgServiceSubcomponentBuilderProvider).put(AboutMeFragment.class, (Provider) aboutMeFragmentSubcomponentBuilderProvider).put(CityFragment.class, (Provider) cityFragmentSubcomponentBuilderProvider).put(ClosetFragment.class, (Provider) closetFragmentSubcomponentBuilderProvider).put(ConversationFragment.class, (Provider) conversationFragmentSubcomponentBuilderProvider).put(CountryFragment.class, (Provider) countryFragmentSubcomponentBuilderProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentBuilderProvider).put(FaceCheckFragment.class, (Provider) faceCheckFragmentSubcomponentBuilderProvider).put(LocalityFragment.class, (Provider) localityFragmentSubcomponentBuilderProvider).put(LookingForFragment.class, (Provider) lookingForFragmentSubcomponentBuilderProvider).put(NameFragment.class, (Provider) nameFragmentSubcomponentBuilderProvider).put(OccupationFragment.class, (Provider) occupationFragmentSubcomponentBuilderProvider).put(PhotosFragment.class, (Provider) photosFragmentSubcomponentBuilderProvider).put(SexualityFragment.class, (Provider) sexualityFragmentSubcomponentBuilderProvider).put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Uses androidx Fragment by full name because android.app.Fragment is imported in this file.
     * The two types are not interchangeable as map keys.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map, keyed by class name, is passed empty, so only the class-keyed entries
      // above can match. Each call builds a fresh map and a fresh injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, AndroidInjector.Factory<?>>of());
    }

  }

  /**
   * Builder for the ChatUserActivity subcomponent. A seed activity must be set before build.
   */
  private final class ChatUserActivitySubcomponentBuilder extends ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder {
    private ChatUserActivity seedInstance;

    @Override
    public void seedInstance(ChatUserActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ChatUserActivity.class);
      // Each build creates a separate subcomponent with its own fragment builder provider.
      return new ChatUserActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-activity subcomponent. It adds ChatBottomFragment to the injector map on top of the
   * app-level entries.
   */
  private final class ChatUserActivitySubcomponentImpl implements ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent {
    private Provider<ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder> chatBottomFragmentSubcomponentBuilderProvider;

    private ChatUserActivitySubcomponentImpl(ChatUserActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Must run from the constructor before any inject call. The map below reads this field, and
     * ImmutableMap fails on a null value.
     */
    private void initialize(final ChatUserActivity seedInstance) {
      // Each get() returns a new builder, so every ChatBottomFragment injection gets its own
      // builder and subcomponent. No builder is shared between fragments.
      this.chatBottomFragmentSubcomponentBuilderProvider = new Provider<ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder>() {
        @Override
        public ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder get() {
          return new ChatBottomFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ChatUserActivity activity) {
      // The only entry point. It sets both the fragment injector and the view model factory on the
      // activity.
      injectChatUserActivity(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Expected size 21 is the same 20 activity/service entries plus ChatBottomFragment. None of
      // the registration fragments appear here, so they find no factory when hosted by
      // ChatUserActivity.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(ChatUserActivity.class, (Provider) chatUserActivitySubcomponentBuilderProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider).put(BannedActivity.class, (Provider) bannedActivitySubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(FaceXActivity.class, (Provider) faceXActivitySubcomponentBuilderProvider).put(LocalityActivity.class, (Provider) localityActivitySubcomponentBuilderProvider).put(EmailVerifyActivity.class, (Provider) emailVerifyActivitySubcomponentBuilderProvider).put(SocialVerifyActivity.class, (Provider) socialVerifyActivitySubcomponentBuilderProvider).put(SocialAuthActivity.class, (Provider) socialAuthActivitySubcomponentBuilderProvider).put(LoginEmailActivity.class, (Provider) loginEmailActivitySubcomponentBuilderProvider).put(LoginPhoneActivity.class, (Provider) loginPhoneActivitySubcomponentBuilderProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider).put(InstagramAuthActivity.class, (Provider) instagramAuthActivitySubcomponentBuilderProvider).put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider).put(FirebaseMsgService.class, (Provider) firebaseMsgServiceSubcomponentBuilderProvider).put(ChatBottomFragment.class, (Provider) chatBottomFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, AndroidInjector.Factory<?>>of());
    }

    private ChatUserActivity injectChatUserActivity(ChatUserActivity instance) {
      // Gives the activity a fragment injector scoped to this subcomponent. That is how
      // ChatBottomFragment, which only this map lists, can be injected while the activity is its
      // host.
      ChatUserActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Calls get() on every injection. Whether the same factory comes back depends on how the
      // provider is bound.
      ChatUserActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the bottom-sheet fragment subcomponent. Like the activity builder, it needs a
     * non-null seed before build.
     */
    private final class ChatBottomFragmentSubcomponentBuilder extends ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent.Builder {
      private ChatBottomFragment seedInstance;

      @Override
      public void seedInstance(ChatBottomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent build() {
        // Throws IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, ChatBottomFragment.class);
        return new ChatBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Inner class of the ChatUserActivity subcomponent, so it reaches the component-wide view
     * model factory provider through its enclosing instances.
     */
    private final class ChatBottomFragmentSubcomponentImpl implements ChatUserActivityModule_BindChatBottomFragment.ChatBottomFragmentSubcomponent {
      /**
       * The seed fragment is accepted but not kept. The fragment gets only its view model factory,
       * in inject.
       */
      private ChatBottomFragmentSubcomponentImpl(ChatBottomFragment seedInstance) {

      }

      @Override
      public void inject(ChatBottomFragment fragment) {
        injectChatBottomFragment(fragment);
      }

      private ChatBottomFragment injectChatBottomFragment(ChatBottomFragment instance) {
        // Passes the Kotlin factory as a ViewModelProvider.Factory, the type the members injector
        // expects.
        ChatBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
