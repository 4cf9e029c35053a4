package com.zenmerel.ulindr.di;
import android.app.Application;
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
import com.zenmerel.ulindr.onboarding.InfoActivity_MembersInjector;
import com.zenmerel.ulindr.onboarding.InfoFragment;
import com.zenmerel.ulindr.onboarding.InfoFragment_MembersInjector;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.edit.MeAboutFragment;
import com.zenmerel.ulindr.profile.edit.MeAboutFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeInviteFragment;
import com.zenmerel.ulindr.profile.edit.MeInviteFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment;
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MePasswordFragment;
import com.zenmerel.ulindr.profile.edit.MePasswordFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment;
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment_MembersInjector;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;
import com.zenmerel.ulindr.profile.view.MeFragment;
import com.zenmerel.ulindr.profile.view.MeFragment_MembersInjector;
import com.zenmerel.ulindr.profile.view.SheFragment;
import com.zenmerel.ulindr.profile.view.SheFragment_MembersInjector;
import com.zenmerel.ulindr.splashScreen.IntroActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector of the app. Holds one provider of subcomponent builders per activity and service,
 * and these feed the class-keyed injector maps used to inject those types.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>
      infoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  private Provider<ActivitiesBuilder_BindChatUserActivity.ChatUserActivitySubcomponent.Builder>
      chatUserActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder>
      loginEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder>
      loginPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder>
      setPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder>
      instagramAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder>
      socialAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder>
      introActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder>
      bannedActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder>
      faceXActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder>
      balanceActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder>
      purchaseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder>
      localityActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder>
      emailVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder>
      socialVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder>
      firebaseMsgServiceSubcomponentBuilderProvider;

  /**
   * Collects the ProfileActivity to inject, then creates its subcomponent. A builder is single-use
   * state: one seedInstance, then one build().
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity arg0) {
      // Null is rejected here with a NullPointerException, at the call that passes it, rather than
      // later at build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so seedInstance must come
      // before build().
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-InfoActivity subcomponent. It adds the InfoFragment builder on top of the root's builder
   * providers, so fragments created inside this activity can be injected.
   */
  private final class InfoActivitySubcomponentImpl
      implements ActivitiesBuilder_BindInfoActivity.InfoActivitySubcomponent {
    private Provider<InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder>
        infoFragmentSubcomponentBuilderProvider;

    /**
     * seedInstance is passed to initialize only to match the signature; initialize does not read
     * it.
     */
    private InfoActivitySubcomponentImpl(InfoActivity seedInstance) {
      initialize(seedInstance);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(

 ) {
      // Expected size 21 matches the 21 entries below, so the builder is presized exactly. A
      // second put with the same class makes build() throw IllegalArgumentException, so each class
      // may appear only once. The map is rebuilt on every call, which is once per InfoActivity
      // injection.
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

    /**
     * Builds a fresh dispatching injector each time it is called. Only Fragment keys in the map
     * can match, because this injector is typed to androidx Fragment; the activity and service
     * entries sit in the map but are never hit through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(

 ) {
      // The empty second map means lookups go only by Class key. An injected object is matched by
      // its exact runtime class against the map above, so a fragment type must have its own entry
      // to be injectable here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(

 ),ImmutableMap.of()
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoActivity seedInstance) {
      // Each get() returns a new builder because a builder holds its seedInstance. Sharing one
      // across fragments would let a second seedInstance overwrite the first before build().
      this.infoFragmentSubcomponentBuilderProvider = new Provider<InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder>() {
        @Override
        public InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder get() {
          return new InfoFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(InfoActivity arg0) {
      injectInfoActivity(arg0);
    }

    private InfoActivity injectInfoActivity(InfoActivity instance) {
      // Order matters only in that both fields are set before the activity uses them. The fragment
      // injector is set here so that fragments attached later can be injected through it.
      InfoActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      InfoActivity_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Non-static so that the subcomponent it builds can reach the root's
     * kotlinViewModelFactoryProvider.
     */
    private final class InfoFragmentSubcomponentBuilder
        extends InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent.Builder {
      private InfoFragment seedInstance;

      @Override
      public void seedInstance(InfoFragment arg0) {
        // Null is rejected at once, so a bad fragment reference fails here and not inside the
        // subcomponent.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent build() {
        // Throws IllegalStateException when build() runs without a prior seedInstance call.
        Preconditions.checkBuilderRequirement(seedInstance, InfoFragment.class);
        return new InfoFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state of its own; the view-model factory comes from the enclosing root component on
     * each injection.
     */
    private final class InfoFragmentSubcomponentImpl
        implements InfoActivityModule_BindInfoFragment.InfoFragmentSubcomponent {
      /**
       * The fragment instance is not kept; injection works on whatever instance is passed to
       * inject.
       */
      private InfoFragmentSubcomponentImpl(InfoFragment seedInstance) {

      }

      @Override
      public void inject(InfoFragment arg0) {
        injectInfoFragment(arg0);
      }

      private InfoFragment injectInfoFragment(InfoFragment instance) {
        // A separate get() call per injection, so the fragment and its activity each ask the
        // provider on their own.
        InfoFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Per-ProfileActivity subcomponent. The nested builder and impl pairs below follow the same
   * seed-then-build pattern as InfoFragment, one pair per profile fragment.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity seedInstance) {

    }

    @Override
    public void inject(ProfileActivity arg0) {
    }

    /**
     * Same contract as the other builders: seedInstance must be non-null and set before build(),
     * or build() throws IllegalStateException.
     */
    private final class MePasswordFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder {
      private MePasswordFragment seedInstance;

      @Override
      public void seedInstance(MePasswordFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MePasswordFragment.class);
        return new MePasswordFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MePasswordFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent {
      private MePasswordFragmentSubcomponentImpl(MePasswordFragment seedInstance) {

      }

      @Override
      public void inject(MePasswordFragment arg0) {
        injectMePasswordFragment(arg0);
      }

      /**
       * Sets only the view-model factory; the fragment instance passed in is returned unchanged
       * apart from that field.
       */
      private MePasswordFragment injectMePasswordFragment(MePasswordFragment instance) {
        MePasswordFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeInviteFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder {
      private MeInviteFragment seedInstance;

      @Override
      public void seedInstance(MeInviteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeInviteFragment.class);
        return new MeInviteFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MeInviteFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent {
      private MeInviteFragmentSubcomponentImpl(MeInviteFragment seedInstance) {

      }

      @Override
      public void inject(MeInviteFragment arg0) {
        injectMeInviteFragment(arg0);
      }

      private MeInviteFragment injectMeInviteFragment(MeInviteFragment instance) {
        MeInviteFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeSettingsFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder {
      private MeSettingsFragment seedInstance;

      @Override
      public void seedInstance(MeSettingsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeSettingsFragment.class);
        return new MeSettingsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MeSettingsFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent {
      private MeSettingsFragmentSubcomponentImpl(MeSettingsFragment seedInstance) {

      }

      @Override
      public void inject(MeSettingsFragment arg0) {
        injectMeSettingsFragment(arg0);
      }

      private MeSettingsFragment injectMeSettingsFragment(MeSettingsFragment instance) {
        MeSettingsFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeAboutFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder {
      private MeAboutFragment seedInstance;

      @Override
      public void seedInstance(MeAboutFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeAboutFragment.class);
        return new MeAboutFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MeAboutFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent {
      private MeAboutFragmentSubcomponentImpl(MeAboutFragment seedInstance) {

      }

      @Override
      public void inject(MeAboutFragment arg0) {
        injectMeAboutFragment(arg0);
      }

      private MeAboutFragment injectMeAboutFragment(MeAboutFragment instance) {
        MeAboutFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeOptionsFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder {
      private MeOptionsFragment seedInstance;

      @Override
      public void seedInstance(MeOptionsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeOptionsFragment.class);
        return new MeOptionsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MeOptionsFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent {
      private MeOptionsFragmentSubcomponentImpl(MeOptionsFragment seedInstance) {

      }

      @Override
      public void inject(MeOptionsFragment arg0) {
        injectMeOptionsFragment(arg0);
      }

      private MeOptionsFragment injectMeOptionsFragment(MeOptionsFragment instance) {
        MeOptionsFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MeFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder {
      private MeFragment seedInstance;

      @Override
      public void seedInstance(MeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);
        return new MeFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MeFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent {
      private MeFragmentSubcomponentImpl(MeFragment seedInstance) {

      }

      @Override
      public void inject(MeFragment arg0) {
        injectMeFragment(arg0);
      }

      private MeFragment injectMeFragment(MeFragment instance) {
        MeFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SheFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder {
      private SheFragment seedInstance;

      @Override
      public void seedInstance(SheFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SheFragment.class);
        return new SheFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class SheFragmentSubcomponentImpl
        implements ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent {
      private SheFragmentSubcomponentImpl(SheFragment seedInstance) {

      }

      @Override
      public void inject(SheFragment arg0) {
        injectSheFragment(arg0);
      }

      private SheFragment injectSheFragment(SheFragment instance) {
        SheFragment_MembersInjector.injectViewModelFactory(instance, kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Static, since it runs before any component exists. The component is built only through this
   * builder, which validates its inputs first.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private AndroidModule androidModule;

    private Application application;

    @Override
    public Builder application(Application arg0) {
      // Null is rejected immediately, so a missing Application shows up at the setter and not at
      // build().
      this.application = Preconditions.checkNotNull(arg0);
      // Returns this so the call can be chained straight into build().
      return this;
    }
    @Override
    public ApplicationComponent build() {
      // Falls back to a fresh AndroidModule when none was set, so callers need only supply the
      // Application.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // Application is the one required input; build() throws IllegalStateException if
      // application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(androidModule, application);
    }
  }
}
