/*
 * Runs the app's AppNetHelper over HTTP against a UlindrServer that each test starts anew,
 * checking sign-in tokens, likes turning into notifications, and paying for packs from the credit
 * balance. start() points the app at the server by setting the system property named by
 * Constants.SERVER_SETTING to its url, and stop() clears that property and shuts the server down.
 * app() pairs a net helper with its own prefs store, and signIn() saves the returned access token
 * there so that helper's later calls run as that account.
 */
package com.zenmerel.ulindr.repo.net

import android.os.Looper
import com.google.gson.Gson
import com.zenmerel.ulindr.beans.ExceptionWrapper
import com.zenmerel.ulindr.repo.pref.AppPrefHelper
import com.zenmerel.ulindr.stubserver.UlindrServer
import com.zenmerel.ulindr.utils.Constants
import com.zenmerel.ulindr.utils.request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on, through the app's own AppNetHelper against the stand-in server of stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ServerRulesTest {
    private lateinit var server: UlindrServer
    private val gson = Gson()

    @Before
    fun start() {
        // 0 is passed as the port, and the property below takes whatever address url() then
        // reports.
        server = UlindrServer.start(0)
        System.setProperty(Constants.SERVER_SETTING, server.url())
    }

    @After
    fun stop() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    private fun app(name: String): Pair<AppNetHelper, AppPrefHelper> {
        val context = RuntimeEnvironment.getApplication()
        // The prefs name is the account's email, so two accounts signed in within one test keep
        // separate tokens.
        val prefs = AppPrefHelper(context, name, gson)
        return AppNetHelper(context, gson, prefs) to prefs
    }

    private fun signIn(email: String, password: String): AppNetHelper {
        val (net, prefs) = app(email)
        prefs.setAppToken(net.signIn(SignIn(email, password)).blockingFirst().user_access_token)
        return net
    }

    @Test
    fun theSignInTokenIsAcceptedAndAnUnknownOneMapsToAuth() {
        val (net, prefs) = app("phone")
        val uid = "phone-34600111222"
        prefs.setAppToken(net.signInPhone(SignInPhone(uid, "stub-token:$uid")).blockingFirst().user_access_token)
        assertTrue(net.getMyUser(true).blockingFirst().data!!.contains("birthday"))

        prefs.appToken = "not-a-token"
        var error: ExceptionWrapper? = null
        // request reports through callbacks rather than blocking, so the test polls for the error
        // for up to 10 seconds, idling the main looper so that work posted there can run.
        net.initStatus.request({}, { error = it })
        val end = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(401, error?.code)
        assertEquals(0, error?.reason)
    }

    @Test
    fun aLikeBecomesTheOtherAccountsNotification() {
        val berta = signIn("berta@ulindr.test", "berta1234")
        val alba = signIn("alba@ulindr.test", "alba1234")
        val albaId = alba.getUserInfo(null).blockingFirst().iduser
        alba.changeLike(berta.getUserInfo(null).blockingFirst().iduser!!, true).blockingFirst()
        assertEquals(listOf(3 to albaId), berta.notificationsList.blockingFirst().notifications.map { it.type to it.idUser })
    }

    @Test
    fun aPackIsPaidFromTheBalanceAndRefusedWhenItCostsMore() {
        val alba = signIn("alba@ulindr.test", "alba1234")
        val start = alba.initStatus.blockingFirst()
        val packs = start.ulindrs.filters + start.ulindrs.notifications + start.ulindrs.meetup + start.ulindrs.moregirls
        // first() throws when no pack is affordable, so the account must start with enough credits
        // for at least one pack; the new balance is the old one minus the price, e.g. 100 credits
        // and a 30-credit pack leave 70.
        val cheap = packs.filter { it.credits <= start.credits }.sortedBy { it.credits }.first()
        val paid = alba.selectUlind(cheap.id).blockingFirst()
        assertEquals(start.credits - cheap.credits, paid.ulindrs)

        // Any pack dearer than the remaining balance must come back with success false and leave
        // the balance untouched.
        assertFalse(alba.selectUlind(packs.first { it.credits > paid.ulindrs }.id).blockingFirst().success)
        assertEquals(paid.ulindrs, alba.initStatus.blockingFirst().credits)
    }
}
