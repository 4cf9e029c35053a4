package com.zenmerel.ulindr.di;

import com.zenmerel.ulindr.App;
import com.zenmerel.ulindr.App_MembersInjector;
import com.zenmerel.ulindr.credits.BalanceActivity;
import com.zenmerel.ulindr.credits.BalanceActivity_MembersInjector;
import com.zenmerel.ulindr.credits.PurchaseActivity;
import com.zenmerel.ulindr.credits.PurchaseActivity_MembersInjector;
import com.zenmerel.ulindr.events.FirebaseMsgService;
import com.zenmerel.ulindr.events.FirebaseMsgService_MembersInjector;
import com.zenmerel.ulindr.instagram.InstagramAuthActivity;
import com.zenmerel.ulindr.instagram.InstagramAuthActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.LoginEmailActivity;
import com.zenmerel.ulindr.loginregister.LoginEmailActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity;
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity_MembersInjector;
import com.zenmerel.ulindr.loginregister.SetPasswordActivity;
import com.zenmerel.ulindr.loginregister.SetPasswordActivity_MembersInjector;
import com.zenmerel.ulindr.repo.DataRepo;
import com.zenmerel.ulindr.repo.socket.SocketHelper;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that fills the App and, through one subcomponent per screen or service, each
 * activity and the messaging service. Every subcomponent reads the outer component's providers, so
 * all of them share the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  private Provider<DataRepo> provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  private Provider<SocketHelper> provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Fills the App's fields in place and returns the same instance.
   */
  private App injectApp(App instance) {
    // The five dispatching injectors must all be set before injectSetInjected runs. That call
    // marks the App as already injected, so any injector assigned after it could be skipped.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // get() is called once here, so the App keeps whatever SocketHelper the provider hands out at
    // startup.
    App_MembersInjector.injectSocketHelper(instance, provideSocketHelper$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider.get());
    return instance;
  }

  /**
   * Builder for the FirebaseMsgService subcomponent. seedInstance must be called with a non-null
   * service before build.
   */
  private final class FirebaseMsgServiceSubcomponentBuilder extends ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent.Builder {
    private FirebaseMsgService seedInstance;

    @Override
    public void seedInstance(FirebaseMsgService instance) {
      // A null service throws NullPointerException here, at seeding rather than later at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent build() {
      // Throws IllegalStateException naming FirebaseMsgService if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, FirebaseMsgService.class);
      return new FirebaseMsgServiceSubcomponentImpl(seedInstance);
    }
  }

  private final class FirebaseMsgServiceSubcomponentImpl implements ActivitiesBuilder_BindFirebaseMsgService.FirebaseMsgServiceSubcomponent {
    private FirebaseMsgServiceSubcomponentImpl(FirebaseMsgService seedInstance) {
    }

    @Override
    public void inject(FirebaseMsgService service) {
      injectFirebaseMsgService(service);
    }

    /**
     * get() runs on every injection. Whether each service receives the same DataRepo depends on
     * how that provider is bound.
     */
    private FirebaseMsgService injectFirebaseMsgService(FirebaseMsgService instance) {
      FirebaseMsgService_MembersInjector.injectRepository(instance, DaggerApplicationComponent.this.provideDataRepository$ulindr_v_3_2_13_581__prodNoJavaReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the InstagramAuthActivity subcomponent. The same seed rules as the service builder
   * apply: null is rejected when seeding, and a missing seed is rejected at build.
   */
  private final class InstagramAuthActivitySubcomponentBuilder extends ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent.Builder {
    private InstagramAuthActivity seedInstance;

    @Override
    public void seedInstance(InstagramAuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InstagramAuthActivity.class);
      return new InstagramAuthActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class InstagramAuthActivitySubcomponentImpl implements ActivitiesBuilder_BindInstagramAuthActivity.InstagramAuthActivitySubcomponent {
    private InstagramAuthActivitySubcomponentImpl(InstagramAuthActivity seedInstance) {
    }

    @Override
    public void inject(InstagramAuthActivity activity) {
      injectInstagramAuthActivity(activity);
    }

    /**
     * The view model factory comes from kotlinViewModelFactoryProvider, the provider shared by all
     * six activity subcomponents. Every injection calls get() again.
     */
    private InstagramAuthActivity injectInstagramAuthActivity(InstagramAuthActivity instance) {
      InstagramAuthActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the SetPasswordActivity subcomponent, with the same seed checks as the other
   * builders.
   */
  private final class SetPasswordActivitySubcomponentBuilder extends ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent.Builder {
    private SetPasswordActivity seedInstance;

    @Override
    public void seedInstance(SetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SetPasswordActivity.class);
      return new SetPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class SetPasswordActivitySubcomponentImpl implements ActivitiesBuilder_BindSetPasswordActivity.SetPasswordActivitySubcomponent {
    private SetPasswordActivitySubcomponentImpl(SetPasswordActivity seedInstance) {
    }

    @Override
    public void inject(SetPasswordActivity activity) {
      injectSetPasswordActivity(activity);
    }

    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      SetPasswordActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the LoginEmailActivity subcomponent, with the same seed checks as the other
   * builders.
   */
  private final class LoginEmailActivitySubcomponentBuilder extends ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent.Builder {
    private LoginEmailActivity seedInstance;

    @Override
    public void seedInstance(LoginEmailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginEmailActivity.class);
      return new LoginEmailActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LoginEmailActivitySubcomponentImpl implements ActivitiesBuilder_BindLoginEmailActivity.LoginEmailActivitySubcomponent {
    private LoginEmailActivitySubcomponentImpl(LoginEmailActivity seedInstance) {
    }

    @Override
    public void inject(LoginEmailActivity activity) {
      injectLoginEmailActivity(activity);
    }

    private LoginEmailActivity injectLoginEmailActivity(LoginEmailActivity instance) {
      LoginEmailActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the LoginPhoneActivity subcomponent, with the same seed checks as the other
   * builders.
   */
  private final class LoginPhoneActivitySubcomponentBuilder extends ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent.Builder {
    private LoginPhoneActivity seedInstance;

    @Override
    public void seedInstance(LoginPhoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginPhoneActivity.class);
      return new LoginPhoneActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LoginPhoneActivitySubcomponentImpl implements ActivitiesBuilder_BindLoginPhoneActivity.LoginPhoneActivitySubcomponent {
    private LoginPhoneActivitySubcomponentImpl(LoginPhoneActivity seedInstance) {
    }

    @Override
    public void inject(LoginPhoneActivity activity) {
      injectLoginPhoneActivity(activity);
    }

    private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
      LoginPhoneActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the BalanceActivity subcomponent, with the same seed checks as the other builders.
   */
  private final class BalanceActivitySubcomponentBuilder extends ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder {
    private BalanceActivity seedInstance;

    @Override
    public void seedInstance(BalanceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BalanceActivity.class);
      return new BalanceActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BalanceActivitySubcomponentImpl implements ActivitiesBuilder_BindBalanceActivity.BalanceActivitySubcomponent {
    private BalanceActivitySubcomponentImpl(BalanceActivity seedInstance) {
    }

    @Override
    public void inject(BalanceActivity activity) {
      injectBalanceActivity(activity);
    }

    private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
      BalanceActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the PurchaseActivity subcomponent, with the same seed checks as the other
   * builders.
   */
  private final class PurchaseActivitySubcomponentBuilder extends ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent.Builder {
    private PurchaseActivity seedInstance;

    @Override
    public void seedInstance(PurchaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PurchaseActivity.class);
      return new PurchaseActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class PurchaseActivitySubcomponentImpl implements ActivitiesBuilder_BindPurchaseActivity.PurchaseActivitySubcomponent {
    private PurchaseActivitySubcomponentImpl(PurchaseActivity seedInstance) {
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }

    /**
     * Only the view model factory is injected. Any other dependency this activity needs must reach
     * it through that factory.
     */
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      PurchaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }
}
