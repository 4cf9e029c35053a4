package com.zenmerel.ulindr.di;
import androidx.lifecycle.ViewModelProvider;
import com.zenmerel.ulindr.dialogs.FilterBottomFragment;
import com.zenmerel.ulindr.dialogs.FilterBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.ThankBottomFragment;
import com.zenmerel.ulindr.dialogs.ThankBottomFragment_MembersInjector;
import com.zenmerel.ulindr.dialogs.VoteBottomFragment;
import com.zenmerel.ulindr.dialogs.VoteBottomFragment_MembersInjector;
import com.zenmerel.ulindr.main.chats.ChatTabFragment;
import com.zenmerel.ulindr.main.chats.ChatTabFragment_MembersInjector;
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
import com.zenmerel.ulindr.packs.PayedPackFragment;
import com.zenmerel.ulindr.packs.PayedPackFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application. Every fragment subcomponent below takes its view-model
 * factory from the one provider field held here, so all of these screens draw on the same binding.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
/**
 * This field is read when a fragment is injected, not when a subcomponent is built. It must
 * therefore be assigned before any fragment is injected; if it is null then, the first inject call
 * throws a NullPointerException.
 */
private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  /**
   * These are non-static inner classes, so every subcomponent reaches the outer component's
   * provider through DaggerApplicationComponent.this instead of holding its own reference.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Injects FilterBottomFragment. Each fragment subcomponent below has the same shape: the
     * constructor takes the seed fragment and keeps nothing, and inject sets only the view-model
     * factory.
     */
    private final class FilterBottomFragmentSubcomponentImpl
        implements MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent {
      /**
       * The seed fragment is not kept. It only has to exist for build() to succeed, because inject
       * receives the fragment again as its argument.
       */
      private FilterBottomFragmentSubcomponentImpl(FilterBottomFragment seedInstance) {}

      @Override
      public void inject(FilterBottomFragment arg0) {
        injectFilterBottomFragment(arg0);
      }

      /**
       * Returns the instance it was given. The inject override ignores that return value.
       */
      private FilterBottomFragment injectFilterBottomFragment(FilterBottomFragment instance) {
        // get() is called once per injection. Whether two fragments share one factory instance
        // depends on how this provider is bound, not on anything in this class. The cast hands the
        // factory over as the ViewModelProvider.Factory type that the fragment's members injector
        // takes.
        FilterBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Collects the fragment that seeds the subcomponent, and seedInstance must be called before
     * build(). A builder can be reused: each build() returns a new subcomponent, and a second
     * seedInstance call replaces the first.
     */
    private final class FilterBottomFragmentSubcomponentBuilder extends MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent.Builder {
      private FilterBottomFragment seedInstance;

      @Override
      public void seedInstance(FilterBottomFragment arg0) {
        // Rejects null at once with a NullPointerException, so a missing fragment fails here
        // rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindFilterBottomFragment.FilterBottomFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called. This is the only place
        // that enforces calling seedInstance before build().
        Preconditions.checkBuilderRequirement(seedInstance, FilterBottomFragment.class);
        return new FilterBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects UsersLikedTabFragment with the shared view-model factory. It follows the same
     * pattern as the filter subcomponent above.
     */
    private final class UsersLikedTabFragmentSubcomponentImpl
        implements MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent {
      private UsersLikedTabFragmentSubcomponentImpl(UsersLikedTabFragment seedInstance) {}

      @Override
      public void inject(UsersLikedTabFragment arg0) {
        injectUsersLikedTabFragment(arg0);
      }

      private UsersLikedTabFragment injectUsersLikedTabFragment(UsersLikedTabFragment instance) {
        UsersLikedTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the UsersLikedTabFragment subcomponent. It applies the same null and
     * seedInstance-before-build() checks as the filter builder.
     */
    private final class UsersLikedTabFragmentSubcomponentBuilder extends MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent.Builder {
      private UsersLikedTabFragment seedInstance;

      @Override
      public void seedInstance(UsersLikedTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindUsersLikedTabFragment.UsersLikedTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, UsersLikedTabFragment.class);
        return new UsersLikedTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects NotificationTabFragment. The factory is fetched from the outer provider on each
     * inject call.
     */
    private final class NotificationTabFragmentSubcomponentImpl
        implements MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent {
      private NotificationTabFragmentSubcomponentImpl(NotificationTabFragment seedInstance) {}

      @Override
      public void inject(NotificationTabFragment arg0) {
        injectNotificationTabFragment(arg0);
      }

      private NotificationTabFragment injectNotificationTabFragment(NotificationTabFragment instance) {
        NotificationTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the NotificationTabFragment subcomponent. build() fails unless a non-null
     * fragment was seeded first.
     */
    private final class NotificationTabFragmentSubcomponentBuilder extends MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent.Builder {
      private NotificationTabFragment seedInstance;

      @Override
      public void seedInstance(NotificationTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindNotificationTabFragment.NotificationTabFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, NotificationTabFragment.class);
        return new NotificationTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects MeetUpTabFragment with the shared view-model factory.
     */
    private final class MeetUpTabFragmentSubcomponentImpl
        implements MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent {
      private MeetUpTabFragmentSubcomponentImpl(MeetUpTabFragment seedInstance) {}

      @Override
      public void inject(MeetUpTabFragment arg0) {
        injectMeetUpTabFragment(arg0);
      }

      private MeetUpTabFragment injectMeetUpTabFragment(MeetUpTabFragment instance) {
        MeetUpTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the MeetUpTabFragment subcomponent. A second seedInstance call replaces the
     * first.
     */
    private final class MeetUpTabFragmentSubcomponentBuilder extends MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent.Builder {
      private MeetUpTabFragment seedInstance;

      @Override
      public void seedInstance(MeetUpTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindMeetUpTabFragment.MeetUpTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MeetUpTabFragment.class);
        return new MeetUpTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects ListChatsTabFragment with the shared view-model factory.
     */
    private final class ListChatsTabFragmentSubcomponentImpl
        implements MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent {
      private ListChatsTabFragmentSubcomponentImpl(ListChatsTabFragment seedInstance) {}

      @Override
      public void inject(ListChatsTabFragment arg0) {
        injectListChatsTabFragment(arg0);
      }

      private ListChatsTabFragment injectListChatsTabFragment(ListChatsTabFragment instance) {
        ListChatsTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the ListChatsTabFragment subcomponent. build() fails unless a non-null fragment
     * was seeded first.
     */
    private final class ListChatsTabFragmentSubcomponentBuilder extends MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent.Builder {
      private ListChatsTabFragment seedInstance;

      @Override
      public void seedInstance(ListChatsTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindListChatsTabFragment.ListChatsTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ListChatsTabFragment.class);
        return new ListChatsTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects HomeTabFragment with the shared view-model factory.
     */
    private final class HomeTabFragmentSubcomponentImpl
        implements MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent {
      private HomeTabFragmentSubcomponentImpl(HomeTabFragment seedInstance) {}

      @Override
      public void inject(HomeTabFragment arg0) {
        injectHomeTabFragment(arg0);
      }

      private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
        HomeTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the HomeTabFragment subcomponent. build() fails unless a non-null fragment was
     * seeded first.
     */
    private final class HomeTabFragmentSubcomponentBuilder extends MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent.Builder {
      private HomeTabFragment seedInstance;

      @Override
      public void seedInstance(HomeTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindHomeTabFragment.HomeTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeTabFragment.class);
        return new HomeTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects CommunityTabFragment with the shared view-model factory.
     */
    private final class CommunityTabFragmentSubcomponentImpl
        implements MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent {
      private CommunityTabFragmentSubcomponentImpl(CommunityTabFragment seedInstance) {}

      @Override
      public void inject(CommunityTabFragment arg0) {
        injectCommunityTabFragment(arg0);
      }

      private CommunityTabFragment injectCommunityTabFragment(CommunityTabFragment instance) {
        CommunityTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CommunityTabFragment subcomponent. build() fails unless a non-null fragment
     * was seeded first.
     */
    private final class CommunityTabFragmentSubcomponentBuilder extends MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent.Builder {
      private CommunityTabFragment seedInstance;

      @Override
      public void seedInstance(CommunityTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindCommunityTabFragment.CommunityTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CommunityTabFragment.class);
        return new CommunityTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects ChatTabFragment with the shared view-model factory.
     */
    private final class ChatTabFragmentSubcomponentImpl
        implements MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent {
      private ChatTabFragmentSubcomponentImpl(ChatTabFragment seedInstance) {}

      @Override
      public void inject(ChatTabFragment arg0) {
        injectChatTabFragment(arg0);
      }

      private ChatTabFragment injectChatTabFragment(ChatTabFragment instance) {
        ChatTabFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the ChatTabFragment subcomponent. build() fails unless a non-null fragment was
     * seeded first.
     */
    private final class ChatTabFragmentSubcomponentBuilder extends MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent.Builder {
      private ChatTabFragment seedInstance;

      @Override
      public void seedInstance(ChatTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindChatTabFragment.ChatTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChatTabFragment.class);
        return new ChatTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects VoteBottomFragment with the shared view-model factory.
     */
    private final class VoteBottomFragmentSubcomponentImpl
        implements MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent {
      private VoteBottomFragmentSubcomponentImpl(VoteBottomFragment seedInstance) {}

      @Override
      public void inject(VoteBottomFragment arg0) {
        injectVoteBottomFragment(arg0);
      }

      private VoteBottomFragment injectVoteBottomFragment(VoteBottomFragment instance) {
        VoteBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the VoteBottomFragment subcomponent. build() fails unless a non-null fragment
     * was seeded first.
     */
    private final class VoteBottomFragmentSubcomponentBuilder extends MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent.Builder {
      private VoteBottomFragment seedInstance;

      @Override
      public void seedInstance(VoteBottomFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindVoteBottomFragment.VoteBottomFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, VoteBottomFragment.class);
        return new VoteBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects ThankBottomFragment with the shared view-model factory.
     */
    private final class ThankBottomFragmentSubcomponentImpl
        implements MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent {
      private ThankBottomFragmentSubcomponentImpl(ThankBottomFragment seedInstance) {}

      @Override
      public void inject(ThankBottomFragment arg0) {
        injectThankBottomFragment(arg0);
      }

      private ThankBottomFragment injectThankBottomFragment(ThankBottomFragment instance) {
        ThankBottomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the ThankBottomFragment subcomponent. build() fails unless a non-null fragment
     * was seeded first.
     */
    private final class ThankBottomFragmentSubcomponentBuilder extends MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent.Builder {
      private ThankBottomFragment seedInstance;

      @Override
      public void seedInstance(ThankBottomFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindThankBottomFragment.ThankBottomFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ThankBottomFragment.class);
        return new ThankBottomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects SuggestionFragment with the shared view-model factory.
     */
    private final class SuggestionFragmentSubcomponentImpl
        implements MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent {
      private SuggestionFragmentSubcomponentImpl(SuggestionFragment seedInstance) {}

      @Override
      public void inject(SuggestionFragment arg0) {
        injectSuggestionFragment(arg0);
      }

      private SuggestionFragment injectSuggestionFragment(SuggestionFragment instance) {
        SuggestionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the SuggestionFragment subcomponent. build() fails unless a non-null fragment
     * was seeded first.
     */
    private final class SuggestionFragmentSubcomponentBuilder extends MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent.Builder {
      private SuggestionFragment seedInstance;

      @Override
      public void seedInstance(SuggestionFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindSuggestionFragment.SuggestionFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SuggestionFragment.class);
        return new SuggestionFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects UpcomingFeaturesFragment with the shared view-model factory.
     */
    private final class UpcomingFeaturesFragmentSubcomponentImpl
        implements MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent {
      private UpcomingFeaturesFragmentSubcomponentImpl(UpcomingFeaturesFragment seedInstance) {}

      @Override
      public void inject(UpcomingFeaturesFragment arg0) {
        injectUpcomingFeaturesFragment(arg0);
      }

      private UpcomingFeaturesFragment injectUpcomingFeaturesFragment(UpcomingFeaturesFragment instance) {
        UpcomingFeaturesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the UpcomingFeaturesFragment subcomponent. build() fails unless a non-null
     * fragment was seeded first.
     */
    private final class UpcomingFeaturesFragmentSubcomponentBuilder extends MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent.Builder {
      private UpcomingFeaturesFragment seedInstance;

      @Override
      public void seedInstance(UpcomingFeaturesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindUpcomingFeaturesFragment.UpcomingFeaturesFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, UpcomingFeaturesFragment.class);
        return new UpcomingFeaturesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects FeedBackFragment with the shared view-model factory.
     */
    private final class FeedBackFragmentSubcomponentImpl
        implements MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent {
      private FeedBackFragmentSubcomponentImpl(FeedBackFragment seedInstance) {}

      @Override
      public void inject(FeedBackFragment arg0) {
        injectFeedBackFragment(arg0);
      }

      private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
        FeedBackFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the FeedBackFragment subcomponent. build() fails unless a non-null fragment was
     * seeded first.
     */
    private final class FeedBackFragmentSubcomponentBuilder extends MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent.Builder {
      private FeedBackFragment seedInstance;

      @Override
      public void seedInstance(FeedBackFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindFeedBackFragment.FeedBackFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FeedBackFragment.class);
        return new FeedBackFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects StatFragment with the shared view-model factory.
     */
    private final class StatFragmentSubcomponentImpl
        implements MainActivityModule_BindStatFragment.StatFragmentSubcomponent {
      private StatFragmentSubcomponentImpl(StatFragment seedInstance) {}

      @Override
      public void inject(StatFragment arg0) {
        injectStatFragment(arg0);
      }

      private StatFragment injectStatFragment(StatFragment instance) {
        StatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the StatFragment subcomponent. build() fails unless a non-null fragment was
     * seeded first.
     */
    private final class StatFragmentSubcomponentBuilder extends MainActivityModule_BindStatFragment.StatFragmentSubcomponent.Builder {
      private StatFragment seedInstance;

      @Override
      public void seedInstance(StatFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MainActivityModule_BindStatFragment.StatFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StatFragment.class);
        return new StatFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects PayedPackFragment. The subcomponent interface it implements comes from
     * MainActivityModule_BindStatisticPackFragment, so that module entry is what ties this
     * fragment to its binding, whatever the fragment is called.
     */
    private final class PayedPackFragmentSubcomponentImpl
        implements MainActivityModule_BindStatisticPackFragment.PayedPackFragmentSubcomponent {
      private PayedPackFragmentSubcomponentImpl(PayedPackFragment seedInstance) {}

      @Override
      public void inject(PayedPackFragment arg0) {
        injectPayedPackFragment(arg0);
      }

      /**
       * Sets only the view-model factory, like every other fragment here.
       */
      private PayedPackFragment injectPayedPackFragment(PayedPackFragment instance) {
        PayedPackFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.kotlinViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
