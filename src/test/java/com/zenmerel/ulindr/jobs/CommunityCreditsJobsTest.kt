/*
 * Runs the community tab, the paid packs, the credits balance and credit purchases as Alba, a
 * signed-in account with a balance of 10, against the Program's server and Robolectric's billing
 * test hook. startMain signs in and lands on the main screen. tab, holder and click move through
 * the main fragment's tabs and RecyclerView rows, while nav and shown read the navigation host's
 * current destination and the fragment on show. After each action the tests wait with settle and
 * read the result back through server() and credits(), so balances are checked on the server and
 * not only on screen. BillingClient.setTestPurchase sets how the store answers the next purchase,
 * and stop clears it.
 */
package com.zenmerel.ulindr.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.credits.BalanceActivity
import com.zenmerel.ulindr.credits.PurchaseActivity
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.MainFragment
import com.zenmerel.ulindr.main.community.CommunityTabFragment
import com.zenmerel.ulindr.main.community.WebViewComunityActivity
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.repo.net.SignIn
import com.zenmerel.ulindr.repo.pref.AppPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 17-20: community, packs, credits balance and buying credits, from a signed-in start. */
@RunWith(RobolectricTestRunner::class)
class CommunityCreditsJobsTest {
    private val program = Program()

    @After
    fun stop() {
        // The test purchase is set on the class, so it outlives a test; clearing it stops a later
        // test from starting with this one's purchase.
        BillingClient.setTestPurchase(null)
        program.stop()
    }

    // ------------------------------------------------------------------ running the program

    private fun startMain(): MainActivity {
        // the person allowed location before, so the program asks for nothing on the way
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        program.signIn("alba@ulindr.test", "alba1234")
        val at = program.land()
        // If the landing is not MainActivity, the message names the activity the program landed on
        // instead.
        assertTrue("landed on ${at.javaClass.name}", at is MainActivity)
        return at as MainActivity
    }

