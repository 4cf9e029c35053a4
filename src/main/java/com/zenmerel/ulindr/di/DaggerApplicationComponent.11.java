package com.zenmerel.ulindr.di;
import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment;
import com.zenmerel.ulindr.dialogs.AlertBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment;
import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment_MembersInjector;
import com.zenmerel.ulindr.main.FilterFragment;
import com.zenmerel.ulindr.main.FilterFragment_MembersInjector;
import com.zenmerel.ulindr.main.ListFilterFragment;
import com.zenmerel.ulindr.main.ListFilterFragment_MembersInjector;
import com.zenmerel.ulindr.main.ListLocationsFilterFragment;
import com.zenmerel.ulindr.main.ListLocationsFilterFragment_MembersInjector;
import com.zenmerel.ulindr.main.MainActivity;
import com.zenmerel.ulindr.main.MainActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The MainActivity subcomponent below reads kotlinViewModelFactoryProvider from
 * this class, so its nested classes are inner classes and not static ones.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Subcomponent for MainActivity. It holds one builder provider per fragment binding named by a
   * MainActivityModule_Bind type, and its fragment subcomponents share the outer view model
   * factory provider.
   */
  private final class MainActivitySubcomponentImpl implements ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Assigns every fragment builder provider; the seedInstance argument is not read here. Each
     * get() returns a new builder, so two fragments of the same type never share a builder or its
     * seeded fragment. Creating the providers builds nothing until get() is called.
     */
    private void initialize(final MainActivity seedInstance) {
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
      // This provider is keyed by MainActivityModule_BindStatisticPackFragment but yields
      // PayedPackFragmentSubcomponent builders. The field is named after the subcomponent, not the
      // module, so rename both together.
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
      // The field is typed as AlertBottomFragmentSubcomponent.Builder while the concrete class is
      // MAM_BABF_AlertBottomFragmentSubcomponentBuilder. Any replacement builder has to extend
      // that same Builder type to be returned here.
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

    /**
     * The activity is filled in place. The reference injectMainActivity returns is the same object
     * and is dropped.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the fragment injector first and then the view model factory on the given activity, and
     * returns that same reference.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The cast throws ClassCastException at injection time if kotlinViewModelFactoryProvider
      // yields something that is not a ViewModelProvider.Factory.
      MainActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each provider field below stays null until initialize assigns it, and nothing in this class
     * assigns it again.
     */
    private Provider<MainActivityModule_BindMainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindPermissionsBottomFragment.PermissionsBottomFragmentSubcomponent.Builder> permissionsBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindChatUpFragment.ChatUpFragmentSubcomponent.Builder> chatUpFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindChatDeleteFragment.ChatDeleteFragmentSubcomponent.Builder> chatDeleteFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent.Builder> payedPackFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindStatFragment.StatFragmentSubcomponent.Builder> statFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.Builder> feedBackFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.Builder> upcomingFeaturesFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.Builder> suggestionFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.Builder> thankBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.Builder> voteBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.Builder> chatTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.Builder> communityTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.Builder> homeTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.Builder> listChatsTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.Builder> meetUpTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.Builder> notificationTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.Builder> usersLikedTabFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.Builder> filterBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder> alertBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.Builder> packAlertBottomFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.Builder> listFilterFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.Builder> listLocationsFilterFragmentSubcomponentBuilderProvider;

    /**
     * Subcomponent for one AlertBottomFragment. Its only job is to hand the fragment the view
     * model factory from the enclosing component.
     */
    private final class MAM_BABF_AlertBottomFragmentSubcomponentImpl implements MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent {
      /**
       * The seed fragment satisfies the builder contract but is not stored. inject() works on
       * whatever fragment it is handed, which need not be the seeded one.
       */
      private MAM_BABF_AlertBottomFragmentSubcomponentImpl(AlertBottomFragment seedInstance) {}

      @Override
      public void inject(AlertBottomFragment fragment) {
        injectAlertBottomFragment(fragment);
      }

      /**
       * kotlinViewModelFactoryProvider is read from the enclosing component on every call. The
       * fragment gets whatever that provider returns at injection time, not a value fixed when
       * build() ran.
       */
      private AlertBottomFragment injectAlertBottomFragment(AlertBottomFragment instance) {
        AlertBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the alert subcomponent. seedInstance must be called with a non-null fragment
     * before build().
     */
    private final class MAM_BABF_AlertBottomFragmentSubcomponentBuilder extends MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent.Builder {
      private AlertBottomFragment seedInstance;

      @Override
      public void seedInstance(AlertBottomFragment instance) {
        // checkNotNull throws NullPointerException here, so a null fragment fails at seeding
        // rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindAlertBottomFragment.AlertBottomFragmentSubcomponent build() {
        // Throws IllegalStateException naming AlertBottomFragment if seedInstance was never
        // called. Calling build() again makes a second, independent subcomponent from the same
        // seed.
        Preconditions.checkBuilderRequirement(seedInstance, AlertBottomFragment.class);
        return new MAM_BABF_AlertBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same shape as the alert subcomponent. PackAlertBottomFragment receives only the view model
     * factory, and the seed fragment is not kept.
     */
    private final class PackAlertBottomFragmentSubcomponentImpl implements MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent {
      private PackAlertBottomFragmentSubcomponentImpl(PackAlertBottomFragment seedInstance) {}

      @Override
      public void inject(PackAlertBottomFragment fragment) {
        injectPackAlertBottomFragment(fragment);
      }

      private PackAlertBottomFragment injectPackAlertBottomFragment(PackAlertBottomFragment instance) {
        PackAlertBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * seedInstance must be given a non-null PackAlertBottomFragment before build(), or build()
     * throws IllegalStateException.
     */
    private final class PackAlertBottomFragmentSubcomponentBuilder extends MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent.Builder {
      private PackAlertBottomFragment seedInstance;

      @Override
      public void seedInstance(PackAlertBottomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindPackAlertBottomFragment.PackAlertBottomFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, PackAlertBottomFragment.class);
        return new PackAlertBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * FilterFragment receives only the view model factory; the constructor ignores its seed.
     */
    private final class FilterFragmentSubcomponentImpl implements MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment seedInstance) {}

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        FilterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment fails in seedInstance, and a builder that was never seeded fails in build().
     */
    private final class FilterFragmentSubcomponentBuilder extends MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public void seedInstance(FilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindFilterFragment.FilterFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FilterFragment.class);
        return new FilterFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * ListFilterFragment receives only the view model factory; the constructor ignores its seed.
     */
    private final class ListFilterFragmentSubcomponentImpl implements MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent {
      private ListFilterFragmentSubcomponentImpl(ListFilterFragment seedInstance) {}

      @Override
      public void inject(ListFilterFragment fragment) {
        injectListFilterFragment(fragment);
      }

      private ListFilterFragment injectListFilterFragment(ListFilterFragment instance) {
        ListFilterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment fails in seedInstance, and a builder that was never seeded fails in build().
     */
    private final class ListFilterFragmentSubcomponentBuilder extends MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent.Builder {
      private ListFilterFragment seedInstance;

      @Override
      public void seedInstance(ListFilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindListFilterFragment.ListFilterFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ListFilterFragment.class);
        return new ListFilterFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * ListLocationsFilterFragment receives only the view model factory; the constructor ignores
     * its seed.
     */
    private final class ListLocationsFilterFragmentSubcomponentImpl implements MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent {
      private ListLocationsFilterFragmentSubcomponentImpl(ListLocationsFilterFragment seedInstance) {}

      @Override
      public void inject(ListLocationsFilterFragment fragment) {
        injectListLocationsFilterFragment(fragment);
      }

      private ListLocationsFilterFragment injectListLocationsFilterFragment(
          ListLocationsFilterFragment instance) {
        ListLocationsFilterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment fails in seedInstance, and a builder that was never seeded fails in build().
     */
    private final class ListLocationsFilterFragmentSubcomponentBuilder extends MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent.Builder {
      private ListLocationsFilterFragment seedInstance;

      @Override
      public void seedInstance(ListLocationsFilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainActivityModule_BindListLocationsFilterFragment.ListLocationsFilterFragmentSubcomponent build(
          ) {
        // Each build() call returns a new subcomponent; nothing is cached on the builder beyond
        // the seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ListLocationsFilterFragment.class);
        return new ListLocationsFilterFragmentSubcomponentImpl(seedInstance);
      }
    }
  }
}
