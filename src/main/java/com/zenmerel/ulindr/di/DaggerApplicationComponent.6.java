package com.zenmerel.ulindr.di;

import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.loginregister.RegisterActivity;
import com.zenmerel.ulindr.loginregister.RegisterActivity_MembersInjector;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the register flow. It holds one provider of the shared view model factory.
 * The activity subcomponent and every fragment subcomponent nested in it read that field directly
 * instead of receiving their own copy.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read through get() at each injection, never cached in the subcomponents. How this provider is
   * scoped therefore decides whether the activity and its fragments share one factory instance.
   */
  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  /**
   * One instance serves one RegisterActivity. It is an inner class, not static, because its own
   * inner classes reach kotlinViewModelFactoryProvider on the outer component.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivitiesBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
    /**
     * Each of these fields hands out a new builder on every get(). Two fragments of the same type
     * set up at once never share a builder or its seeded fragment.
     */
    private Provider<RegisterActivityModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Builder>
        aboutMeFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindCityFragment.CityFragmentSubcomponent.Builder>
        cityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindClosetFragment.ClosetFragmentSubcomponent.Builder>
        closetFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindConversationFragment.ConversationFragmentSubcomponent.Builder>
        conversationFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent.Builder>
        countryFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder>
        emailFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder>
        faceCheckFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder>
        localityFragmentSubcomponentBuilderProvider;

    private Provider<RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder>
        lookingForFragmentSubcomponentBuilderProvider;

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

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivity seedInstance) {
      // Builders hold the fragment being seeded, so each request needs a fresh one. A stored
      // builder would carry one request's fragment into the next.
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
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // Both members are set on every call. Injecting the same activity again replaces the earlier
      // injector and factory.
      RegisterActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast is checked at run time. If the provider yields something that is not a
      // ViewModelProvider.Factory, this throws ClassCastException during injection rather than
      // later when a view model is requested.
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Collects the one fragment this subcomponent is built for. Calling seedInstance twice keeps
     * only the last fragment.
     */
    private final class EmailFragmentSubcomponentBuilder extends RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent.Builder {
      private EmailFragment seedInstance;

      @Override
      public void seedInstance(EmailFragment instance) {
        // checkNotNull throws NullPointerException here, so a null fragment fails at seeding
        // rather than at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent build() {
        // Throws IllegalStateException naming EmailFragment if build() runs before seedInstance.
        // Calling build() again returns a second, separate subcomponent for the same fragment.
        Preconditions.checkBuilderRequirement(seedInstance, EmailFragment.class);
        return new EmailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class FaceCheckFragmentSubcomponentBuilder extends RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent.Builder {
      private FaceCheckFragment seedInstance;

      @Override
      public void seedInstance(FaceCheckFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FaceCheckFragment.class);
        return new FaceCheckFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class LocalityFragmentSubcomponentBuilder extends RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent.Builder {
      private LocalityFragment seedInstance;

      @Override
      public void seedInstance(LocalityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LocalityFragment.class);
        return new LocalityFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class LookingForFragmentSubcomponentBuilder extends RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent.Builder {
      private LookingForFragment seedInstance;

      @Override
      public void seedInstance(LookingForFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LookingForFragment.class);
        return new LookingForFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class NameFragmentSubcomponentBuilder extends RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent.Builder {
      private NameFragment seedInstance;

      @Override
      public void seedInstance(NameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NameFragment.class);
        return new NameFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class OccupationFragmentSubcomponentBuilder extends RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent.Builder {
      private OccupationFragment seedInstance;

      @Override
      public void seedInstance(OccupationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OccupationFragment.class);
        return new OccupationFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class PhotosFragmentSubcomponentBuilder extends RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent.Builder {
      private PhotosFragment seedInstance;

      @Override
      public void seedInstance(PhotosFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PhotosFragment.class);
        return new PhotosFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class SexualityFragmentSubcomponentBuilder extends RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent.Builder {
      private SexualityFragment seedInstance;

      @Override
      public void seedInstance(SexualityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SexualityFragment.class);
        return new SexualityFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same contract as the email builder: a non-null seed is required, and build() fails if it was
     * never seeded.
     */
    private final class StatusFragmentSubcomponentBuilder extends RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      @Override
      public void seedInstance(StatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        return new StatusFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Keeps no fields of its own. Each injection reads the outer provider, so repeated inject
     * calls each get the provider's current result.
     */
    private final class CountryFragmentSubcomponentImpl implements RegisterActivityModule_BindCountryFragment.CountryFragmentSubcomponent {
      private CountryFragmentSubcomponentImpl(CountryFragment seedInstance) {


      }

      @Override
      public void inject(CountryFragment fragment) {
        injectCountryFragment(fragment);
      }

      private CountryFragment injectCountryFragment(CountryFragment instance) {
        // The view model factory is the only member set on these fragments. The same run-time cast
        // applies as for the activity, so a wrong type fails here during the fragment's injection.
        CountryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class EmailFragmentSubcomponentImpl implements RegisterActivityModule_BindEmailFragment.EmailFragmentSubcomponent {
      private EmailFragmentSubcomponentImpl(EmailFragment seedInstance) {


      }

      @Override
      public void inject(EmailFragment fragment) {
        injectEmailFragment(fragment);
      }

      private EmailFragment injectEmailFragment(EmailFragment instance) {
        EmailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class FaceCheckFragmentSubcomponentImpl implements RegisterActivityModule_BindFaceCheckFragment.FaceCheckFragmentSubcomponent {
      private FaceCheckFragmentSubcomponentImpl(FaceCheckFragment seedInstance) {


      }

      @Override
      public void inject(FaceCheckFragment fragment) {
        injectFaceCheckFragment(fragment);
      }

      private FaceCheckFragment injectFaceCheckFragment(FaceCheckFragment instance) {
        FaceCheckFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class LocalityFragmentSubcomponentImpl implements RegisterActivityModule_BindLocalityFragment.LocalityFragmentSubcomponent {
      private LocalityFragmentSubcomponentImpl(LocalityFragment seedInstance) {


      }

      @Override
      public void inject(LocalityFragment fragment) {
        injectLocalityFragment(fragment);
      }

      private LocalityFragment injectLocalityFragment(LocalityFragment instance) {
        LocalityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class LookingForFragmentSubcomponentImpl implements RegisterActivityModule_BindLookingForFragment.LookingForFragmentSubcomponent {
      private LookingForFragmentSubcomponentImpl(LookingForFragment seedInstance) {


      }

      @Override
      public void inject(LookingForFragment fragment) {
        injectLookingForFragment(fragment);
      }

      private LookingForFragment injectLookingForFragment(LookingForFragment instance) {
        LookingForFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class NameFragmentSubcomponentImpl implements RegisterActivityModule_BindNameFragment.NameFragmentSubcomponent {
      private NameFragmentSubcomponentImpl(NameFragment seedInstance) {


      }

      @Override
      public void inject(NameFragment fragment) {
        injectNameFragment(fragment);
      }

      private NameFragment injectNameFragment(NameFragment instance) {
        NameFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class OccupationFragmentSubcomponentImpl implements RegisterActivityModule_BindOccupationFragment.OccupationFragmentSubcomponent {
      private OccupationFragmentSubcomponentImpl(OccupationFragment seedInstance) {


      }

      @Override
      public void inject(OccupationFragment fragment) {
        injectOccupationFragment(fragment);
      }

      private OccupationFragment injectOccupationFragment(OccupationFragment instance) {
        OccupationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class PhotosFragmentSubcomponentImpl implements RegisterActivityModule_BindPhotosFragment.PhotosFragmentSubcomponent {
      private PhotosFragmentSubcomponentImpl(PhotosFragment seedInstance) {


      }

      @Override
      public void inject(PhotosFragment fragment) {
        injectPhotosFragment(fragment);
      }

      private PhotosFragment injectPhotosFragment(PhotosFragment instance) {
        PhotosFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class SexualityFragmentSubcomponentImpl implements RegisterActivityModule_BindSexualityFragment.SexualityFragmentSubcomponent {
      private SexualityFragmentSubcomponentImpl(SexualityFragment seedInstance) {


      }

      @Override
      public void inject(SexualityFragment fragment) {
        injectSexualityFragment(fragment);
      }

      private SexualityFragment injectSexualityFragment(SexualityFragment instance) {
        SexualityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the country subcomponent: each inject call sets only the view model factory,
     * read fresh from the outer provider.
     */
    private final class StatusFragmentSubcomponentImpl implements RegisterActivityModule_BindStatusFragment.StatusFragmentSubcomponent {
      private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {


      }

      @Override
      public void inject(StatusFragment fragment) {
        injectStatusFragment(fragment);
      }

      private StatusFragment injectStatusFragment(StatusFragment instance) {
        StatusFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
