/*
 * Drives the signed-in main screen end to end under Robolectric. Each test first sets up
 * server-side state through program.account handles, then signs in, launches the app and clicks
 * through the shell fragment, its tabs and the sheets of the navigation graph. It then checks both
 * what the views show and what the account handles report back. Helpers look views up again on
 * every call, from MainActivity's nav_host through MainFragment to the tab in fragment_container,
 * so the lambdas built in the tests keep working after fragment views are recreated. Rows are
 * forced into existence with a scroll and a manual measure and layout pass, and every asynchronous
 * outcome is polled through program.waitFor and asserted.
 */
package com.zenmerel.ulindr.jobs

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView
import android.os.Looper
import androidx.constraintlayout.motion.widget.MotionLayout
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.wm.MainViewModel
import com.zenmerel.ulindr.customviews.rangebar.RangeSeekBar
import com.zenmerel.ulindr.main.ListFilterFragment
import com.zenmerel.ulindr.main.ListLocationsFilterFragment
import com.zenmerel.ulindr.main.notifications.StatFragment
import com.google.android.material.tabs.TabLayout
import com.zenmerel.ulindr.dialogs.ChatDeleteFragment
import com.zenmerel.ulindr.main.chats.ListChatsTabFragment
import com.zenmerel.ulindr.main.chats.UsersLikedTabFragment
import java.time.Duration
import com.zenmerel.ulindr.customviews.superlist.SuperRecyclerView
import com.zenmerel.ulindr.main.chats.ChatUserActivity
import com.zenmerel.ulindr.model.api.ChatConversation
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.adapters.GirlsPagedAdapter
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.dialogs.FilterBottomFragment
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.main.FilterFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.credits.BalanceActivity
import com.zenmerel.ulindr.customviews.badgeview.QBadgeView
import com.zenmerel.ulindr.customviews.bottomnavigation.BottomNavigationViewEx
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.MainFragment
import com.zenmerel.ulindr.main.chats.ChatTabFragment
import com.zenmerel.ulindr.main.community.CommunityTabFragment
import com.zenmerel.ulindr.main.home.HomeTabFragment
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.repo.net.SignInPhone
import com.zenmerel.ulindr.beans.ItemType
import com.zenmerel.ulindr.repo.pref.AppPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 11-14 and 16: the main screen and its tabs, from the launcher with a signed-in seed account. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own Program.
     */
    private val program = Program()

    /**
     * Runs after every test, including one whose assertion threw, so the program is always
     * stopped.
     */
    @After
    fun stop() = program.stop()

    /** The device is in Madrid, location permission granted. */
    private fun inMadrid() {
        // The permission is granted before any location is simulated, so the app's permission
        // check passes when it reads the fix.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A Location built this way has time 0 unless it is set, so the current time is stamped on
        // the fix.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.42; longitude = -3.70; time = System.currentTimeMillis()
        })
    }

    /** Signs [email] in, launches the program and opens the main screen it goes to. */
    private fun main(email: String, password: String): MainActivity {
        // The location is in place before sign-in and launch, so anything the app reads at start
        // already sees the Madrid fix.
        inMadrid()
        program.signIn(email, password)
        // The !! fails the test if the launcher started nothing; the intent it did start is opened
        // as MainActivity.
        val main = program.open<MainActivity>(program.nextStarted(program.launch())!!)
        // MainFragment exists only after navigation has placed it in nav_host, so later helpers
        // that dereference the shell are safe to call only after this wait.
        assertTrue(program.waitFor { shell(main)?.view != null })
        return main
    }

    /**
     * Returns null while nav_host has no NavHostFragment or no MainFragment child, so it can be
     * polled inside waitFor. The lookup runs on every call, so it finds the current instance after
     * a view has been recreated.
     */
    private fun shell(main: MainActivity): MainFragment? =
            (main.supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)
                    ?.childFragmentManager?.fragments?.firstOrNull { it is MainFragment } as? MainFragment

    /**
     * Null until the shell exists; otherwise it is whichever fragment fragment_container holds at
     * this moment.
     */
    private fun tab(main: MainActivity): Fragment? = shell(main)?.childFragmentManager?.findFragmentById(R.id.fragment_container)

    /**
     * Unlike shell and tab, this uses !! and requireView, so it throws unless the shell's view is
     * already up.
     */
    private fun menu(main: MainActivity) = shell(main)!!.requireView().findViewById<BottomNavigationViewEx>(R.id.menu)

    /**
     * Returns the count of the first visible QBadgeView among the item's direct children, or 0 if
     * none is visible. For example, an item holding one hidden badge and one visible badge that
     * shows 1 yields 1.
     */
    private fun badge(main: MainActivity, item: Int): Int {
        val target = menu(main).findViewById<ViewGroup>(item)
        return (0 until target.childCount).map { target.getChildAt(it) }.filterIsInstance<QBadgeView>()
                .firstOrNull { it.visibility == View.VISIBLE }?.badgeNumber ?: 0
    }

    @Test
    fun job11_theShellSwitchesTabsShowsBadgesActivatesMeetUpAndOpensCoinsAndTheOwnProfile() {
        // Berta holds a meet-up pack but is not in meet-ups
        val berta = program.account("berta@ulindr.test", "berta1234")
        // The pack is bought before the app starts, so the main screen sees it at launch.
        assertTrue(berta.selectUlind(4).blockingFirst().success)
        // The id is read now because the profile intent at the end must carry this same id.
        val bertaId = berta.getUserInfo(null).blockingFirst().iduser!!

        val main = main("berta@ulindr.test", "berta1234")
        assertTrue(tab(main) is HomeTabFragment)
        // the start's init status and notification list are in (listing marks notifications read)
        val model = ViewModelProvider(main)[MainViewModel::class.java]
        // Per the comment above, the start-up listing marks notifications read. Both loads
        // therefore have to finish before Alba acts, or the new notification could be marked read
        // and the badge check below would fail.
        assertTrue(program.waitFor { model.notificationData.value != null && model.initStateState.value?.status == Status.SUCCESS })

        // Visits every tab in turn and ends back on home.
        for ((item, type) in listOf(R.id.meetUp to MeetUpTabFragment::class.java, R.id.chats to ChatTabFragment::class.java,
                R.id.notifications to NotificationTabFragment::class.java, R.id.community to CommunityTabFragment::class.java,
                R.id.home to HomeTabFragment::class.java)) {
            menu(main).findViewById<View>(item).performClick()
            // Each click is followed by a wait for the matching fragment type, so the next click
            // starts only once the previous tab is in place.
            assertTrue("tab $type", program.waitFor { type.isInstance(tab(main)) })
        }

        // Alba likes Berta and writes to her; back from the balance the init status brings the badges
        val alba = program.account("alba@ulindr.test", "alba1234")
        // The like and the message are created on the server after the start-up loads, so only a
        // fresh init status can bring their badges.
        alba.changeLike(bertaId, true).blockingFirst()
        alba.sendChatMessage("Hola", alba.getChatUser(bertaId).blockingFirst().id).blockingFirst()
        shell(main)!!.requireView().findViewById<View>(R.id.coins).performClick()
        // Robolectric does not run BalanceActivity. The test checks the recorded intent, then
        // receiveResult hands RESULT_OK back to MainActivity as if the balance screen had
        // finished.
        val coins = shadowOf(main).nextStartedActivity
        assertEquals(BalanceActivity::class.java.name, coins?.component?.className)
        shadowOf(main).receiveResult(coins, Activity.RESULT_OK, null)
        // Expects exactly one unread chat and one notification, from the single message and the
        // single like.
        assertTrue("badges ${badge(main, R.id.chats)} ${badge(main, R.id.notifications)}",
                program.waitFor { badge(main, R.id.chats) == 1 && badge(main, R.id.notifications) == 1 })

        // Holding the pack does not turn meet-ups on by itself; only the switch below does.
        assertFalse(berta.initStatus.blockingFirst().meetup)
        val switch = shell(main)!!.requireView().findViewById<View>(R.id.label_switch)
        program.touch(switch)
        // program.drawn(switch) runs on every poll, before the server flag is read again.
        assertTrue(program.waitFor { program.drawn(switch); berta.initStatus.blockingFirst().meetup })
        // Turning meet-ups on also moves the shell to the meet-up tab.
        assertTrue(program.waitFor { tab(main) is MeetUpTabFragment })

        shell(main)!!.requireView().findViewById<View>(R.id.profile).performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile?.component?.className)
        // The default passed here is true, so the assertion passes only if the intent carries
        // OTHER_PROFILE explicitly set to false.
        assertFalse(profile!!.getBooleanExtra("OTHER_PROFILE", true))
        assertEquals(bertaId, (profile.getSerializableExtra("GIRL") as User).iduser)
    }

    /**
     * Casts unchecked, so it throws ClassCastException if another tab is showing.
     */
    private fun home(main: MainActivity) = tab(main) as HomeTabFragment

    /** The people the home grid holds now, in order (ads and the end marker left out). */
    private fun people(main: MainActivity): List<String?> =
            ((home(main).view?.findViewById<RecyclerView>(R.id.list)?.adapter as? GirlsPagedAdapter)?.currentList ?: emptyList<GirlAdapterItem>())
                    .mapNotNull { (it?.payload as? User)?.username }

    /** The row of the grid that shows [name], laid out. */
    private fun card(main: MainActivity, name: String): View {
        // Unlike people, this throws if the home view is gone or the adapter is not a
        // GirlsPagedAdapter.
        val list = home(main).requireView().findViewById<RecyclerView>(R.id.list)
        // indexOfFirst gives -1 when no row holds the name. No view holder exists for -1, so the
        // failure surfaces as row's assertion and not here.
        return row(list, (list.adapter as GirlsPagedAdapter).currentList!!.indexOfFirst { (it?.payload as? User)?.username == name })
    }

    /** The row at [at] of [list], laid out. */
    private fun row(list: RecyclerView, at: Int): View {
        // The var is set inside the polled lambda, so the row found on the successful poll is
        // returned without another layout pass.
        var row: View? = null
        assertTrue(program.waitFor { row = shown(list, at); row != null })
        return row!!
    }

    /** The row at [at] of [list] once laid out, or null if it holds no such row now. */
    private fun shown(list: RecyclerView, at: Int): View? {
        // scrollToPosition only records a pending scroll. The next two calls run the layout pass
        // that binds the row at that position.
        list.scrollToPosition(at)
        // measure(0, 0) passes MeasureSpec UNSPECIFIED with size 0 on both axes; the fixed
        // 1080x1920 bounds below decide which rows fit.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Null when the position was not bound, for example when it is past the adapter's item
        // count.
        return list.findViewHolderForAdapterPosition(at)?.itemView
    }

    /** Lets the app's short delays (proceedWithDelay) pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Uses a plain cast, unlike shell, so it throws if nav_host holds no NavHostFragment.
     */
    private fun nav(main: MainActivity) = (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    @Test
    fun job12_theHomeGridPagesFiltersLikesOpensAProfileAndAppliesTheFilterSheet() {
        // The account handle lets the test check the favourites on the server after the click in
        // the grid.
        val alba = program.account("alba@ulindr.test", "alba1234")
        val main = main("alba@ulindr.test", "alba1234")
        // "new" is the quick filter a fresh install starts with: newest accounts first
        assertTrue(program.waitFor { people(main) == listOf("Eva", "Dana", "Carla", "Berta") })

        // The near filter reorders the same four people and leaves its own button checked.
        home(main).requireView().findViewById<View>(R.id.btn_near).performClick()
        assertTrue(program.waitFor { people(main) == listOf("Eva", "Berta", "Dana", "Carla") })
        assertTrue(home(main).requireView().findViewById<CheckableTextView>(R.id.btn_near).isChecked)
        // After random is clicked, near must read unchecked, so these quick filters act as a
        // single choice.
        home(main).requireView().findViewById<View>(R.id.btn_random).performClick()
        assertTrue(program.waitFor { home(main).requireView().findViewById<CheckableTextView>(R.id.btn_random).isChecked
                && !home(main).requireView().findViewById<CheckableTextView>(R.id.btn_near).isChecked })
        // Random order is not fixed, so only the sorted set of people is compared.
        assertTrue(program.waitFor { people(main).sortedBy { it } == listOf("Berta", "Carla", "Dana", "Eva") })

        card(main, "Berta").findViewById<View>(R.id.liked).performClick()
        // The favourites query uses the same Madrid coordinates as the device, and the list must
        // hold Berta and no one else.
        assertTrue(program.waitFor { alba.getMyFavorites(40.42, -3.70).blockingFirst().users!!.map { it.username } == listOf("Berta") })

        card(main, "Dana").findViewById<View>(R.id.content).performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile?.component?.className)
        // The default is false here, so this passes only if OTHER_PROFILE is explicitly true for
        // another user's profile.
        assertTrue(profile!!.getBooleanExtra("OTHER_PROFILE", false))
        assertEquals("Dana", (profile.getSerializableExtra("GIRL") as User).username)

        // filters not bought: a switch of the sheet sends to the filters pack
        home(main).requireView().findViewById<View>(R.id.filter).performClick()
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.filterBottomFragment })
        // The sheet is looked up again on every call. single() throws unless exactly one
        // FilterBottomFragment and one FilterFragment are present, so it is first called after the
        // destination check.
        val sheet = { (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments
                .filterIsInstance<FilterBottomFragment>().single().childFragmentManager.fragments.filterIsInstance<FilterFragment>().single().requireView() }
        assertTrue(program.waitFor { sheet().isShown })
        // Setting isChecked in code still fires the switch's OnCheckedChangeListener, which is
        // what sends the screen to the pack without a click.
        sheet().findViewById<SwitchCompat>(R.id.switchOnline).isChecked = true
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.payedPackFragment })
        // getLong is used, so the navigation argument must have been put as a long; the test pins
        // its value at 2.
        assertEquals(2L, nav(main).currentBackStackEntry!!.arguments!!.getLong("type"))
    }

    @Test
    fun job13_theMeetUpTabShowsPagerAndGridLikesOpensAChatAndAProfile() {
        // Berta joins meet-ups too (Eva is in them from the seed)
        val berta = program.account("berta@ulindr.test", "berta1234")
        assertTrue(berta.selectUlind(4).blockingFirst().success)
        // The server's reply must report the activation as on before the app is launched.
        assertTrue(berta.meetUpActivate(true).blockingFirst().activate)
        val bertaId = berta.getUserInfo(null).blockingFirst().iduser!!
        val alba = program.account("alba@ulindr.test", "alba1234")

        val main = main("alba@ulindr.test", "alba1234")
        menu(main).findViewById<View>(R.id.meetUp).performClick()
        assertTrue(program.waitFor { tab(main) is MeetUpTabFragment })
        // Both lambdas look up the tab's current view on every call, so they stay valid if the
        // tab's view is rebuilt.
        val meet = { tab(main)!!.requireView() }
        val name = { meet().findViewById<TextView>(R.id.pager_name).text.toString() }
        // The test matches the name followed by a comma and ignores whatever the label shows after
        // it.
        assertTrue(program.waitFor { meet().findViewById<View>(R.id.pager).isShown && name().startsWith("Eva,") })
        meet().findViewById<View>(R.id.pager_next).performClick()
        // Checked without waiting: the click must change the pager's label at once.
        assertTrue(name().startsWith("Berta,"))

        meet().findViewById<View>(R.id.pager_like).performClick()
        // The like applies to the card the pager shows, which is Berta after the step above.
        assertTrue(program.waitFor { alba.getMyFavorites(40.42, -3.70).blockingFirst().users!!.map { it.iduser } == listOf(bertaId) })

        meet().findViewById<View>(R.id.pager_chat).performClick()
        val chat = program.nextStarted(main)
        assertEquals(ChatUserActivity::class.java.name, chat?.component?.className)
        // The conversation handed to the chat screen lists only the other party, Berta, and not
        // Alba.
        assertEquals(listOf(bertaId), (chat!!.getSerializableExtra("CONVERSATION") as ChatConversation).users.map { it.iduser })

        meet().findViewById<View>(R.id.pager_info).performClick()
        val info = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, info?.component?.className)
        // The default is false, so MEETUP_SOURCE must be set explicitly for a profile opened from
        // the pager.
        assertTrue(info!!.getBooleanExtra("MEETUP_SOURCE", false))
        assertEquals(bertaId, (info.getSerializableExtra("GIRL") as User).iduser)

        meet().findViewById<View>(R.id.btn_grid).performClick()
        val grid = { meet().findViewById<SuperRecyclerView>(R.id.list).recyclerView }
        assertTrue(program.waitFor { grid().isShown && !meet().findViewById<View>(R.id.pager).isShown })
        // The grid holds the two meet-up members besides Alba: Eva from the seed and Berta, who
        // activated above.
        assertEquals(2, grid().adapter!!.itemCount)
    }

    @Test
    fun job14_theChatsTabListsAndDeletesConversationsAndUnlikesOnTheLikedPage() {
        val alba = program.account("alba@ulindr.test", "alba1234")
        val albaId = alba.getUserInfo(null).blockingFirst().iduser!!
        // Two accounts each open a chat with Alba and send one message, so her chats tab starts
        // with two conversations.
        for ((email, password) in listOf("berta@ulindr.test" to "berta1234", "carla@ulindr.test" to "carla1234")) {
            val other = program.account(email, password)
            other.sendChatMessage("Hola", other.getChatUser(albaId).blockingFirst().id).blockingFirst()
        }
        val evaId = program.account("eva@ulindr.test", "eva12345").getUserInfo(null).blockingFirst().iduser!!
        // Alba's like of Eva gives the liked page its single row.
        alba.changeLike(evaId, true).blockingFirst()

        val main = main("alba@ulindr.test", "alba1234")
        menu(main).findViewById<View>(R.id.chats).performClick()
        assertTrue(program.waitFor { tab(main) is ChatTabFragment })
        // first throws if the chat tab holds no child fragment of that type.
        val page = { type: Class<out Fragment> -> tab(main)!!.childFragmentManager.fragments.first { type.isInstance(it) }.requireView() }
        val chats = { page(ListChatsTabFragment::class.java).findViewById<RecyclerView>(R.id.list) }
        // Gives one entry per adapter position, or null where a row cannot be laid out; for
        // example, two bound rows give two names.
        val names = { list: RecyclerView -> (0 until (list.adapter?.itemCount ?: 0)).map { shown(list, it)?.findViewById<TextView>(R.id.name)?.text?.toString() } }
        // Conversation order is not asserted, so only the sorted names are compared.
        assertTrue(program.waitFor { names(chats()).sortedBy { it } == listOf("Berta", "Carla") })

        // A long click on Berta's row opens the delete sheet. If Berta's row is missing, indexOf
        // gives -1 and row fails.
        row(chats(), names(chats()).indexOf("Berta")).findViewById<View>(R.id.content).performLongClick()
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.chatDeleteFragment })
        // Looked up once, not as a lambda, because it is used only right after the destination
        // check.
        val sheet = (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments
                .filterIsInstance<ChatDeleteFragment>().single()
        sheet.requireView().findViewById<View>(R.id.btn_yes).performClick()
        // Lets the app's short delays run before the server is polled.
        later()
        // The server's remaining conversation is identified by its first user's name.
        assertTrue(program.waitFor { alba.conversations.blockingFirst().conversations.map { it.users[0].username } == listOf("Carla") })
        assertTrue(program.waitFor { names(chats()) == listOf("Carla") })

        // Index 1 of the TabLayout with id tabLaout is the liked page.
        tab(main)!!.requireView().findViewById<TabLayout>(R.id.tabLaout).getTabAt(1)!!.select()
        val liked = { page(UsersLikedTabFragment::class.java).findViewById<RecyclerView>(R.id.list) }
        // One row: Eva, whom Alba liked above.
        assertTrue(program.waitFor { liked().isShown && liked().adapter?.itemCount == 1 })
        row(liked(), 0).findViewById<View>(R.id.liked).performClick()
        // Unliking from this page clears the favourites on the server, after which the page's
        // adapter drops to zero rows.
        assertTrue(program.waitFor { alba.getMyFavorites(40.42, -3.70).blockingFirst().users.isNullOrEmpty() })
        assertTrue(program.waitFor { liked().adapter?.itemCount == 0 })
    }

    /** Berta and Carla like Alba, Eva visits her; Alba's account. */
    private fun likedAndVisited(): AppNetHelper {
        // Alba's own handle is returned so the caller can query her server state.
        val alba = program.account("alba@ulindr.test", "alba1234")
        val albaId = alba.getUserInfo(null).blockingFirst().iduser!!
        program.account("berta@ulindr.test", "berta1234").changeLike(albaId, true).blockingFirst()
        program.account("carla@ulindr.test", "carla1234").changeLike(albaId, true).blockingFirst()
        // Eva's visit is what produces the visit notification that job16 expects.
        program.account("eva@ulindr.test", "eva12345").visitUser(albaId).blockingFirst()
        return alba
    }

    private fun notifications(main: MainActivity): RecyclerView {
        // Clicks only when another tab is showing, so calling this while already on the tab does
        // not click the menu item again.
        if (tab(main) !is NotificationTabFragment) menu(main).findViewById<View>(R.id.notifications).performClick()
        assertTrue(program.waitFor { tab(main) is NotificationTabFragment })
        // Looks the list up afresh, so it reflects a view rebuilt after navigation.
        return tab(main)!!.requireView().findViewById(R.id.list)
    }

    /**
     * Gives one entry per adapter position, read from item_name; an entry is null where the row
     * cannot be laid out.
     */
    private fun titles(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).map { shown(list, it)?.findViewById<TextView>(R.id.item_name)?.text?.toString() }

    @Test
    fun job16_theNotificationsTabListsDeletesOneAndByTypeAndOpensWhoLikedMe() {
        val alba = likedAndVisited()
        assertTrue(alba.selectUlind(1).blockingFirst().success) // who likes and visits you, 1 day
        // The unread chat from Berta is what the chats badge shows after returning from the stats
        // screen.
        program.account("berta@ulindr.test", "berta1234").run { sendChatMessage("Hola", getChatUser(alba.getUserInfo(null).blockingFirst().iduser!!).blockingFirst().id).blockingFirst() }

        val main = main("alba@ulindr.test", "alba1234")
        // Berta's and Carla's likes appear as one grouped row after the visit row; the chat
        // message adds no row to this list.
        assertTrue(program.waitFor { titles(notifications(main)) == listOf("Eva visited your profile", "2 people like you") })

        // The action on the likes row opens the stats screen, because this account holds the pack
        // bought above.
        row(notifications(main), 1).findViewById<View>(R.id.item_action).performClick()
        later()
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.statFragment })
        val stat = { (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments
                .filterIsInstance<StatFragment>().single().requireView().findViewById<RecyclerView>(R.id.stat_list) }
        // Each stat row is laid out through row and read; the names are sorted because their order
        // is not asserted.
        assertTrue(program.waitFor { (0 until (stat().adapter?.itemCount ?: 0)).map { row(stat(), it).findViewById<TextView>(R.id.item_name).text.toString() }.sorted() == listOf("Berta", "Carla") })
        nav(main).popBackStack()
        // Popping back rebuilds the shell, which has to come back on the notifications tab.
        assertTrue(program.waitFor { shell(main)?.view != null && tab(main) is NotificationTabFragment })
        // the main screen's new view shows the unread chat's badge again
        assertTrue(program.waitFor { badge(main, R.id.chats) == 1 })

        // Deleting row 0, the visit, leaves on the server only the notification of type 3, the one
        // the list still titles as likes.
        row(notifications(main), 0).findViewById<View>(R.id.item_delete).performClick()
        later()
        assertTrue(program.waitFor { alba.notificationsList.blockingFirst().notifications.map { it.type } == listOf(3) })
        assertTrue(program.waitFor { titles(notifications(main)) == listOf("2 people like you") })

        // The remaining row is now the likes entry, and deleting it empties both the server list
        // and the adapter.
        row(notifications(main), 0).findViewById<View>(R.id.item_delete).performClick()
        later()
        assertTrue(program.waitFor { alba.notificationsList.blockingFirst().notifications.isEmpty() })
        assertTrue(program.waitFor { notifications(main).adapter?.itemCount == 0 })
    }

    @Test
    fun withoutTheBrowsingPackPagingStopsAtTheEndMarkerAfterAHundredPeople() {
        // 110 more people in Madrid, each signed up by phone
        val context = RuntimeEnvironment.getApplication()
        // A separate pref store named crowd keeps each sign-up's token apart from the seed
        // account's prefs.
        val prefs = AppPrefHelper(context, "crowd", Gson())
        val net = AppNetHelper(context, Gson(), prefs)
        // 110 accounts, crowd-1 to crowd-110, together with the seed people, give more than a
        // hundred candidates.
        for (i in 1..110) {
            val uid = "crowd-$i"
            // The token each sign-up returns is stored in prefs, which net was built with, before
            // that account's profile is posted.
            prefs.setAppToken(net.signInPhone(SignInPhone(uid, "stub-token:$uid")).blockingFirst().user_access_token)
            net.postProfileRequired("Crowd $i", "800000000", 1, "", "").blockingFirst()
        }

        val main = main("alba@ulindr.test", "alba1234")
        // Both lambdas read the current list and adapter on every call; items is empty while the
        // adapter has no list.
        val list = { home(main).requireView().findViewById<RecyclerView>(R.id.list) }
        val items = { (list().adapter as GirlsPagedAdapter).currentList ?: emptyList<GirlAdapterItem>() }
        assertTrue(program.waitFor { items().isNotEmpty() })
        /** Scrolls to the grid's last row until paging brings no more. */
        fun scrollToTheEnd() {
            // Starting at -1 makes the loop run at least once. Each pass lays out the last row to
            // pull the next page, waits briefly for growth and stops once the size stays the same.
            // For example, 20 rows growing to 40 loops again, while 100 plus the marker staying
            // put ends it.
            var seen = -1
            while (seen != items().size) {
                seen = items().size
                row(list(), seen - 1)
                // The wait's result is ignored: a timeout only means no new page came, and the
                // loop condition decides what happens next.
                program.waitFor(3) { items().size > seen }
            }
        }
        scrollToTheEnd()
        // Exactly a hundred people are shown, the end marker comes last and appears only once.
        assertEquals(100, items().count { it?.type == ItemType.GIRL })
        assertEquals(ItemType.PACK, items().last()?.type)
        assertEquals(1, items().count { it?.type == ItemType.PACK })
        // 100 distinct ids show that no person repeats across pages.
        assertEquals(100, items().mapNotNull { (it?.payload as? User)?.iduser }.toSet().size)

        // the end marker opens the browsing pack; bought, the grid goes on past a hundred
        row(list(), items().size - 1).performClick()
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.payedPackFragment })
        // The pack type argument is pinned at 4 for the end marker.
        assertEquals(4L, nav(main).currentBackStackEntry!!.arguments!!.getLong("type"))
        // Takes the last child of nav_host, which is the pack screen just navigated to.
        val pack = { (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.last().requireView() }
        assertTrue(program.waitFor { pack().findViewById<View>(R.id.pack_option_1).visibility == View.VISIBLE })
        pack().findViewById<View>(R.id.pack_option_1).performClick() // Browse more, 1 day: 5 ulinds
        later()
        // The option is chosen first and the delay is let pass; only then is buy pressed.
        pack().findViewById<View>(R.id.pack_buy_btn).performClick()
        later()
        val alba = program.account("alba@ulindr.test", "alba1234")
        // Credits are read from the server after the purchase and must be 5.
        assertTrue(program.waitFor { alba.initStatus.blockingFirst().credits == 5 })
        assertTrue(alba.getGirls(40.42, -3.70, 1).blockingFirst().buyUlindr)
        // Back on home after the purchase, the reloaded grid has no end marker.
        assertTrue(program.waitFor { shell(main)?.view != null && tab(main) is HomeTabFragment && items().none { it?.type == ItemType.PACK } })
        scrollToTheEnd()
        // Scrolling again now goes past a hundred people.
        assertTrue(items().count { it?.type == ItemType.GIRL } > 100)
    }

    @Test
    fun withoutAPackTheMeetUpSwitchAndWhoLikedMeSendToThePackScreen() {
        val carla = program.account("carla@ulindr.test", "carla1234")
        // Berta's like gives Carla a like notification to act on below.
        program.account("berta@ulindr.test", "berta1234").changeLike(carla.getUserInfo(null).blockingFirst().iduser!!, true).blockingFirst()
        val main = main("carla@ulindr.test", "carla1234")
        val switch = shell(main)!!.requireView().findViewById<MotionLayout>(R.id.label_switch)
        program.touch(switch)
        // Without a pack the switch navigates to the pack screen instead of turning meet-ups on.
        assertTrue(program.waitFor { program.drawn(switch); nav(main).currentDestination?.id == R.id.payedPackFragment })
        assertEquals(3L, nav(main).currentBackStackEntry!!.arguments!!.getLong("type"))
        // The server flag stays off because nothing was bought.
        assertFalse(carla.initStatus.blockingFirst().meetup)

        nav(main).popBackStack()
        // Popping back rebuilds the shell view before notifications are opened.
        assertTrue(program.waitFor { shell(main)?.view != null })
        // Row 0 is the like notification from Berta.
        row(notifications(main), 0).findViewById<View>(R.id.item_action).performClick()
        later()
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.payedPackFragment })
        assertEquals(1L, nav(main).currentBackStackEntry!!.arguments!!.getLong("type"))
        // Besides the type, the pack screen receives target LIKE.
        assertEquals("LIKE", nav(main).currentBackStackEntry!!.arguments!!.getString("target"))
    }

    @Test
    fun withFiltersBoughtTheSheetAppliesAgesAndACityFromTheCountryPagesAndReloads() {
        assertTrue(program.account("alba@ulindr.test", "alba1234").selectUlind(3).blockingFirst().success) // all filters, 1 day
        // Alba holds all filters from the purchase above before the app starts.
        val main = main("alba@ulindr.test", "alba1234")
        // Without filters applied, the grid shows all four people.
        assertTrue(program.waitFor { people(main).size == 4 })
        home(main).requireView().findViewById<View>(R.id.filter).performClick()
        // Looks up the current child page of the filter sheet by type on every call; first throws
        // if the sheet has no such page.
        val page = { type: Class<out Fragment> -> (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments
                .filterIsInstance<FilterBottomFragment>().single().childFragmentManager.fragments.first { type.isInstance(it) }.requireView() }
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.filterBottomFragment && page(FilterFragment::class.java).isShown })

        // Sets the age range to 30 to 45 directly on the RangeSeekBar, without dragging.
        page(FilterFragment::class.java).findViewById<RangeSeekBar>(R.id.ageRange).setValue(30f, 45f)
        page(FilterFragment::class.java).findViewById<View>(R.id.locationSelect).performClick()
        val countries = { page(ListFilterFragment::class.java).findViewById<RecyclerView>(R.id.list) }
        val name = { list: RecyclerView, at: Int -> row(list, at).findViewById<TextView>(R.id.locationName).text.toString() }
        assertTrue(program.waitFor { page(ListFilterFragment::class.java).isShown && (countries().adapter?.itemCount ?: 0) > 0 })
        // The country row is matched under any of three names, so the search does not depend on
        // which one the list shows; first throws if none matches.
        val spain = (0 until countries().adapter!!.itemCount).first { name(countries(), it) in listOf("Spain", "España", "Espanha") }
        row(countries(), spain).findViewById<View>(R.id.locationName).performClick()
        val cities = { page(ListLocationsFilterFragment::class.java).findViewById<RecyclerView>(R.id.list) }
        // The country page for Spain must list exactly four cities.
        assertTrue(program.waitFor { page(ListLocationsFilterFragment::class.java).isShown && (cities().adapter?.itemCount ?: 0) == 4 })
        row(cities(), (0 until 4).first { name(cities(), it) == "Madrid" }).findViewById<View>(R.id.locationName).performClick()
        // Select on the cities page returns to the countries page, and select there returns to the
        // filter page.
        page(ListLocationsFilterFragment::class.java).findViewById<View>(R.id.select).performClick()
        assertTrue(program.waitFor { page(ListFilterFragment::class.java).isShown })
        page(ListFilterFragment::class.java).findViewById<View>(R.id.select).performClick()
        assertTrue(program.waitFor { page(FilterFragment::class.java).isShown
                && page(FilterFragment::class.java).findViewById<TextView>(R.id.locationSelect).text.endsWith("Madrid") })

        page(FilterFragment::class.java).findViewById<View>(R.id.apply).performClick()
        // Apply closes the sheet and returns to the main fragment.
        assertTrue(program.waitFor { nav(main).currentDestination?.id == R.id.mainFragment })
        // Only Berta matches both the 30 to 45 age range and Madrid.
        assertTrue(program.waitFor { people(main) == listOf("Berta") })
    }

}
