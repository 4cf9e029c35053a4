/*
 * Drives the view models over a real AppDataRepo built on an in-memory Room database, a fresh
 * prefs file, a do-nothing socket and a NetHelper made by a dynamic proxy. Each test primes
 * answers by NetHelper method name, calls the view model, runs the main looper with idle(), then
 * reads the view model's LiveData and, through calls, the first argument the repo sent. Purchase
 * tests also put a purchase in the billing store with BillingClient.setTestPurchase, which
 * resetStore() clears after every test.
 */
package com.zenmerel.ulindr.wm

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.SaveSettingsBody
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.SavedSettings
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.repo.AppDataRepo
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.db.AppDatabaseHelper
import com.zenmerel.ulindr.repo.db.AppDb
import com.zenmerel.ulindr.repo.net.BalanceResponse
import com.zenmerel.ulindr.repo.net.NetHelper
import com.zenmerel.ulindr.repo.net.UlindrResponse
import com.zenmerel.ulindr.repo.net.UserData
import com.zenmerel.ulindr.repo.net.VerifyPurchase
import com.zenmerel.ulindr.repo.pref.AppPrefHelper
import com.zenmerel.ulindr.repo.socket.SocketHelper
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Counted up per repo, so each repo reads its own prefs file (prefs0, prefs1, …), and no
     * token, first-run flag or missing list leaks from one repo to the next.
     */
    private var prefsFile = 0

    /** The server as the view models see it: each NetHelper call answers from [answers] (else never) and is recorded in [calls]. */
    private val answers = mutableMapOf<String, Observable<*>>()
    /**
     * Keyed by method name only, so overloads share one entry and each call overwrites the one
     * before it.
     */
    private val calls = mutableMapOf<String, Any?>()

    private fun repo(): DataRepo {
        val net = Proxy.newProxyInstance(NetHelper::class.java.classLoader, arrayOf(NetHelper::class.java)) { _, m, args ->
            calls[m.name] = args?.firstOrNull()
            // An unprimed method answers Observable.never, so its request stays pending and
            // neither success nor error reaches the view model.
            answers[m.name] ?: Observable.never<Any>()
        } as NetHelper
        val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).allowMainThreadQueries().build()
        val socket = object : SocketHelper { override fun connect() {}; override fun disconnect() {} }
        return AppDataRepo(context, AppPrefHelper(context, "prefs${prefsFile++}", Gson()), AppDatabaseHelper(db), net, socket, Gson())
    }

    /**
     * A call failing the way Retrofit reports a non-2xx reply: an HttpException whose response
     * carries the status code and the JSON error body the view models read.
     */
    private fun http(code: Int, body: String) =
        Observable.error<Any>(HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetStore() = BillingClient.setTestPurchase(null)

    @Test
    fun introRoutesByTokenFirstRunAndServerAnswer() {
        // Builds a fresh repo with the given first-run flag and token and returns the route
        // IntroViewModel posts. When myUser is null getMyUser never answers, so the first-run and
        // empty-token cases show that INFO and AUTH are chosen without any server reply.
        fun route(firstRun: Boolean = false, token: String = "t", myUser: Observable<*>? = null): Pair<NavigationRout, *>? {
            answers.clear()
            myUser?.let { answers["getMyUser"] = it }
            answers["getUserInfo"] = Observable.just(User(iduser = 7).apply { success = true })
            val r = repo().apply { isFirstTimeRun = firstRun; appToken = token }
            return IntroViewModel(r).navigation.also { idle() }.value
        }
        // A getMyUser answer listing the profile fields still missing: an empty list leads to
        // MAIN, and "birthday" leads to PROFILE_REQUIRE.
        fun missing(vararg fields: String) = Observable.just(UlindrResponse("ok", fields.toList()))
        assertEquals(NavigationRout.INFO, route(firstRun = true)?.first)
        assertEquals(NavigationRout.AUTH, route(token = "")?.first)
        assertEquals(NavigationRout.PROFILE_REQUIRE, route(myUser = missing("birthday"))?.first)
        assertEquals(NavigationRout.MAIN, route(myUser = missing())?.first)
        // This 403 routes to BANNED and hands its userData on as the pair's second value; a 403
        // with code -16 routes to TROLL instead, and a 410 to OUTDATED.
        val banned = route(myUser = http(403, """{"msg":"User is banned","userData":{"id":7,"username":"ana"}}"""))
        assertEquals(NavigationRout.BANNED, banned?.first)
        assertEquals("ana", (banned?.second as UserData).username)
        assertEquals(NavigationRout.TROLL, route(myUser = http(403, """{"msg":"troll","code":-16}"""))?.first)
        assertEquals(NavigationRout.OUTDATED, route(myUser = http(410, """{"msg":"update"}"""))?.first)
    }

    @Test
    fun requestWrapperMapsServerErrorsToTheStatesTheScreensBranchOn() {
        // One view model serves every case: each call replaces both the primed answer and the
        // state kept under USER_INVITE_CODE.
        val vm = ProfileViewModel(repo())
        fun inviteCodeState(answer: Observable<*>): NetworkState? {
            answers["getInvitationCode"] = answer
            vm.getInviteCode()
            idle()
            return vm.requestState.value?.get(RequestType.USER_INVITE_CODE.name)
        }
        assertEquals("AUTH", inviteCodeState(http(401, """{"error":"Invalid token"}"""))?.msg)
        inviteCodeState(http(403, """{"msg":"banned","code":-15,"userData":{"id":7,"username":"ana"}}""")).let {
            assertEquals("BANNED", it?.msg); assertEquals("ana", it?.userData?.username)
        }
        assertEquals("TROLL", inviteCodeState(http(403, """{"msg":"troll","code":-16}"""))?.msg)
        // A 403 with only a plain msg counts as AUTH, like the 401, while the 500 below gives
        // FAILED with the body's error text as msg.
        assertEquals("AUTH", inviteCodeState(http(403, """{"msg":"forbidden"}"""))?.msg)
        assertEquals("OUTDATED", inviteCodeState(http(410, """{"msg":"update"}"""))?.msg)
        inviteCodeState(http(500, """{"error":"boom"}""")).let { assertEquals(Status.FAILED, it?.status); assertEquals("boom", it?.msg) }
        // a reply that fails the caller's predicate is an error too
        answers["getLookingForFields"] = Observable.just(UlindrResponse("ok", SettingsWrapper(false, 0, false, emptyList())))
        vm.loadOptions("looking_for")
        idle()
        assertEquals("Error Predicate", vm.requestState.value?.get(RequestType.USER_OPTIONS.name)?.msg)
        // two requests started together each keep their state
        answers.clear()
        ProfileViewModel(repo()).run {
            getInviteCode(); loadOptions("looking_for"); idle()
            assertEquals(setOf(RequestType.USER_INVITE_CODE.name, RequestType.USER_OPTIONS.name), requestState.value?.keys)
        }
    }

    @Test
    fun registerDropsEachSavedStepFromTheMissingOnesSoTheNextStepComesUp() {
        // Five steps are left, and each successful save below removes the steps it covers from
        // missingResponse.
        val r = repo().apply { missingResponse = listOf("username", "birthday", "location", "looking_for", "sexuality") }
        val vm = RegisterViewModel(r)
        answers["setPersonName"] = Observable.just(UlindrResponse("ok", Any()))
        vm.userName.value = "ana"
        vm.saveName(); idle()
        assertEquals(listOf("birthday", "location", "looking_for", "sexuality"), r.missingResponse)

        answers["setPersonMainData"] = Observable.just(UlindrResponse("ok", Any()))
        answers["getUserInfo"] = Observable.just(User(iduser = 7))
        // The birthday string goes out as the Long 631152000000 with city 5, and this one save
        // drops both birthday and location, leaving two steps.
        vm.edit("631152000000", 5, "")
        idle()
        assertEquals(SavedPerson(birthday = 631152000000, city_id = 5), calls["setPersonMainData"])
        assertEquals(listOf("looking_for", "sexuality"), r.missingResponse)

        answers["setLookingForFields"] = Observable.just(UlindrResponse("ok", Any()))
        vm.lookingForValueSelected.value = mutableListOf(SettingsData(3, "friends"))
        // The selected option's id 3 is sent as SaveSettingsBody(SavedSettings(3)), and
        // looking_for leaves the list.
        vm.saveOptions("looking_for", false)
        idle()
        assertEquals(SaveSettingsBody(SavedSettings(3)), calls["setLookingForFields"])
        assertEquals(listOf("sexuality"), r.missingResponse)

        // a save the server refuses leaves its step to do
        answers["setSexualityFields"] = http(500, """{"error":"boom"}""")
        vm.sexualityValueSelected.value = mutableListOf(SettingsData(4, "any"))
        vm.saveOptions("sexuality", false)
        idle()
        assertEquals(listOf("sexuality"), r.missingResponse)
        assertEquals("boom", vm.stateOptionEdit.value?.msg)
    }

    /**
     * Asks the billing client for the in-app purchases it still holds; the callback sets owned,
     * and idle() lets that callback run before the result is returned.
     */
    private fun owned(): List<Purchase> {
        var owned: List<Purchase> = emptyList()
        BillingClient.newBuilder(context).build().apply {
            startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {}
                override fun onBillingServiceDisconnected() {}
            })
        }.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, list -> owned = list }
        idle()
        return owned
    }

    @Test
    fun purchaseIsConsumedOnlyOnceTheServerVerifiedIt() {
        val purchase = Purchase("o1", "pack_50_ulinds", "tok-1", Purchase.PurchaseState.PURCHASED, "sig")
        BillingClient.setTestPurchase(purchase)
        answers["verify"] = Observable.just(BalanceResponse(null))
        val vm = PurchaseViewModel(repo())
        idle()
        vm.startPurchase(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        idle()
        // Verification sends the purchase token, the product id and the in-app product type
        // "inapp".
        assertEquals(VerifyPurchase(purchaseToken = "tok-1", productId = "pack_50_ulinds", productType = "inapp"), calls["verify"])
        // no balance in the answer: the purchase stays owned, to be verified again
        assertEquals(listOf(purchase), owned())
        // With no balance confirmed, the state stays LOADING.
        assertEquals(NetworkState.LOADING, vm.purchaseState.value)

        answers["verify"] = Observable.just(BalanceResponse(120))
        // Delivering the same purchase again through onPurchasesUpdated with OK, now answered with
        // a balance of 120, consumes it, so nothing is owned any more and the state turns LOADED.
        vm.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), mutableListOf(purchase))
        idle()
        assertEquals(emptyList<Purchase>(), owned())
        assertEquals(NetworkState.LOADED, vm.purchaseState.value)
    }

    @Test
    fun unpaidPurchaseFlowFailsWithoutAskingTheServer() {
        // No test purchase is set here, because resetStore cleared the last one, and JUnit builds
        // a fresh test instance for each method, so calls holds nothing from other tests.
        val vm = PurchaseViewModel(repo())
        idle()
        vm.startPurchase(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        idle()
        assertEquals(Status.FAILED, vm.purchaseState.value?.status)
        assertFalse(calls.containsKey("verify"))
    }
}
