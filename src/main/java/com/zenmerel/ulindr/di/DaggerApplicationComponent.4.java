package com.zenmerel.ulindr.di;

import android.app.Application;
import android.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment_MembersInjector;
import com.zenmerel.ulindr.events.FirebaseMsgService;
import com.zenmerel.ulindr.instagram.InstagramAuthActivity;
import com.zenmerel.ulindr.loginregister.BannedActivity;
import com.zenmerel.ulindr.loginregister.BannedActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.FaceXActivity;
import com.zenmerel.ulindr.loginregister.FaceXActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.LoginEmailActivity;
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity;
import com.zenmerel.ulindr.loginregister.RegisterActivity;
import com.zenmerel.ulindr.loginregister.SetPasswordActivity;
import com.zenmerel.ulindr.loginregister.SocialAuthActivity;
import com.zenmerel.ulindr.loginregister.SocialAuthActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.WelcomeActivity;
import com.zenmerel.ulindr.loginregister.WelcomeActivity_MembersInjector;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.chats.ChatUserActivity;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity;
import com.zenmerel.ulindr.myselfoptions.LocalityActivity_MembersInjector;
import com.zenmerel.ulindr.onboarding.InfoActivity;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity;
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity_MembersInjector;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity;
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity_MembersInjector;
import com.zenmerel.ulindr.splashScreen.IntroActivity;
import com.zenmerel.ulindr.splashScreen.IntroActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that hands out one subcomponent builder provider per bound activity or service,
 * and one shared view model factory provider that every injector below reads through the outer
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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

  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  private static final class Builder implements ApplicationComponent.Builder {
    private AndroidModule androidModule;

    private Application application;

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // Failing at set time points at the caller that passed null, not at the later build call.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // This builder has no setter for androidModule, so it is always null here and every build
      // creates a fresh AndroidModule.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // Application is mandatory. The setter rejects null, so this fires only when application was
      // never called before build.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(androidModule, application);
    }
  }

  /**
   * Unlike the other activity subcomponents, this one owns a child binding for AlertBottomFragment
   * and therefore needs initialize before any injection.
   */
  private final class SocialAuthActivitySubcomponentImpl implements ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent {
    private Provider<SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder> alertBottomFragmentSubcomponentBuilderProvider;

    /**
     * The child provider must be assigned before inject runs. Otherwise
     * getMapOfClassOfAndProviderOfFactoryOf would put a null provider into the map.
     */
    private SocialAuthActivitySubcomponentImpl(SocialAuthActivity socialAuthActivityArg) {

      initialize(socialAuthActivityArg);

    }

    // The builder providers are stored with their concrete types, so each one is passed through a raw Provider.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint matches the entries: twenty component-level bindings plus this activity's
      // AlertBottomFragment, 20 + 1 = 21. It only presizes the builder, so a wrong count still
      // works, but keep it in step when adding an entry. A second put of the same class makes
      // build throw on the duplicate key, so each class may appear once.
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

    /**
     * A new injector and a new map are built on every call, so each SocialAuthActivity injection
     * gets its own. The map is keyed by Class and also holds the activity and service entries.
     * Only the AlertBottomFragment entry is ever a fragment, and the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialAuthActivity socialAuthActivityArg) {
      // Each get returns a fresh builder, because a builder holds exactly one seed instance.
      // Sharing one builder across fragments would let a later seedInstance overwrite an earlier
      // one.
      this.alertBottomFragmentSubcomponentBuilderProvider = new Provider<SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder>() {
        @Override
        public SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder get() {
          return new SAAM_BABF_AlertBottomFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SocialAuthActivity arg0) {
      injectSocialAuthActivity(arg0);
    }

    /**
     * The fragment injector must be set here for AlertBottomFragment to be injectable at all. Its
     * only route in is the map built by this activity subcomponent.
     */
    private SocialAuthActivity injectSocialAuthActivity(SocialAuthActivity instance) {
      SocialAuthActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The provider is read on every injection, not cached in this subcomponent. Whether callers
      // share one factory instance depends on the outer provider's binding. The cast narrows
      // KotlinViewModelFactory to the field type the members injector expects.
      SocialAuthActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Lives inside SocialAuthActivitySubcomponentImpl, so an AlertBottomFragment subcomponent can
     * only be created from a SocialAuthActivity's fragment injector. It is never created from the
     * root component.
     */
    private final class SAAM_BABF_AlertBottomFragmentSubcomponentBuilder extends SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder {
      private AlertBottomFragment seedInstance;

      @Override
      public void seedInstance(AlertBottomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent build() {
        // The setter already rejects null. This check therefore catches only a build without any
        // prior seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(AlertBottomFragment.class.getCanonicalName() + " must be set");
        }
        return new SAAM_BABF_AlertBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The seed fragment is accepted but not kept, because injection needs only the outer
     * component's view model factory.
     */
    private final class SAAM_BABF_AlertBottomFragmentSubcomponentImpl implements SocialAuthActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent {
      private SAAM_BABF_AlertBottomFragmentSubcomponentImpl(AlertBottomFragment alertBottomFragmentArg) {

      }

      @Override
      public void inject(AlertBottomFragment arg0) {
        injectAlertBottomFragment(arg0);
      }

      private AlertBottomFragment injectAlertBottomFragment(AlertBottomFragment instance) {
        // Same factory source as the hosting activity, read again per fragment injection.
        AlertBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * One builder serves one activity instance. A second seedInstance call replaces the first, and
   * build uses whichever was set last.
   */
  private final class SocialAuthActivitySubcomponentBuilder extends ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent.Builder {
    private SocialAuthActivity seedInstance;

    @Override
    public void seedInstance(SocialAuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindSocialAuthActivity.SocialAuthActivitySubcomponent build() {
      // Reached only if seedInstance was never called, since the setter refuses null.
      if (seedInstance == null) {
        throw new IllegalStateException(SocialAuthActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialAuthActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed activity is not retained. Injection needs nothing from it beyond the instance passed
   * to inject.
   */
  private final class SocialVerifyActivitySubcomponentImpl implements ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent {
    private SocialVerifyActivitySubcomponentImpl(SocialVerifyActivity socialVerifyActivityArg) {

    }

    @Override
    public void inject(SocialVerifyActivity arg0) {
      injectSocialVerifyActivity(arg0);
    }

    /**
     * The only member set is the view model factory, so this activity cannot host injectable
     * fragments through this component.
     */
    private SocialVerifyActivity injectSocialVerifyActivity(SocialVerifyActivity instance) {
      SocialVerifyActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SocialVerifyActivitySubcomponentBuilder extends ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent.Builder {
    private SocialVerifyActivity seedInstance;

    @Override
    public void seedInstance(SocialVerifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindSocialVerifyActivity.SocialVerifyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SocialVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialVerifyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless apart from the outer component reference. Every inject call reads the factory
   * provider anew.
   */
  private final class EmailVerifyActivitySubcomponentImpl implements ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent {
    private EmailVerifyActivitySubcomponentImpl(EmailVerifyActivity emailVerifyActivityArg) {

    }

    @Override
    public void inject(EmailVerifyActivity arg0) {
      injectEmailVerifyActivity(arg0);
    }

    private EmailVerifyActivity injectEmailVerifyActivity(EmailVerifyActivity instance) {
      EmailVerifyActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EmailVerifyActivitySubcomponentBuilder extends ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent.Builder {
    private EmailVerifyActivity seedInstance;

    @Override
    public void seedInstance(EmailVerifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindEmailVerifyActivity.EmailVerifyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EmailVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new EmailVerifyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same shape as the other factory-only activity subcomponents. The seed argument is accepted and
   * then dropped.
   */
  private final class LocalityActivitySubcomponentImpl implements ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent {
    private LocalityActivitySubcomponentImpl(LocalityActivity localityActivityArg) {

    }

    @Override
    public void inject(LocalityActivity arg0) {
      injectLocalityActivity(arg0);
    }

    private LocalityActivity injectLocalityActivity(LocalityActivity instance) {
      LocalityActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LocalityActivitySubcomponentBuilder extends ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent.Builder {
    private LocalityActivity seedInstance;

    @Override
    public void seedInstance(LocalityActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindLocalityActivity.LocalityActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocalityActivity.class.getCanonicalName() + " must be set");
      }
      return new LocalityActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects only the view model factory, and the constructor keeps no reference to the seeded
   * activity.
   */
  private final class FaceXActivitySubcomponentImpl implements ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent {
    private FaceXActivitySubcomponentImpl(FaceXActivity faceXActivityArg) {

    }

    @Override
    public void inject(FaceXActivity arg0) {
      injectFaceXActivity(arg0);
    }

    private FaceXActivity injectFaceXActivity(FaceXActivity instance) {
      FaceXActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FaceXActivitySubcomponentBuilder extends ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent.Builder {
    private FaceXActivity seedInstance;

    @Override
    public void seedInstance(FaceXActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindFaceXActivity.FaceXActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FaceXActivity.class.getCanonicalName() + " must be set");
      }
      return new FaceXActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Factory-only subcomponent, so building it has no side effects beyond allocation.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivityArg) {

    }

    @Override
    public void inject(WelcomeActivity arg0) {
      injectWelcomeActivity(arg0);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WelcomeActivitySubcomponentBuilder extends ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    @Override
    public void seedInstance(WelcomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Factory-only subcomponent. The seed activity is used only to satisfy the builder contract.
   */
  private final class BannedActivitySubcomponentImpl implements ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent {
    private BannedActivitySubcomponentImpl(BannedActivity bannedActivityArg) {

    }

    @Override
    public void inject(BannedActivity arg0) {
      injectBannedActivity(arg0);
    }

    private BannedActivity injectBannedActivity(BannedActivity instance) {
      BannedActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BannedActivitySubcomponentBuilder extends ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent.Builder {
    private BannedActivity seedInstance;

    @Override
    public void seedInstance(BannedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindBannedActivity.BannedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BannedActivity.class.getCanonicalName() + " must be set");
      }
      return new BannedActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Factory-only subcomponent. Building it twice for the same activity yields two independent
   * instances with identical behaviour.
   */
  private final class IntroActivitySubcomponentImpl implements ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent {
    private IntroActivitySubcomponentImpl(IntroActivity introActivityArg) {

    }

    @Override
    public void inject(IntroActivity arg0) {
      injectIntroActivity(arg0);
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must be called before build, and null is refused immediately.
   */
  private final class IntroActivitySubcomponentBuilder extends ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent.Builder {
    private IntroActivity seedInstance;

    @Override
    public void seedInstance(IntroActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindIntroActivity.IntroActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivitySubcomponentImpl(seedInstance);
    }
  }
}