    private fun nav(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /**
     * The MainFragment among the nav host's child fragments; first throws if there is none.
     */
    private fun mainFragment(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.fragments.first { it is MainFragment } as MainFragment

    /**
     * The last child fragment of the nav host, taken as the destination or sheet on show.
     */
    private fun shown(a: MainActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.last()

    private fun tab(a: MainActivity, id: Int) {
        // Clicks a tab in the main fragment's view, then calls settle with a condition that holds
        // at once.
        mainFragment(a).requireView().findViewById<View>(id).performClick()
        program.settle { true }
    }

    /** The holder at [pos] of [list], scrolled into view and laid out. */
    private fun holder(list: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        // Scrolls first because a RecyclerView only has holders for rows that are laid out; settle
        // then waits until this row has one.
        list.scrollToPosition(pos)
        assertTrue("row $pos", program.settle { list.findViewHolderForAdapterPosition(pos) != null })
        return list.findViewHolderForAdapterPosition(pos)!!
    }

    private fun click(v: View?) {
        assertNotNull(v)
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the app's 150 and 350 ms delays
    }

    /** The server's answers, asked with the app's own AppNetHelper and the signed-in token. */
    private fun server() = AppNetHelper(RuntimeEnvironment.getApplication(), Gson(), program.prefs())

    /**
     * The balance as the server holds it, not as any screen shows it.
     */
    private fun credits() = server().initStatus.blockingFirst().credits

    // ------------------------------------------------------------------ job 17

    @Test
    fun communityCardsOpenTheArticleTheFeaturesWithVotesAndTheFeedbackForm() {
        val main = startMain()
        tab(main, R.id.community)
        val cards = { cards(main) }
        // The community list must reach six cards before any of them is clicked.
        assertTrue(program.settle { (cards()?.adapter?.itemCount ?: 0) == 6 })

        // the news card (server id 1, fourth place) opens the article in its view
        click(holder(cards()!!, 3).itemView.findViewById(R.id.content))
        val article = program.nextStarted(main)
        // The card does not change the screen itself. It asks to start WebViewComunityActivity,
        // and that intent is then opened.
        assertEquals(WebViewComunityActivity::class.java.name, article?.component?.className)
        val view = program.open<WebViewComunityActivity>(article!!)
        assertFalse(view.isFinishing)
        // The web view gets its article through loadDataWithBaseURL, so the shadow's last data
        // must contain the article text.
        assertTrue(shadowOf(view.findViewById<android.webkit.WebView>(R.id.tabanim_viewpager))
            .lastLoadDataWithBaseURL.data.contains("Be kind, be real"))

        // the upcoming-features card: the list from the server, a vote up shows the vote sheet once
        click(holder(cards()!!, 1).itemView.findViewById(R.id.content))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.upcomingFeaturesFragment })
        val features = { shown(main).view?.findViewById<RecyclerView>(R.id.list) }
        assertTrue(program.settle { (features()?.adapter?.itemCount ?: 0) == 2 })
        // The balance before voting; each of the two votes below must raise it by one.
        val before = credits()!!
        // A vote up on the first feature opens the vote sheet and adds one credit on the server.
        click(holder(features()!!, 0).itemView.findViewById(R.id.clickLike))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.voteBottomFragment })
        assertEquals(before + 1, credits())
        click(shown(main).view?.findViewById(R.id.btn_ok))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.upcomingFeaturesFragment })
        // a recycled row that showed the voted feature, rebound to the unvoted one, shows it unvoted
        val recycled = features()!!.adapter!!.createViewHolder(features()!!, 0)
        features()!!.adapter!!.bindViewHolder(recycled, 0)
        features()!!.adapter!!.bindViewHolder(recycled, 1)
        val like = recycled.itemView.findViewById<TextView>(R.id.like)
        assertEquals("" to main.getColor(R.color.textColorGrey), like.text.toString() to like.currentTextColor)
        assertEquals(null, recycled.itemView.findViewById<View>(R.id.foreground).foreground)
        click(holder(features()!!, 1).itemView.findViewById(R.id.clickUnlike))
        assertTrue(program.settle { credits() == before + 2 })
        // settle(1) with a condition that is never met just waits out its time. The check below
        // then shows the second vote did not open the sheet again.
        program.settle(1) { false }
        assertEquals(R.id.upcomingFeaturesFragment, nav(main).currentDestination?.id)
        val votes = server().suggestionList.blockingFirst().suggestions
        // The server keeps one vote per feature: the first one liked, the second one unliked.
        assertEquals(listOf(true to false, false to true), votes.map { it.isLike to it.isUnlike })
        // The same check the other way round: bound to the unliked feature 1 and then to 0, the
        // unlike text must not keep feature 1's state.
        features()!!.adapter!!.bindViewHolder(recycled, 1)
        features()!!.adapter!!.bindViewHolder(recycled, 0)
        val unlike = recycled.itemView.findViewById<TextView>(R.id.unlike)
        assertEquals("" to main.getColor(R.color.textColorGrey), unlike.text.toString() to unlike.currentTextColor)
    }

    /** The community tab's list of cards, once it is there. */
    private fun cards(main: MainActivity) = (mainFragment(main).childFragmentManager.fragments.firstOrNull { it is CommunityTabFragment })
        ?.view?.findViewById<View>(R.id.list)?.let { findRecycler(it) }

    /**
     * Depth-first search for the first RecyclerView, v itself included, because the list id may
     * sit on a view that wraps the list.
     */
    private fun findRecycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findRecycler(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun feedbackAndSuggestionFormsSendAndThankAndAnEmptyFormIsRefused() {
        val main = startMain()
        tab(main, R.id.community)
        val cards = { cards(main) }
        assertTrue(program.settle { (cards()?.adapter?.itemCount ?: 0) == 6 })

        // the feedback card (server id 3, last place)
        click(holder(cards()!!, 5).itemView.findViewById(R.id.content))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.feedBackFragment })
        val form = shown(main).requireView()
        // The form starts with the signed-in account's mail already filled in.
        assertEquals("alba@ulindr.test", form.findViewById<EditText>(R.id.feedback_mail).text.toString())
        form.findViewById<EditText>(R.id.feedback_comment).setText("   ")
        click(form.findViewById(R.id.feedback_send))
        program.settle(1) { false }
        // A comment of spaces only is refused: after waiting the full time, the form is still the
        // current destination.
        assertEquals(R.id.feedBackFragment, nav(main).currentDestination?.id)
        form.findViewById<EditText>(R.id.feedback_comment).setText("The grid is great")
        click(form.findViewById(R.id.feedback_send))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.thankBottomFragment })
        assertEquals(main.getString(R.string.thank_feedback_desc),
            shown(main).requireView().findViewById<TextView>(R.id.dialog_desc).text.toString())
        val sent = program.server.inbox().last() as Map<*, *>
        // The server received the comment under feedback and the mail under suggestion.
        assertEquals("The grid is great" to "alba@ulindr.test", sent["feedback"] to sent["suggestion"]) // comments, suggestion
        click(shown(main).view?.findViewById(R.id.btn_ok))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.feedBackFragment })
        main.onBackPressed()
        // Going back from the feedback form returns to the main fragment.
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.mainFragment })

        // the suggestion form, from the upcoming features
        click(holder(cards()!!, 1).itemView.findViewById(R.id.content))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.upcomingFeaturesFragment })
        click(shown(main).requireView().findViewById(R.id.tell))
        // The tell button on the features screen opens the suggestion form.
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.suggestionFragment })
        val suggestion = shown(main).requireView()
        suggestion.findViewById<EditText>(R.id.suggestion_title).setText("Dark mode")
        click(suggestion.findViewById(R.id.suggestion_send))
        program.settle(1) { false }
        // A title without a comment is refused in the same way.
        assertEquals(R.id.suggestionFragment, nav(main).currentDestination?.id)
        val before = credits()!!
        suggestion.findViewById<EditText>(R.id.suggestion_comment).setText("Easier on the eyes at night")
        click(suggestion.findViewById(R.id.suggestion_send))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.thankBottomFragment })
        assertEquals(main.getString(R.string.thank_suggestion_desc),
            shown(main).requireView().findViewById<TextView>(R.id.dialog_desc).text.toString())
        assertTrue(server().suggestionList.blockingFirst().suggestions.any { it.title == "Dark mode" })
        // A sent suggestion adds two credits, and its title appears in the server's suggestion
        // list.
        assertEquals(before + 2, credits())
    }

    // ------------------------------------------------------------------ job 18

    /** Berta likes Alba, so Alba's notifications tab holds a like whose list is sold as a pack. */
    private fun bertaLikesAlba() {
        val alba = program.account("alba@ulindr.test", "alba1234")
        // Berta's like is sent through her own helper, using Alba's id as read through Alba's
        // helper.
        program.account("berta@ulindr.test", "berta1234").changeLike(alba.getUserInfo(null).blockingFirst().iduser!!, true).blockingFirst()
    }

    /**
     * Opens the notifications tab, where Berta's like is the only row, and taps its action to
     * reach the pack screen. It then waits until the second option is visible, so the options are
     * filled in before one is chosen.
     */
    private fun openLikePack(main: MainActivity): View {
        tab(main, R.id.notifications)
        val list = { mainFragment(main).childFragmentManager.fragments.lastOrNull()?.view?.findViewById<RecyclerView>(R.id.list) }
        assertTrue(program.settle { (list()?.adapter?.itemCount ?: 0) == 1 })
        click(holder(list()!!, 0).itemView.findViewById(R.id.item_action))
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.payedPackFragment })
        val pack = shown(main).requireView()
        assertTrue(program.settle { pack.findViewById<TextView>(R.id.pack_option_2).visibility == View.VISIBLE })
        return pack
    }

    @Test
    fun spendingCreditsOnAPackLowersTheServerBalanceAndUnlocksIt() {
        bertaLikesAlba()
        val main = startMain()
        val pack = openLikePack(main)
        assertEquals(10, credits())
        click(pack.findViewById(R.id.pack_option_1)) // 5 ulinds, one day
        click(pack.findViewById(R.id.pack_buy_btn))
        // A paid pack moves to statFragment, and the server balance drops from 10 to 5 with
        // buyUlindr set on the notifications list.
        assertTrue(program.settle { nav(main).currentDestination?.id == R.id.statFragment })
        assertEquals(5, credits())
        assertTrue(server().notificationsList.blockingFirst().buyUlindr)
    }

    @Test
    fun tooFewCreditsOpenTheBuyingSheetAndTheRefusedSpendKeepsTheBalance() {
        bertaLikesAlba()
        val main = startMain()
        val pack = openLikePack(main)
        click(pack.findViewById(R.id.pack_option_2)) // 20 ulinds, more than Alba's 10
        click(pack.findViewById(R.id.pack_buy_btn))
        val sheet = { main.supportFragmentManager.fragments.firstOrNull { it is com.zenmerel.ulindr.dialogs.PackAlertBottomFragment } }
        // The buying sheet is a fragment of the activity's own fragment manager, not a navigation
        // destination, so the pack stays the current destination.
        assertTrue(program.settle { sheet()?.view != null })
        assertEquals(R.id.payedPackFragment, nav(main).currentDestination?.id)
        // When the price is above the balance, nothing is spent and nothing is unlocked.
        assertEquals(10, credits())
        assertFalse(server().notificationsList.blockingFirst().buyUlindr)
        click(sheet()!!.requireView().findViewById(R.id.btn_yes))
        // Choosing yes on the sheet starts PurchaseActivity.
        assertEquals(PurchaseActivity::class.java.name, program.nextStarted(main)?.component?.className)
    }

    // ------------------------------------------------------------------ job 19

    private fun openBalance(main: MainActivity): BalanceActivity {
        // Taps the balance value in the main fragment, checks that the activity it asks to start
        // is BalanceActivity, and opens that intent.
        click(mainFragment(main).requireView().findViewById(R.id.coindValue))
        val intent = program.nextStarted(main)
        assertEquals(BalanceActivity::class.java.name, intent?.component?.className)
        return program.open(intent!!)
    }

    @Test
    fun theBalanceShowsTheCreditsAndTheWaysToEarnAndItsButtonsOpenPurchaseInviteAndVerify() {
        val main = startMain()
        val balance = openBalance(main)
        val list = balance.findViewById<RecyclerView>(R.id.list)
        assertTrue(program.settle { list.adapter != null })
        // The balance screen shows the server's 10.
        assertEquals("10", balance.findViewById<TextView>(R.id.ulinds).text.toString())
        // Every row's name, in the adapter's order, read by scrolling each row into view.
        val rows = (0 until list.adapter!!.itemCount).map {
            holder(list, it).itemView.findViewById<TextView>(R.id.item_name).text.toString()
        }
        assertEquals(listOf("Buy ulinds", "Invite friends", "Suggest a feature", "Vote for features",
            "Verify your profile", "Report fake profiles", "Welcome ulinds"), rows)

        // Presses the button in the row with this name. indexOf gives -1 for a name that is not in
        // the list, so such a name fails in holder.
        fun press(name: String) = click(holder(list, rows.indexOf(name)).itemView.findViewById(R.id.button))
        press("Buy ulinds")
        assertEquals(PurchaseActivity::class.java.name, program.nextStarted(balance)?.component?.className)
        press("Invite friends")
        val invite = program.nextStarted(balance)
        assertEquals(ProfileActivity::class.java.name, invite?.component?.className)
        assertTrue(invite!!.getBooleanExtra("NEED_TO_INVITE", false))
        press("Verify your profile")
        val verify = program.nextStarted(balance)
        assertEquals(ProfileActivity::class.java.name, verify?.component?.className)
        assertTrue(verify!!.getBooleanExtra("NEED_TO_VERIFY", false))
        press("Welcome ulinds")
        // Welcome ulinds starts an intent whose data is a web address, not a screen of the app.
        assertEquals("http://instagram.com/_u/ulindr", program.nextStarted(balance)?.data?.toString())
        press("Suggest a feature")
        // Suggest a feature finishes the balance screen with a result instead of starting
        // anything.
        assertTrue(balance.isFinishing)
        // Robolectric does not pass the finished screen's result to main by itself, so the test
        // delivers it. Main then shows the community tab in its fragment container.
        shadowOf(main).receiveResult(balance.intent, shadowOf(balance).resultCode, null)
        assertTrue(program.settle { mainFragment(main).childFragmentManager.findFragmentById(R.id.fragment_container) is CommunityTabFragment })
    }

    // ------------------------------------------------------------------ job 20

    @Test
    fun buyingCreditsIsVerifiedByTheServerAndConsumedAndNothingIsCreditedUnpaid() {
        val main = startMain()
        val balance = openBalance(main)
        val list = balance.findViewById<RecyclerView>(R.id.list)
        assertTrue(program.settle { list.adapter != null })
        // Row 0 is Buy ulinds, as the row list in the balance test shows.
        click(holder(list, 0).itemView.findViewById(R.id.button))
        val buy = program.open<PurchaseActivity>(program.nextStarted(balance)!!)
        val goods = buy.findViewById<RecyclerView>(R.id.list)
        // Six packs must be listed before buying.
        assertTrue(program.settle { (goods.adapter?.itemCount ?: 0) == 6 })

        // no purchase set: the store answers unpaid and nothing is credited
        click(buy.findViewById(R.id.purchase_buy))
        // No test purchase is set, so the store does not answer with a paid purchase. Waiting the
        // full time shows the screen stays open and the balance stays at 10.
        program.settle(2) { false }
        assertFalse(buy.isFinishing)
        assertEquals(10, credits())

        // a purchase of the default pack (50): verified by the server, credited and consumed
        BillingClient.setTestPurchase(Purchase("GPA.1", "pack_50_ulinds", "token-50", Purchase.PurchaseState.PURCHASED, "sig"))
        click(buy.findViewById(R.id.purchase_buy))
        // With the purchase set, the server verifies it, the screen finishes with RESULT_OK, and
        // the balance goes from 10 to 60 with the pack's 50.
        assertTrue(program.settle { buy.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(buy).resultCode)
        assertEquals(60, credits())
        // An empty list of owned purchases shows the app consumed this one after it was credited.
        assertEquals(emptyList<String>(), owned())
    }

    /** The tokens of the purchases that the store still holds unconsumed. */
    private fun owned(): List<String> {
        var owned: List<Purchase>? = null
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener { _, _ -> }.build().apply {
            startConnection(object : com.android.billingclient.api.BillingClientStateListener {
                override fun onBillingSetupFinished(r: com.android.billingclient.api.BillingResult) {
                    // The query only runs once the connection is set up, and its answer comes
                    // later, so owned stays null until then.
                    queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, p -> owned = p }
                }
                override fun onBillingServiceDisconnected() {}
            })
        }
        // settle waits for the callback to fill owned in.
        assertTrue(program.settle { owned != null })
        return owned!!.map { it.purchaseToken }
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun aSpendTheServerRefusesKeepsTheBalanceAndUnlocksNothing() {
        bertaLikesAlba()
        val main = startMain()
        val pack = openLikePack(main) // the screen holds Alba's balance of 10
        // Spent on the server apart from the screen: 10 - 5 - 5 leaves 0, while the pack screen
        // still shows 10.
        server().selectUlind(3).blockingFirst() // 5 ulinds spent on filters elsewhere, twice
        server().selectUlind(3).blockingFirst()
        click(pack.findViewById(R.id.pack_option_1))
        click(pack.findViewById(R.id.pack_buy_btn))
        // The server refuses the 5-credit pack, so the balance stays at 0 and the list is not
        // unlocked.
        program.settle(2) { false }
        assertEquals(0, credits())
        assertFalse(server().notificationsList.blockingFirst().buyUlindr)
    }

    @Test
    fun aPendingPurchaseOrAReceiptTheServerRefusesIsNotCreditedNorConsumed() {
        val main = startMain()
        val balance = openBalance(main)
        val list = balance.findViewById<RecyclerView>(R.id.list)
        assertTrue(program.settle { list.adapter != null })
        click(holder(list, 0).itemView.findViewById(R.id.button))
        val buy = program.open<PurchaseActivity>(program.nextStarted(balance)!!)
        assertTrue(program.settle { (buy.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) == 6 })

        // pending: the person is told to finish paying; nothing is verified
        BillingClient.setTestPurchase(Purchase("GPA.2", "pack_50_ulinds", "token-pending", Purchase.PurchaseState.PENDING, "sig"))
        // A pending purchase shows a toast and goes no further: the screen stays open and nothing
        // is credited.
        click(buy.findViewById(R.id.purchase_buy))
        assertTrue(program.settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null })
        assertEquals("You will get your ulinds when you complete the payment", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(buy.isFinishing)
        assertEquals(10, credits())

        // a receipt that another account already cashed: refused, so kept by the store
        val app = RuntimeEnvironment.getApplication()
        // Berta gets a preference helper of her own, so signing her in stores her token there
        // rather than in program.prefs().
        val bertaPrefs = AppPrefHelper(app, "berta", Gson())
        val berta = AppNetHelper(app, Gson(), bertaPrefs)
        bertaPrefs.setAppToken(berta.signIn(SignIn("berta@ulindr.test", "berta1234")).blockingFirst().user_access_token)
        // Berta cashes token-berta first, so the token has already been used when Alba's purchase
        // brings it.
        berta.verify(com.zenmerel.ulindr.repo.net.VerifyPurchase(purchaseToken = "token-berta", productId = "pack_50_ulinds",
            productType = BillingClient.SkuType.INAPP)).blockingFirst()
        BillingClient.setTestPurchase(Purchase("GPA.3", "pack_50_ulinds", "token-berta", Purchase.PurchaseState.PURCHASED, "sig"))
        click(buy.findViewById(R.id.purchase_buy))
        program.settle(2) { false }
        assertFalse(buy.isFinishing)
        assertEquals(10, credits())
        // A refused receipt is not consumed: the store still holds token-berta.
        assertTrue(owned().contains("token-berta"))
    }
}
