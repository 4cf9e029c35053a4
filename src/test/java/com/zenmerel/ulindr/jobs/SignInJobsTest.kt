/*
 * Checks the launcher's routing, the five onboarding pages, the sign-in hub's terms gate and
 * entries, and e-mail sign-in under Robolectric, each test starting from a fresh Program. The
 * launcher is driven through program.launch, and the activity it starts is read with nextStarted
 * and opened with program.open. Social and e-mail sign-ins finish for a result, which the test
 * hands back to the hub with receiveResult before checking which screen the hub starts next.
 * Server-side flags, minimum version and outgoing mail (captured from stdout) set up and confirm
 * each case.
 */
package com.zenmerel.ulindr.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.dialogs.DialogUpdate
import com.zenmerel.ulindr.instagram.InstagramAuthActivity
import com.zenmerel.ulindr.loginregister.BannedActivity
import com.zenmerel.ulindr.loginregister.LoginEmailActivity
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.loginregister.SocialAuthActivity
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.onboarding.InfoActivity
import com.zenmerel.ulindr.repo.net.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Jobs 1-4: the launcher's routes, onboarding, the sign-in hub and e-mail sign-in, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val program = Program()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = program.stop()

    /**
     * Null-safe, so a missing start compares as null in assertions.
     */
    private fun name(intent: Intent?) = intent?.component?.className

    /** The sign-in hub as the launcher opens it, with no account kept. */
    private fun hub(): SocialAuthActivity {
        // Clearing the first-run mark makes the launcher skip onboarding and open the hub.
        program.prefs().isFirstTimeRun = false
        return program.open(program.nextStarted(program.launch())!!)
    }

    /**
     * performClick toggles each box once, so clicking a box twice would untick it.
     */
    private fun tickTerms(hub: Activity, vararg boxes: Int) = boxes.forEach { hub.findViewById<View>(it).performClick() }

    private fun alert(hub: SocialAuthActivity) =
            hub.supportFragmentManager.findFragmentByTag("Custom Bottom Sheet ALERT") as DialogFragment?

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        // Flushes posted work so button enabled states and error labels are current.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---------------------------------------------------------------- job 1: the launcher's routes

    @Test
    fun theLauncherRoutesMissingProfileBannedTrollAndOutdated() {
        // A phone account with no profile yet goes to registration.
        program.signInPhone("phone-34600000001")
        val register = program.nextStarted(program.launch())
        assertEquals(RegisterActivity::class.java.name, name(register))
        // Reached from the launcher, registration is not marked as the initial one.
        assertEquals(false, register!!.extras!!.get("INITIAL_REGISTER"))

        program.signIn("alba@ulindr.test", "alba1234")
        // With this flag the launcher routes to the banned screen and passes the user's data.
        program.server.flag("alba@ulindr.test", true, false)
        val banned = program.nextStarted(program.launch())
        assertEquals(BannedActivity::class.java.name, name(banned))
        val data = banned!!.getSerializableExtra("EXTRA.DATA.ARGUMENT") as UserData
        assertEquals("Alba", data.username)
        val bannedScreen = program.open<BannedActivity>(banned)
        // The banned screen shows the user's name and id.
        assertTrue(Program.texts(bannedScreen).contains("User: Alba (ID ${data.id})"))

        program.signIn("berta@ulindr.test", "berta1234")
        // With this flag the launcher also routes to the banned screen, but without any user data.
        program.server.flag("berta@ulindr.test", false, true)
        val troll = program.nextStarted(program.launch())
        assertEquals(BannedActivity::class.java.name, name(troll))
        assertFalse(troll!!.hasExtra("EXTRA.DATA.ARGUMENT"))

        program.signIn("carla@ulindr.test", "carla1234")
        // With the server's minimum version set, the launcher shows the update dialog instead of
        // moving on.
        program.server.setMinVersion(600)
        val intro = program.launch()
        assertTrue(program.waitFor { ShadowDialog.getLatestDialog() is DialogUpdate })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.btn_update))
        // The launcher starts nothing while the update dialog is up.
        assertNull(shadowOf(intro).nextStartedActivity)
    }

    // ---------------------------------------------------------------- job 2: onboarding

    @Test
    fun onboardingShowsItsFivePagesThenTheSignInHubAndIsNotShownAgain() {
        // On a first run the launcher opens onboarding.
        val info = program.open<InfoActivity>(program.nextStarted(program.launch())!!)
        val pager = info.findViewById<ViewPager2>(R.id.view_pager)
        val texts = listOf(R.string.info_1_text, R.string.info_2_text, R.string.info_3_text, R.string.info_4_text, R.string.info_5_text)
        texts.forEachIndexed { page, text ->
            assertTrue("page $page", program.settle {
                pager.currentItem == page && info.supportFragmentManager.findFragmentByTag("f$page")?.view
                        ?.findViewById<TextView>(R.id.text_2)?.text == app.getString(text)
            })
            // Next on the fifth page leaves onboarding.
            info.findViewById<View>(R.id.btn_next).performClick()
        }
        assertEquals(SocialAuthActivity::class.java.name, name(program.nextStarted(info)))
        // Finishing onboarding clears the first-run mark, so the next launch goes straight to the
        // hub.
        assertFalse(program.prefs().isFirstTimeRun)
        assertEquals(SocialAuthActivity::class.java.name, name(program.nextStarted(program.launch())))
    }

    @Test
    fun skipEndsOnboardingFromItsFirstPage() {
        val info = program.open<InfoActivity>(program.nextStarted(program.launch())!!)
        // Skip leaves onboarding from page one and clears the mark the same way.
        info.findViewById<View>(R.id.btn_skip).performClick()
        assertEquals(SocialAuthActivity::class.java.name, name(program.nextStarted(info)))
        assertFalse(program.prefs().isFirstTimeRun)
    }

    // ---------------------------------------------------------------- job 3: the sign-in hub

    @Test
    fun theTermsGateTheHubAndThePhoneEmailAndInstagramEntriesOpenTheirScreens() {
        val hub = hub()
        tickTerms(hub, R.id.w_cb_1, R.id.w_cb_2, R.id.w_cb_3)
        // With only three of four boxes ticked, Next shows an alert instead of the sign-in
        // options.
        hub.findViewById<View>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = alert(hub)!!
        // The phone entry's label is not shown yet.
        assertTrue(Program.texts(hub).none { it == app.getString(R.string.auth_btn_phone) })
        assertTrue(alert.requireView().let { v ->
            v.findViewById<TextView>(R.id.dialog_title).text == app.getString(R.string.alert_title)
        })
        alert.dismiss()

        // Ticking the fourth box lets Next reveal the sign-in step.
        tickTerms(hub, R.id.w_cb_4)
        hub.findViewById<View>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.second_step_wrapper).visibility)
        assertEquals(View.GONE, hub.findViewById<View>(R.id.first_step_wrapper).visibility)

        // Each entry starts its screen for a result; this test pins the request code for each.
        val opened = listOf(R.id.rlPhone, R.id.rlAlready, R.id.rlInstagram).map { entry ->
            program.tap(hub.findViewById(entry))
            // Reads and removes the start that the tap recorded.
            shadowOf(hub).nextStartedActivityForResult.let { name(it.intent) to it.requestCode }
        }
        assertEquals(listOf(LoginPhoneActivity::class.java.name to 440, LoginEmailActivity::class.java.name to 439,
                InstagramAuthActivity::class.java.name to 436), opened)
    }

    @Test
    fun facebookAndGoogleSignANewAccountInAndOpenItsRegistration() {
        var hub = hub()
        hub.findViewById<View>(R.id.rlFacebook).performClick()
        var login = program.nextStarted(hub)!!
        assertEquals(LoginManager.ACTION_LOGIN, login.action)
        // A successful Facebook result with a user id signs a new account in.
        shadowOf(hub).receiveResult(login, Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_USER_ID, "100200300"))
        val afterFacebook = program.nextStarted(hub)
        assertEquals(RegisterActivity::class.java.name, name(afterFacebook))
        // A social sign-in of a new account opens registration marked as the initial one.
        assertEquals(true, afterFacebook!!.extras!!.get("INITIAL_REGISTER"))
        assertTrue(program.prefs().appToken!!.isNotEmpty())

        // A fresh hub is opened directly, since the first one has moved on to registration.
        hub = program.open(Intent(app, SocialAuthActivity::class.java))
        program.tap(hub.findViewById(R.id.rlGoogle))
        login = program.nextStarted(hub)!!
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, login.action)
        // Google follows the same path with an account id in the result.
        shadowOf(hub).receiveResult(login, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, "ana"))
        val afterGoogle = program.nextStarted(hub)
        assertEquals(RegisterActivity::class.java.name, name(afterGoogle))
        assertEquals(true, afterGoogle!!.extras!!.get("INITIAL_REGISTER"))
    }

    @Test
    fun backingOutOfFacebookOrGoogleLeavesTheHubSignedOut() {
        val hub = hub()
        hub.findViewById<View>(R.id.rlFacebook).performClick()
        // A cancelled result from either provider signs nobody in.
        shadowOf(hub).receiveResult(program.nextStarted(hub)!!, Activity.RESULT_CANCELED, null)
        program.tap(hub.findViewById(R.id.rlGoogle))
        shadowOf(hub).receiveResult(program.nextStarted(hub)!!, Activity.RESULT_CANCELED, null)
        // No further screen is started after the two cancellations.
        assertNull(program.nextStarted(hub, 1))
        assertFalse(hub.isFinishing)
        // The progress animation is hidden again after the cancellations.
        assertEquals(View.GONE, hub.findViewById<View>(R.id.animation_progress).visibility)
        assertTrue(program.prefs().appToken.isNullOrEmpty())
    }

    // ---------------------------------------------------------------- job 4: e-mail sign-in

    /** The hub, its terms ticked, and the e-mail screen its "log in" entry opens. */
    private fun emailScreen(): Pair<SocialAuthActivity, LoginEmailActivity> {
        val hub = hub()
        // All four boxes are ticked so Next reveals the entries.
        tickTerms(hub, R.id.w_cb_1, R.id.w_cb_2, R.id.w_cb_3, R.id.w_cb_4)
        hub.findViewById<View>(R.id.btn_next).performClick()
        program.tap(hub.findViewById(R.id.rlAlready))
        return hub to program.open(program.nextStarted(hub)!!)
    }

    @Test
    fun aKnownAccountSignsInByEmailAndLandsOnTheMainScreen() {
        val (hub, login) = emailScreen()
        type(login, R.id.email, "alba@ulindr.test")
        type(login, R.id.pwd, "alba1234")
        // A valid e-mail and password enable the button.
        assertTrue(login.findViewById<View>(R.id.btn_log_in).isEnabled)
        program.tap(login.findViewById(R.id.btn_log_in))
        // The screen finishes itself once the server accepts the sign-in.
        assertTrue(program.waitFor { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // The hub gets the e-mail screen's own result and data, as the system would deliver them.
        shadowOf(hub).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // A known account with a full profile goes to the main screen.
        assertEquals(MainActivity::class.java.name, name(program.nextStarted(hub)))
        assertTrue(program.prefs().appToken!!.isNotEmpty())
    }

    @Test
    fun forgotSendsTheResetMailAndReturnsToTheSignInStep() {
        val (_, login) = emailScreen()
        program.tap(login.findViewById(R.id.btn_forgot))
        // Forgot switches the screen to its reset step.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.second_step_wrapper).visibility)
        type(login, R.id.forgot_email, "berta@ulindr.test")
        assertTrue(login.findViewById<View>(R.id.btn_create).isEnabled)

        val out = System.out
        val mail = ByteArrayOutputStream()
        // The reset mail is printed to stdout, so it is captured to check the link.
        System.setOut(PrintStream(mail, true))
        try {
            program.tap(login.findViewById(R.id.btn_create))
            // A toast confirms the mail was sent.
            assertTrue(program.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.auth_toast_forgot) })
        } finally {
            // Restored in finally so a failed wait still leaves stdout working.
            System.setOut(out)
        }
        // The mail goes to the typed address and carries a forgot?code= link on the test server.
        assertTrue(mail.toString(), mail.toString().contains("mail to berta@ulindr.test: ${program.server.url()}forgot?code="))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.first_step_wrapper).visibility)
        // Back on the sign-in step, the reset address is filled into the e-mail field.
        assertEquals("berta@ulindr.test", login.findViewById<EditText>(R.id.email).text.toString())
    }

    @Test
    fun theEmailScreensOtherEntriesHandBackToTheHubsOwn() {
        val (hub, first) = emailScreen()
        var login = first
        val started = listOf(R.id.rlFacebook, R.id.rlGoogle, R.id.rlPhone).map { entry ->
            program.tap(login.findViewById(entry))
            // Each of these entries finishes the e-mail screen so the hub can run its own entry.
            assertTrue(login.isFinishing)
            shadowOf(hub).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
            // Moves the clock 200 ms so the hub's delayed start of the chosen entry runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val next = shadowOf(hub).nextStartedActivityForResult
            // The phone entry comes last, so the e-mail screen is only reopened after Facebook and
            // Google.
            if (entry != R.id.rlPhone) {
                program.tap(hub.findViewById(R.id.rlAlready))
                login = program.open(program.nextStarted(hub)!!)
            }
            (next.intent.action ?: name(next.intent)) to next.requestCode
        }
        // Facebook uses the library's own request code; the other two are pinned by this test.
        assertEquals(listOf(LoginManager.ACTION_LOGIN to LoginManager.REQUEST_CODE, GoogleSignInClient.ACTION_SIGN_IN to 442,
                LoginPhoneActivity::class.java.name to 440), started)
    }

    @Test
    fun anEmptyOrInvalidEmailOrAShortPasswordKeepsTheButtonsDisabled() {
        val (_, login) = emailScreen()
        val logIn = login.findViewById<View>(R.id.btn_log_in)
        assertFalse(logIn.isEnabled)
        type(login, R.id.pwd, "alba1234")
        // Empty, blank, no "@", nothing after "@" and no dot in the domain each keep the button
        // disabled.
        for (email in listOf("", "   ", "alba", "alba@", "alba@ulindr")) {
            type(login, R.id.email, email)
            assertFalse(email, logIn.isEnabled)
        }
        type(login, R.id.email, "alba@ulindr.test")
        // Five characters keep the button disabled and six enable it, so the minimum password
        // length is six.
        type(login, R.id.pwd, "alba1")
        assertFalse(logIn.isEnabled)
        type(login, R.id.pwd, "alba12")
        assertTrue(logIn.isEnabled)

        program.tap(login.findViewById(R.id.btn_forgot))
        val send = login.findViewById<View>(R.id.btn_create)
        type(login, R.id.forgot_email, "berta@")
        // The reset button follows the same e-mail check as sign-in.
        assertFalse(send.isEnabled)
        type(login, R.id.forgot_email, "")
        assertFalse(send.isEnabled)
    }

    @Test
    fun theServersErrorsShowOnTheEmailScreenAndABannedAccountGoesToItsScreen() {
        val (_, login) = emailScreen()
        type(login, R.id.email, "alba@ulindr.test")
        type(login, R.id.pwd, "wrong-password")
        program.tap(login.findViewById(R.id.btn_log_in))
        val error = login.findViewById<TextView>(R.id.error)
        assertTrue(program.waitFor { error.text.isNotEmpty() })
        // The server's error text is shown as is.
        assertEquals("Wrong e-mail or password", error.text.toString())
        assertFalse(login.isFinishing)
        // A rejected sign-in stores no token.
        assertTrue(program.prefs().appToken.isNullOrEmpty())

        program.tap(login.findViewById(R.id.btn_forgot))
        type(login, R.id.forgot_email, "nobody@ulindr.test")
        program.tap(login.findViewById(R.id.btn_create))
        val forgotError = login.findViewById<TextView>(R.id.error_forgot)
        assertTrue(program.waitFor { forgotError.text.isNotEmpty() })
        // Reset for an unregistered address shows the server's error on the reset step.
        assertEquals("Unknown e-mail", forgotError.text.toString())

        // Back returns to the sign-in step.
        program.tap(login.findViewById(R.id.btn_back))
        type(login, R.id.email, "banned@ulindr.test")
        type(login, R.id.pwd, "banned123")
        program.tap(login.findViewById(R.id.btn_log_in))
        val banned = program.nextStarted(login)
        assertEquals(BannedActivity::class.java.name, name(banned))
        // The banned screen is handed the banned account's data.
        assertEquals("Banned", (banned!!.getSerializableExtra("EXTRA.DATA.ARGUMENT") as UserData).username)
    }
}
