package com.zenmerel.ulindr.di;

import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.dialogs.PhotoBottomFragment;
import com.zenmerel.ulindr.dialogs.PhotoBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ReportBottomFragment;
import com.zenmerel.ulindr.dialogs.ReportBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment;
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment;
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment_MembersInjector;
import com.zenmerel.ulindr.profile.ProfileActivity;
import com.zenmerel.ulindr.profile.ProfileActivity_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment;
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment;
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment_MembersInjector;
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment;
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment_MembersInjector;
import com.zenmerel.ulindr.profile.view.ReportFragment;
import com.zenmerel.ulindr.profile.view.ReportFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the application graph. It holds the view model factory provider that every
 * nested activity and fragment injector below reads when it injects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every inject method below reads this field, so it must be assigned before any ProfileActivity
   * or fragment is injected. If it is still null, injection fails with a NullPointerException.
   */
  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  /**
   * Injector scoped to one ProfileActivity. It is a non-static inner class so that it and its
   * nested fragment injectors can reach the outer kotlinViewModelFactoryProvider.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivitiesBuilder_BindProfileActivity.ProfileActivitySubcomponent {
    private Provider<ProfileActivityModule_BindSheFragment.SheFragmentSubcomponent.Builder>
        sheFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeFragment.MeFragmentSubcomponent.Builder>
        meFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeOptionsFragment.MeOptionsFragmentSubcomponent.Builder>
        meOptionsFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeAboutFragment.MeAboutFragmentSubcomponent.Builder>
        meAboutFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeSettingsFragment.MeSettingsFragmentSubcomponent.Builder>
        meSettingsFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeInviteFragment.MeInviteFragmentSubcomponent.Builder>
        meInviteFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMePasswordFragment.MePasswordFragmentSubcomponent.Builder>
        mePasswordFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder>
        meDeleteFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent.Builder>
        meConfirmDeleteFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent.Builder>
        meDeactivatedFragmentSubcomponentBuilderProvider;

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

    /**
     * Wires one builder provider per fragment type reachable from ProfileActivity. The
     * seedInstance argument is not read here.
     */
    private void initialize(final ProfileActivity seedInstance) {
      // Each get() returns a new builder instead of a shared one. A builder keeps the fragment it
      // was seeded with, so a shared builder would carry one fragment's seed over to the next
      // request.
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

    /**
     * Fills the activity's injected fields. Calling it again on the same activity assigns both
     * fields again.
     */
    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    /**
     * The activity is injected in two steps: first the fragment injector, then the view model
     * factory. Neither step reads the other's result.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The fragment injector is built each time the activity is injected, not cached in this
      // subcomponent.
      ProfileActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The factory is fetched from the provider on every injection. The provider's own scoping
      // therefore decides whether the activity and its fragments share one factory instance. The
      // cast to ViewModelProvider.Factory is checked only at run time.
      ProfileActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for one ReportFragment injector. It must be seeded exactly as the Builder contract
     * requires before build() is called.
     */
    private final class ReportFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent.Builder {
      private ReportFragment seedInstance;

      /**
       * Rejects null with a NullPointerException. A second call replaces the earlier seed, so the
       * last call wins.
       */
      @Override
      public void seedInstance(ReportFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      /**
       * Throws IllegalStateException if seedInstance was never called. Each call returns a new
       * injector, and repeated calls with the same seed give separate injectors.
       */
      @Override
      public ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ReportFragment.class);
        return new ReportFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injector for one ReportFragment. Its only job is to supply the view model factory.
     */
    private final class ReportFragmentSubcomponentImpl
        implements ProfileActivityModule_BindReportFragment.ReportFragmentSubcomponent {
      /**
       * The seed is accepted but not stored. Injection acts only on the instance passed to inject,
       * which need not be the seeded one.
       */
      private ReportFragmentSubcomponentImpl(ReportFragment seedInstance) {}

      @Override
      public void inject(ReportFragment arg0) {
        injectReportFragment(arg0);
      }

      /**
       * Returns the same instance it was given, after setting its view model factory.
       */
      private ReportFragment injectReportFragment(ReportFragment instance) {
        // The factory comes from the outer component's provider, not from a per-fragment provider,
        // so its lifetime follows that provider's scoping.
        ReportFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as ReportFragmentSubcomponentBuilder: a null seed throws
     * NullPointerException, and building without a seed throws IllegalStateException.
     */
    private final class ReportSuccessBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindReportSuccessBottomFragment
            .ReportSuccessBottomFragmentSubcomponent.Builder {
      private ReportSuccessBottomFragment seedInstance;

      @Override
      public void seedInstance(ReportSuccessBottomFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindReportSuccessBottomFragment
              .ReportSuccessBottomFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, ReportSuccessBottomFragment.class);
        return new ReportSuccessBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Its only job is to set the view model factory on the fragment passed to inject. The
     * constructor's seed is ignored.
     */
    private final class ReportSuccessBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindReportSuccessBottomFragment
            .ReportSuccessBottomFragmentSubcomponent {
      private ReportSuccessBottomFragmentSubcomponentImpl(ReportSuccessBottomFragment seedInstance) {}

      @Override
      public void inject(ReportSuccessBottomFragment arg0) {
        injectReportSuccessBottomFragment(arg0);
      }

      private ReportSuccessBottomFragment injectReportSuccessBottomFragment(
          ReportSuccessBottomFragment instance) {
        ReportSuccessBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as the other fragment builders: the seed must be non-null and
     * must be set before build().
     */
    private final class ReportBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent
            .Builder {
      private ReportBottomFragment seedInstance;

      @Override
      public void seedInstance(ReportBottomFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, ReportBottomFragment.class);
        return new ReportBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the view model factory. The seed given to the constructor plays no part in
     * injection.
     */
    private final class ReportBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindReportBottomFragment.ReportBottomFragmentSubcomponent {
      private ReportBottomFragmentSubcomponentImpl(ReportBottomFragment seedInstance) {}

      @Override
      public void inject(ReportBottomFragment arg0) {
        injectReportBottomFragment(arg0);
      }

      private ReportBottomFragment injectReportBottomFragment(ReportBottomFragment instance) {
        ReportBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as the other fragment builders: the seed must be non-null and
     * must be set before build().
     */
    private final class VerifyBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent
            .Builder {
      private VerifyBottomFragment seedInstance;

      @Override
      public void seedInstance(VerifyBottomFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, VerifyBottomFragment.class);
        return new VerifyBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the view model factory on the fragment passed to inject.
     */
    private final class VerifyBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindVerifyBottomFragment.VerifyBottomFragmentSubcomponent {
      private VerifyBottomFragmentSubcomponentImpl(VerifyBottomFragment seedInstance) {}

      @Override
      public void inject(VerifyBottomFragment arg0) {
        injectVerifyBottomFragment(arg0);
      }

      private VerifyBottomFragment injectVerifyBottomFragment(VerifyBottomFragment instance) {
        VerifyBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as the other fragment builders: the seed must be non-null and
     * must be set before build().
     */
    private final class PhotoBottomFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent
            .Builder {
      private PhotoBottomFragment seedInstance;

      @Override
      public void seedInstance(PhotoBottomFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PhotoBottomFragment.class);
        return new PhotoBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the view model factory on the fragment passed to inject.
     */
    private final class PhotoBottomFragmentSubcomponentImpl
        implements ProfileActivityModule_BindPhotoBottomFragment.PhotoBottomFragmentSubcomponent {
      private PhotoBottomFragmentSubcomponentImpl(PhotoBottomFragment seedInstance) {}

      @Override
      public void inject(PhotoBottomFragment arg0) {
        injectPhotoBottomFragment(arg0);
      }

      private PhotoBottomFragment injectPhotoBottomFragment(PhotoBottomFragment instance) {
        PhotoBottomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as the other fragment builders: the seed must be non-null and
     * must be set before build().
     */
    private final class MeDeactivatedFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent
            .Builder {
      private MeDeactivatedFragment seedInstance;

      @Override
      public void seedInstance(MeDeactivatedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeDeactivatedFragment.class);
        return new MeDeactivatedFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the view model factory on the fragment passed to inject.
     */
    private final class MeDeactivatedFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeDeactivatedFragment.MeDeactivatedFragmentSubcomponent {
      private MeDeactivatedFragmentSubcomponentImpl(MeDeactivatedFragment seedInstance) {}

      @Override
      public void inject(MeDeactivatedFragment arg0) {
        injectMeDeactivatedFragment(arg0);
      }

      private MeDeactivatedFragment injectMeDeactivatedFragment(MeDeactivatedFragment instance) {
        MeDeactivatedFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as the other fragment builders: the seed must be non-null and
     * must be set before build().
     */
    private final class MeConfirmDeleteFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent
            .Builder {
      private MeConfirmDeleteFragment seedInstance;

      @Override
      public void seedInstance(MeConfirmDeleteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeConfirmDeleteFragment.class);
        return new MeConfirmDeleteFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the view model factory on the fragment passed to inject.
     */
    private final class MeConfirmDeleteFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeConfirmDeleteFragment.MeConfirmDeleteFragmentSubcomponent {
      private MeConfirmDeleteFragmentSubcomponentImpl(MeConfirmDeleteFragment seedInstance) {}

      @Override
      public void inject(MeConfirmDeleteFragment arg0) {
        injectMeConfirmDeleteFragment(arg0);
      }

      private MeConfirmDeleteFragment injectMeConfirmDeleteFragment(
          MeConfirmDeleteFragment instance) {
        MeConfirmDeleteFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding and build rules as the other fragment builders: the seed must be non-null and
     * must be set before build().
     */
    private final class MeDeleteFragmentSubcomponentBuilder
        extends ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent.Builder {
      private MeDeleteFragment seedInstance;

      @Override
      public void seedInstance(MeDeleteFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeDeleteFragment.class);
        return new MeDeleteFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Sets only the view model factory on the fragment passed to inject.
     */
    private final class MeDeleteFragmentSubcomponentImpl
        implements ProfileActivityModule_BindMeDeleteFragment.MeDeleteFragmentSubcomponent {
      private MeDeleteFragmentSubcomponentImpl(MeDeleteFragment seedInstance) {}

      @Override
      public void inject(MeDeleteFragment arg0) {
        injectMeDeleteFragment(arg0);
      }

      private MeDeleteFragment injectMeDeleteFragment(MeDeleteFragment instance) {
        MeDeleteFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
