/*
 * Lists the fragments and bottom-sheet dialogs that can be injected while hosted by MainActivity,
 * since ActivitiesBuilder installs this module in MainActivity's subcomponent. Each method yields
 * a fragment-level subcomponent whose bindings include the activity's and the app-wide ones, such
 * as DataRepo and Gson. A fragment used in MainActivity but missing here would fail injection at
 * runtime. A fragment shown in another activity needs its own entry in that activity's module, as
 * AlertBottomFragment has in SocialAuthActivityModule.
 */
package com.zenmerel.ulindr.di

import com.zenmerel.ulindr.dialogs.AlertBottomFragment
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment
import com.zenmerel.ulindr.dialogs.ChatUpFragment
import com.zenmerel.ulindr.dialogs.FilterBottomFragment
import com.zenmerel.ulindr.dialogs.PackAlertBottomFragment
import com.zenmerel.ulindr.dialogs.PermissionsBottomFragment
import com.zenmerel.ulindr.dialogs.ThankBottomFragment
import com.zenmerel.ulindr.dialogs.VoteBottomFragment
import com.zenmerel.ulindr.main.FilterFragment
import com.zenmerel.ulindr.main.ListFilterFragment
import com.zenmerel.ulindr.main.ListLocationsFilterFragment
import com.zenmerel.ulindr.main.MainFragment
import com.zenmerel.ulindr.main.chats.ChatTabFragment
import com.zenmerel.ulindr.main.chats.ListChatsTabFragment
import com.zenmerel.ulindr.main.chats.UsersLikedTabFragment
import com.zenmerel.ulindr.main.community.CommunityTabFragment
import com.zenmerel.ulindr.main.community.FeedBackFragment
import com.zenmerel.ulindr.main.community.SuggestionFragment
import com.zenmerel.ulindr.main.community.UpcomingFeaturesFragment
import com.zenmerel.ulindr.main.home.HomeTabFragment
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment
import com.zenmerel.ulindr.main.notifications.StatFragment
import com.zenmerel.ulindr.packs.PayedPackFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {

    /**
     * Each fragment's subcomponent is a child of MainActivity's, so these fragments resolve their
     * injector through that activity.
     */
    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun bindFilterFragment(): FilterFragment

    @ContributesAndroidInjector
    abstract fun bindFeedBackFragment(): FeedBackFragment

    @ContributesAndroidInjector
    abstract fun bindHomeTabFragment(): HomeTabFragment

    @ContributesAndroidInjector
    abstract fun bindMeetUpTabFragment(): MeetUpTabFragment

    @ContributesAndroidInjector
    abstract fun bindChatTabFragment(): ChatTabFragment

    @ContributesAndroidInjector
    abstract fun bindListChatsTabFragment(): ListChatsTabFragment

    @ContributesAndroidInjector
    abstract fun bindCommunityTabFragment(): CommunityTabFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationTabFragment(): NotificationTabFragment

    /**
     * The method name differs from the returned type; Dagger keys the injector on the return type
     * PayedPackFragment, not on the name.
     */
    @ContributesAndroidInjector
    abstract fun bindStatisticPackFragment(): PayedPackFragment

    @ContributesAndroidInjector
    abstract fun bindUsersLikedTabFragment(): UsersLikedTabFragment

    @ContributesAndroidInjector
    abstract fun bindChatDeleteFragment(): ChatDeleteFragment

    @ContributesAndroidInjector
    abstract fun bindUpcomingFeaturesFragment(): UpcomingFeaturesFragment

    @ContributesAndroidInjector
    abstract fun bindSuggestionFragment(): SuggestionFragment

    @ContributesAndroidInjector
    abstract fun bindChatUpFragment(): ChatUpFragment

    @ContributesAndroidInjector
    abstract fun bindListLocationsFilterFragment(): ListLocationsFilterFragment

    @ContributesAndroidInjector
    abstract fun bindListFilterFragment(): ListFilterFragment

    //dialogs
    @ContributesAndroidInjector
    abstract fun bindVoteBottomFragment(): VoteBottomFragment

    @ContributesAndroidInjector
    abstract fun bindThankBottomFragment(): ThankBottomFragment

    /**
     * This injector serves AlertBottomFragment when its host is MainActivity; SocialAuthActivity
     * has a separate binding.
     */
    @ContributesAndroidInjector
    abstract fun bindAlertBottomFragment(): AlertBottomFragment

    @ContributesAndroidInjector
    abstract fun bindFilterBottomFragment(): FilterBottomFragment

    @ContributesAndroidInjector
    abstract fun bindPermissionsBottomFragment(): PermissionsBottomFragment

    @ContributesAndroidInjector
    abstract fun bindPackAlertBottomFragment(): PackAlertBottomFragment

    /**
     * StatFragment sits after the dialogs but is registered no differently; the order of methods
     * here has no effect on injection.
     */
    @ContributesAndroidInjector
    abstract fun bindStatFragment(): StatFragment

}
