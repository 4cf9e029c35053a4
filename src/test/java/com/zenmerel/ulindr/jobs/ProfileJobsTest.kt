/*
 * Robolectric tests that drive the profile screens from the main screen and check both the views
 * and the account as read back through AppNetHelper. Each test signs in through the per-test
 * Program, lands on MainActivity and follows the started intent into ProfileActivity with
 * program.open. From there, shown, waitShown and waitDialog find whichever fragment the profile's
 * navigation host shows last, and item lays out a list to reach one of its rows. Saves and loads
 * finish asynchronously, so every expected change is polled with program.waitFor rather than read
 * once. Results of started activities are handed back by hand with receiveResult, because nothing
 * delivers them on its own.
 */
package com.zenmerel.ulindr.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.WebViewActivity
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.dialogs.ChatUpFragment
import com.zenmerel.ulindr.dialogs.PermissionsBottomFragment
import com.zenmerel.ulindr.dialogs.PhotoBottomFragment
import com.zenmerel.ulindr.dialogs.ReportBottomFragment
import com.zenmerel.ulindr.dialogs.ReportSuccessBottomFragment
import com.zenmerel.ulindr.dialogs.VerifyBottomFragment
import com.zenmerel.ulindr.onboarding.InfoActivity
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.MainFragment
import com.zenmerel.ulindr.main.chats.ChatUserActivity
import com.zenmerel.ulindr.myselfoptions.LocalityActivity
import com.zenmerel.ulindr.profile.ProfileActivity
import com.zenmerel.ulindr.profile.edit.MeAboutFragment
import com.zenmerel.ulindr.profile.edit.MeConfirmDeleteFragment
import com.zenmerel.ulindr.profile.edit.MeDeactivatedFragment
import com.zenmerel.ulindr.profile.edit.MeDeleteFragment
import com.zenmerel.ulindr.profile.edit.MeInviteFragment
import com.zenmerel.ulindr.profile.edit.MeOptionsFragment
import com.zenmerel.ulindr.profile.edit.MePasswordFragment
import com.zenmerel.ulindr.profile.edit.MeSettingsFragment
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity
import com.zenmerel.ulindr.profile.view.MeFragment
import com.zenmerel.ulindr.profile.view.PhotosFragment
import com.zenmerel.ulindr.profile.view.ReportFragment
import com.zenmerel.ulindr.profile.view.SheFragment
import com.zenmerel.ulindr.repo.net.AppNetHelper
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 21, 22, 23 and 25: the own profile, verification, another person's profile and the sheets. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * One harness per test instance, so accounts and preferences changed by one test do not carry
     * into the next; stop() ends it after each test.
     */
    private val program = Program()
    /**
     * A getter rather than a stored value, so it reads the application from RuntimeEnvironment at
     * each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, pass or fail, so the harness is stopped even when an assertion throws
     * midway.
     */
    @After
    fun stop() = program.stop()

    /**
     * Asks getUserInfo with a null id and blocks for the first emission; the tests treat the
     * result as the signed-in account's own record, read fresh from the server each call.
     */
    private fun me(net: AppNetHelper): User = net.getUserInfo(null).blockingFirst()

    /** Runs the main looper's clock past the app's short delays (proceedWithDelay). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Signs [email] in, lands on the main screen and opens the own profile from the avatar. */
    private fun ownProfile(email: String = "alba@ulindr.test", password: String = "alba1234"): ProfileActivity {
        // Sign-in must come before land(), which starts the activity the signed-in session lands
        // on.
        program.signIn(email, password)
        val main = program.land()
        // Any other landing screen means the sign-in did not reach the home screen, and the avatar
        // click below would find no R.id.profile view.
        assertTrue(main is MainActivity)
        main.findViewById<View>(R.id.profile).performClick()
        // The !! turns "the avatar started nothing" into an immediate failure instead of a null
        // passed to open.
        val intent = program.nextStarted(main)!!
        // The default is true, so an intent lacking the OTHER_PROFILE extra fails here just like
        // one that marks another person's profile.
        assertFalse(intent.getBooleanExtra("OTHER_PROFILE", true))
        return program.open(intent)
    }

    /** Signs [email] in at a position in Madrid, lands on the main screen and opens the first person's card of the home grid. */
    /** Opens from the home grid the card of [person] (by name), or the first card. */
    private fun otherProfile(email: String = "alba@ulindr.test", password: String = "alba1234", person: String? = null): ProfileActivity {
        // The permission and a fresh GPS fix are set up after sign-in but before land(), so the
        // home screen can already read a position when it loads its grid.
        program.signIn(email, password)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The time is set to now so the fix is not treated as an old one.
            latitude = 40.42; longitude = -3.7; time = System.currentTimeMillis()
        })
        val main = program.land()
        assertTrue(main is MainActivity)
        // Set inside the waitFor lambda and read after it, so it is a var captured by the closure.
        var card: View? = null
        assertTrue(program.waitFor {
            val list = main.findViewById<RecyclerView>(R.id.list)
            // Robolectric draws no frames, so the list is laid out on each poll to make its
            // children exist.
            list?.layout(0, 0, 1080, 1920)
            // With a null person the first child wins; otherwise the name must start with the
            // person and a comma, so a longer name that merely begins with the same letters does
            // not match.
            card = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                    .firstOrNull { person == null || it.findViewById<TextView>(R.id.name).text.startsWith("$person,") }
            card != null
        })
        // The click goes to the card's R.id.content view, not to the card itself.
        card!!.findViewById<View>(R.id.content).performClick()
        val intent = program.nextStarted(main)!!
        // The default here is false, so a missing extra fails just like an intent for the own
        // profile.
        assertTrue(intent.getBooleanExtra("OTHER_PROFILE", false))
        return program.open(intent)
    }

    /**
     * The last child fragment of the nav host's child manager, which is also where dialog
     * fragments shown by navigation end up, so it returns the top sheet while one is open.
     */
    private fun shown(activity: ProfileActivity): Fragment? =
            (activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment)
                    .childFragmentManager.fragments.lastOrNull()

    /**
     * Waiting for a non-null view as well as the type keeps v() from throwing in requireView on a
     * fragment that is added but not yet created.
     */
    private inline fun <reified T : Fragment> waitShown(activity: ProfileActivity): T {
        var f: Fragment? = null
        // The failure message names both the expected type and the fragment actually shown, which
        // is the main clue when navigation went somewhere else.
        assertTrue("${T::class.java.simpleName} not shown: ${shown(activity)}", program.waitFor { f = shown(activity); f is T && f!!.view != null })
        return f as T
    }


    /** The item of [list] whose R.id.item_name shows [text], once the list has laid it out. */
    private fun item(list: RecyclerView, text: String): View {
        // Captured by the waitFor lambda, so it is a var.
        var found: View? = null
        assertTrue("no item $text", program.waitFor {
            // An exact height of 4000 lets far more rows be bound than a phone screen would, so
            // items further down still get laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            // The match is on the whole text of each row's R.id.item_name, so a partial label
            // finds nothing.
            found = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_name) }
                    .firstOrNull { it?.text?.toString() == text }
            found != null
        })
        return found!!
    }

    /** The dialog fragment of type [T] that the profile's navigation shows, once its view is there. */
    private inline fun <reified T : DialogFragment> waitDialog(activity: ProfileActivity, old: Fragment? = null): T {
        // Pass the previous sheet as old when the next sheet has the same type: the identity check
        // then waits for a new instance instead of returning the one being dismissed.
        var f: Fragment? = null
        assertTrue("${T::class.java.simpleName} not shown: ${shown(activity)}", program.waitFor { f = shown(activity); f is T && f !== old && f!!.view != null })
        return f as T
    }

    /**
     * requireView throws IllegalStateException if the fragment has no view, which is why the wait
     * helpers check view first.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)

    /**
     * Returns performClick's Boolean; the tests ignore it.
     */
    private fun click(f: Fragment, id: Int) = f.v<View>(id).performClick()

    // ---------------------------------------------------------------- job 21

    @Test
    fun ownProfileShowsTheAccountAndSavesEditedNameAndOccupation() {
        // Uses the default test account, whose name, occupation and birthday the assertions below
        // expect.
        val profile = ownProfile()
        val me = waitShown<MeFragment>(profile)
        assertTrue(program.waitFor { me.v<TextView>(R.id.profile_name).text.toString() == "Alba" })
        assertEquals("alba@ulindr.test", me.v<TextView>(R.id.profile_email).text.toString())
        assertEquals("Designer", me.v<TextView>(R.id.profile_occupation).text.toString())
        // datebirthTime is in seconds, so it is multiplied by 1000 for Date; SimpleDateFormat
        // without a zone uses the device's default one, matching what the screen shows.
        val birth = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(java.util.Date(me(program.account("alba@ulindr.test", "alba1234")).datebirthTime!! * 1000))
        assertEquals(birth, me.v<TextView>(R.id.profile_birth).text.toString()) // 5 March 1994 in the device's zone

        click(me, R.id.profile_edit)
        // The fields are editable only after edit mode takes effect, so setText is done only once
        // the name field reports enabled.
        assertTrue(program.waitFor { me.v<View>(R.id.profile_name).isEnabled })
        me.v<EditText>(R.id.profile_name).setText("Alba Marie")
        me.v<EditText>(R.id.profile_occupation).setText("Architect")
        click(me, R.id.profile_save)
        // A separate connection to the same account, used to read what the server stored rather
        // than what the screen shows.
        val net = program.account("alba@ulindr.test", "alba1234")
        assertTrue(program.waitFor { me(net).username == "Alba Marie" })
        // The occupation typed in the field is read back from universityname.
        assertEquals("Architect", me(net).universityname)
        // A successful save leaves edit mode, which disables the name field again.
        assertTrue(program.waitFor { !me.v<View>(R.id.profile_name).isEnabled })
    }

    @Test
    fun photosAreAddedMadeMainAndDeletedThroughThePhotoSheet() {
        val profile = ownProfile()
        val me = waitShown<MeFragment>(profile)
        val net = program.account("alba@ulindr.test", "alba1234")
        // Sorted by order so that index 0 and 1 are the first and second slots; the fixture
        // account has exactly two photos.
        val before = me(net).photos!!.sortedBy { it.order }
        assertEquals(2, before.size)
        // Clicks on photo slots are only checked after the view model holds the account.
        assertTrue(program.waitFor { me.viewModel?.girl?.value != null })
        click(me, R.id.profile_edit)
        // The result is not asserted; this only gives edit mode time to enable the slots.
        program.waitFor { me.v<View>(R.id.photo_2).isEnabled }

        // the second photo: make it the main one
        click(me, R.id.photo_2)
        var sheet = waitDialog<PhotoBottomFragment>(profile)
        // The "make main" row must be visible for a photo that is not already the main one.
        assertEquals(View.VISIBLE, sheet.v<View>(R.id.photo_main).visibility)
        click(sheet, R.id.photo_main)
        assertTrue(program.waitFor { me(net).photos!!.first { it.id == before[1].id }.isMain })
        // The profile's main photo is a path ending in "/" plus the photo id, so the suffix check
        // ties it to the second photo.
        assertTrue(program.waitFor { me.viewModel?.girl?.value?.mainphoto?.endsWith("/" + before[1].id) == true })

        // a new photo from the gallery into the third slot
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(me, R.id.photo_3_add)
        // The first sheet is passed as old so this waits for the new sheet instance.
        sheet = waitDialog(profile, sheet)
        click(sheet, R.id.photo_gallery)
        // The picker is started for a result, so it is taken from the started-for-result queue,
        // not from program.nextStarted.
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real 40 by 40 PNG file is written so the app has an image to read and upload.
        val picked = File(app.filesDir, "picked.png")
        picked.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // A FileProvider content URI, so the app reads the image through a content resolver, as it
        // would from a real gallery.
        val uri = androidx.core.content.FileProvider.getUriForFile(app, "com.zenmerel.ulindr.fileprovider", picked)
        // Robolectric starts no picker, so the test hands the OK result with the image URI back to
        // the activity itself.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Given a larger argument than the other waits, as this one covers reading the file and
        // uploading it.
        assertTrue(program.waitFor(20) { me(net).photos!!.size == 3 })
        // The two photos that were already there keep the first two places by order; the new one
        // comes after them.
        assertEquals(before.map { it.id }, me(net).photos!!.sortedBy { it.order }.take(2).map { it.id }) // added after them

        // the first photo: delete it
        program.waitFor { me.viewModel?.girl?.value?.photos?.size == 3 }
        click(me, R.id.photo_1)
        sheet = waitDialog(profile, sheet)
        click(sheet, R.id.photo_delete)
        // Only the deleted photo's absence is checked; the other two are not asserted here.
        assertTrue(program.waitFor { me(net).photos!!.none { it.id == before[0].id } })
    }

    @Test
    fun optionsAndAboutSaveAndSettingsOpenTheirPagesAndTheInviteCode() {
        val profile = ownProfile()
        val me = waitShown<MeFragment>(profile)
        val net = program.account("alba@ulindr.test", "alba1234")
        // The fixture account starts with this sexuality; waiting for it also waits for the
        // profile to load.
        assertTrue(program.waitFor { me.v<TextView>(R.id.profile_sexuality).text.toString() == "Lesbian" })

        click(me, R.id.profile_sexuality)
        val options = waitShown<MeOptionsFragment>(profile)
        item(options.v(R.id.options_list), "Bisexual").performClick()
        // Save stays disabled until the selection differs from what is stored.
        assertTrue(program.waitFor { options.v<View>(R.id.options_save).isEnabled })
        click(options, R.id.options_save)
        assertTrue(program.waitFor { me(net).sexuality?.name == "Bisexual" })

        // languages take several: the chosen ones stay and another is added
        click(waitShown<MeFragment>(profile), R.id.profile_languages)
        val languages = waitShown<MeOptionsFragment>(profile)
        item(languages.v(R.id.options_list), "French").performClick()
        assertTrue(program.waitFor { languages.v<View>(R.id.options_save).isEnabled })
        click(languages, R.id.options_save)
        // Compared as sets, since the order the server returns the languages in is not part of the
        // check.
        assertTrue(program.waitFor { me(net).languages?.map { it.name }?.toSet() == setOf("Spanish", "English", "French") })

        val home = waitShown<MeFragment>(profile) // a saved option closes its page
        // The row joins names with ", ", so splitting on it and comparing sets ignores order.
        assertTrue(program.waitFor { home.v<TextView>(R.id.profile_languages).text.split(", ").toSet() == setOf("Spanish", "English", "French") })
        click(home, R.id.profile_topic_value)
        val about = waitShown<MeAboutFragment>(profile)
        // The about page opens with the text stored for the fixture account.
        assertEquals("Coffee, books and long walks.", about.v<TextView>(R.id.about_input).text.toString())
        about.v<EditText>(R.id.about_input).setText("Tea now.")
        click(about, R.id.about_save)
        assertTrue(program.waitFor { me(net).aboutme == "Tea now." })
        val back = waitShown<MeFragment>(profile)
        assertTrue(program.waitFor { back.v<TextView>(R.id.profile_topic_value).text.toString() == "Tea now." })

        click(back, R.id.profile_settings)
        val settings = waitShown<MeSettingsFragment>(profile)
        click(settings, R.id.settings_privacy_policy)
        // Only the started intent's class is checked; the web page itself is never opened.
        assertEquals(WebViewActivity::class.java.name, program.nextStarted(profile)?.component?.className)
        click(settings, R.id.settings_invite)
        val invite = waitShown<MeInviteFragment>(profile)
        // The expected code is fetched from the server directly, so the test does not depend on a
        // fixed value.
        val code = net.getInvitationCode().blockingFirst().code
        assertTrue(program.waitFor { invite.v<TextView>(R.id.invite_code).text.toString() == code })
    }

    @Test
    fun accountAsksThePasswordMailAndSignOutClearsTheAccount() {
        val profile = ownProfile()
        val me = waitShown<MeFragment>(profile)
        click(me, R.id.profile_settings)
        click(waitShown<MeSettingsFragment>(profile), R.id.settings_account)
        val account = waitShown<MePasswordFragment>(profile)
        // The account page fills its mail field from the signed-in account.
        assertTrue(program.waitFor { account.v<TextView>(R.id.password_email_input).text.toString() == "alba@ulindr.test" })
        assertTrue(account.v<View>(R.id.password_get).isEnabled)
        click(account, R.id.password_get)
        // The toast is polled because the request is sent asynchronously before the confirmation
        // shows.
        assertTrue(program.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.auth_toast_forgot) })

        click(waitShown<MeSettingsFragment>(profile), R.id.settings_account) // the sent mail closed the account page
        click(waitShown<MePasswordFragment>(profile), R.id.password_log_out)
        // Signing out restarts with the EXIT extra set to true.
        val restart = program.nextStarted(profile)!!
        assertTrue(restart.getBooleanExtra("EXIT", false))
        // The stored token must be gone as soon as sign-out starts the restart.
        assertTrue(program.prefs().appToken.isNullOrEmpty())
        // Follows each activity that the previous one starts until none starts another, so at ends
        // up as the final screen after sign-out.
        var at: Activity = program.open(restart)
        var next = program.nextStarted(at)
        while (next != null) { at = program.open(next); next = program.nextStarted(at, 3) }
        // PrefHelper.clear() removes every key, the first-run flag too: the sign-in hub comes after the onboarding pages
        assertTrue("landed on $at", at is InfoActivity)
    }

    @Test
    fun deletingWithAReasonEndsTheAccountOnTheServer() {
        val profile = ownProfile("berta@ulindr.test", "berta1234")
        val me = waitShown<MeFragment>(profile)
        click(me, R.id.profile_settings)
        click(waitShown<MeSettingsFragment>(profile), R.id.settings_account)
        click(waitShown<MePasswordFragment>(profile), R.id.password_delete_user)
        val delete = waitShown<MeDeleteFragment>(profile)
        // Delete stays disabled until a reason is chosen.
        assertFalse(delete.v<View>(R.id.delete_delete).isEnabled)
        item(delete.v(R.id.delete_reason_list), "I don't use the app").performClick()
        assertTrue(program.waitFor { delete.v<View>(R.id.delete_delete).isEnabled })
        click(delete, R.id.delete_delete)
        // This confirms the full delete, as opposed to confirm_deactivate, which another test
        // uses.
        click(waitShown<MeConfirmDeleteFragment>(profile), R.id.confirm_delete)
        val restart = program.nextStarted(profile)!!
        assertTrue(restart.getBooleanExtra("EXIT", false))
        var refused: Throwable? = null
        // A sign-in to the deleted account must throw; any Throwable counts as the refusal.
        try { program.account("berta@ulindr.test", "berta1234") } catch (e: Throwable) { refused = e }
        assertNotNull(refused)
    }

    @Test
    fun deactivatingHidesTheAccountFromOthersAndSignsOut() {
        // The id is read before deactivation, while the account can still sign in.
        val bertaId = me(program.account("berta@ulindr.test", "berta1234")).iduser
        val alba = program.account("alba@ulindr.test", "alba1234")
        // Shows the account is visible to another user beforehand, so the failure after
        // deactivating means something.
        assertEquals("Berta", alba.getUserInfo(bertaId).blockingFirst().username)
        val profile = ownProfile("berta@ulindr.test", "berta1234")
        click(waitShown<MeFragment>(profile), R.id.profile_settings)
        click(waitShown<MeSettingsFragment>(profile), R.id.settings_account)
        click(waitShown<MePasswordFragment>(profile), R.id.password_delete_user)
        val delete = waitShown<MeDeleteFragment>(profile)
        item(delete.v(R.id.delete_reason_list), "I met someone").performClick()
        assertTrue(program.waitFor { delete.v<View>(R.id.delete_delete).isEnabled })
        click(delete, R.id.delete_delete)
        // The same delete flow, but confirm_deactivate leads to the deactivated page instead of
        // ending the account.
        click(waitShown<MeConfirmDeleteFragment>(profile), R.id.confirm_deactivate)
        click(waitShown<MeDeactivatedFragment>(profile), R.id.deactivated_exit)
        assertTrue(program.nextStarted(profile)!!.getBooleanExtra("EXIT", false))
        assertTrue(program.prefs().appToken.isNullOrEmpty())
        var hidden: Throwable? = null
        // After deactivation another user's lookup of this id must throw.
        try { alba.getUserInfo(bertaId).blockingFirst() } catch (e: Throwable) { hidden = e }
        assertNotNull(hidden)
    }

    // ---------------------------------------------------------------- job 22

    @Test
    fun emailVerificationSendsTheMailAndSocialVerificationOpensTheServersLink() {
        val profile = ownProfile("berta@ulindr.test", "berta1234")
        val me = waitShown<MeFragment>(profile)
        // The verify switch is clicked only once the profile has loaded.
        assertTrue(program.waitFor { me.viewModel?.girl?.value != null })
        click(me, R.id.profile_verify_mail)
        var sheet = waitDialog<VerifyBottomFragment>(profile)
        // The mail row of the verify sheet starts EmailVerifyActivity.
        click(sheet, R.id.rlCorreo)
        val mailIntent = program.nextStarted(profile)!!
        assertEquals(EmailVerifyActivity::class.java.name, mailIntent.component?.className)
        val mail = program.open<EmailVerifyActivity>(mailIntent)
        // The mail field is prefilled with the signed-in account's address.
        assertEquals("berta@ulindr.test", mail.findViewById<TextView>(R.id.email_verify_input).text.toString())
        mail.findViewById<View>(R.id.email_verify_send).performClick()
        // The send goes through the app's short delay, so the clock is moved past it.
        later()
        val net = program.account("berta@ulindr.test", "berta1234")
        assertTrue(program.waitFor { me(net).safeSocialVerification.isEmail })
        // The activity finishes itself after the server records the mail verification, with
        // RESULT_OK.
        assertTrue(program.waitFor { mail.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(mail).resultCode)
        // The result is handed back by hand so the profile refreshes its verify switch.
        shadowOf(profile).receiveResult(mailIntent, Activity.RESULT_OK, null)
        assertTrue(program.waitFor { me.v<android.widget.CompoundButton>(R.id.profile_verify_mail).isChecked })

        click(me, R.id.profile_verify_mail)
        sheet = waitDialog(profile, sheet)
        // The social row opens a web page instead of sending a mail.
        click(sheet, R.id.rlFacebook)
        val socialIntent = program.nextStarted(profile)!!
        val social = program.open<SocialVerifyActivity>(socialIntent)
        val web = social.findViewById<android.webkit.WebView>(R.id.social_verify_web)
        // The page load is polled, as the URL is set after the activity is created.
        assertTrue(program.waitFor { shadowOf(web).lastLoadedUrl != null })
        // The URL is the test server's base, the verify path and the app token as query value, so
        // the server can tell which account is verifying.
        assertEquals(program.server.url() + "verify/Facebook?t=" + program.prefs().appToken, shadowOf(web).lastLoadedUrl)
    }

    /** Own profile in edit mode, then the place row: the LOCALITY route's screen. */
    private fun locality(profile: ProfileActivity): LocalityActivity {
        // The place row responds only in edit mode, and edit mode needs the loaded account, hence
        // the two waits before the click.
        val me = waitShown<MeFragment>(profile)
        assertTrue(program.waitFor { me.viewModel?.girl?.value != null })
        click(me, R.id.profile_edit)
        assertTrue(program.waitFor { me.v<View>(R.id.profile_location).isEnabled })
        click(me, R.id.profile_location)
        val intent = program.nextStarted(profile)!!
        // Checking the class before open makes a wrong route fail with a clear message instead of
        // a cast error.
        assertEquals(LocalityActivity::class.java.name, intent.component?.className)
        return program.open(intent)
    }

    @Test
    fun theLocalityScreenSavesBirthdayAndPlace() {
        val profile = ownProfile()
        val screen = locality(profile)
        // The fixture birthday, shown in dd-MM-yyyy form.
        assertEquals("05-03-1994", screen.findViewById<TextView>(R.id.birth).text.toString())
        screen.findViewById<View>(R.id.birth).performClick()
        // The birthday click shows a DatePickerDialog, which ShadowDialog reports as the latest
        // dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 5 shows as 06 in the dd-MM-yyyy text below.
        picker.updateDate(1995, 5, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper so the date listener's update reaches the view.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("10-06-1995", screen.findViewById<TextView>(R.id.birth).text.toString())
        val place = screen.findViewById<AutoCompleteTextView>(R.id.location)
        place.requestFocus()
        place.setText("Barc")
        // Typing a prefix makes the adapter fetch matches; exactly one must come back.
        assertTrue(program.waitFor { place.adapter?.count == 1 })
        place.showDropDown()
        // the tap on the drop-down's first row, once the drop-down is laid out (Robolectric draws no frames)
        val dropDown = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(place) as android.widget.ListPopupWindow
        dropDown.listView!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        dropDown.listView!!.layout(0, 0, 1080, 600)
        // Picking the first row fills the field with the place's full label.
        dropDown.performItemClick(0)
        assertEquals("Barcelona, Spain", place.text.toString())
        // The save goes through the app's delay, moved past with later().
        screen.findViewById<View>(R.id.btn_save).performClick()
        later()
        val net = program.account("alba@ulindr.test", "alba1234")
        // The failure message gathers the screen's error text, the latest toast and the stored
        // location as JSON, to show why the save did not land.
        assertTrue("error: " + screen.findViewById<TextView>(R.id.error).text + " toast " + ShadowToast.getTextOfLatestToast() + " loc " + Gson().toJson(me(net).location), program.waitFor { me(net).location?.id == 2 })
        assertEquals(802_742_400L, me(net).datebirthTime) // 10 June 1995, 00:00 UTC
        // On success the screen finishes with RESULT_OK.
        assertTrue(program.waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertFalse(program.prefs().canEditBirth(me(net).iduser!!)) // the changed birthday is recorded

        // back on the profile: it shows what the place screen saved, and its own Save keeps it
        shadowOf(profile).receiveResult(screen.intent, Activity.RESULT_OK, null)
        // The profile fragment is fetched again after the result, since it reloads what the place
        // screen saved.
        val shown = waitShown<MeFragment>(profile)
        // The profile row shows only the city part of the label chosen on the place screen.
        assertTrue(program.waitFor { shown.v<TextView>(R.id.profile_location).text.toString() == "Barcelona" })
        assertEquals("10-06-1995", shown.v<TextView>(R.id.profile_birth).text.toString())
        // The profile's own Save, done after the place screen's save, must not overwrite the place
        // or birthday.
        click(shown, R.id.profile_save)
        later()
        // Leaving edit mode marks the end of that save.
        assertTrue(program.waitFor { shown.viewModel?.editMode?.value == false })
        assertEquals(2, me(net).location?.id)
        assertEquals(802_742_400L, me(net).datebirthTime)
        // a second place change starts from the saved birthday
        assertEquals("10-06-1995", locality(profile).findViewById<TextView>(R.id.birth).text.toString())
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun theBirthdayCanBeEditedOnlyOnce() {
        val profile = ownProfile()
        val id = me(program.account("alba@ulindr.test", "alba1234")).iduser!!
        // A fresh account may still edit its birthday.
        assertTrue(program.prefs().canEditBirth(id))
        // Marks the birthday as already edited, as a first change would.
        program.prefs().setDateEdited(id)
        val screen = locality(profile)
        // Kept to check by identity that no new dialog appears.
        val before = ShadowDialog.getLatestDialog()
        screen.findViewById<View>(R.id.birth).performClick()
        // Same instance means the click opened no date picker.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // Instead of the picker, the click shows a toast saying the birthday can change only once.
        assertEquals(app.getString(R.string.locality_birth_once), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyNameOrReportReasonIsRefused() {
        val profile = ownProfile()
        val me = waitShown<MeFragment>(profile)
        val net = program.account("alba@ulindr.test", "alba1234")
        assertTrue(program.waitFor { me.v<TextView>(R.id.profile_name).text.toString() == "Alba" })
        click(me, R.id.profile_edit)
        // An empty name must be refused on the screen before anything is sent.
        me.v<EditText>(R.id.profile_name).setText("")
        click(me, R.id.profile_save)
        assertEquals(app.getString(R.string.input_username_error_required), me.v<EditText>(R.id.profile_name).error?.toString())
        // A wait that never succeeds, so it just lets time pass for any save that was wrongly sent
        // to reach the server before the next check.
        program.waitFor(1) { false }
        assertEquals("Alba", me(net).username)
        // The refused save keeps edit mode on.
        assertTrue(me.v<View>(R.id.profile_name).isEnabled)
        // The first profile is closed before signing in as another account.
        profile.finish()

        // Signed in as the second test account, so the first card can belong to another person.
        val other = otherProfile("berta@ulindr.test", "berta1234")
        val she = waitShown<SheFragment>(other)
        assertTrue(program.waitFor { she.viewModel?.girl?.value != null })
        click(she, R.id.profile_report)
        click(waitDialog<ReportBottomFragment>(other), R.id.report_report)
        val report = waitShown<ReportFragment>(other)
        // Whitespace only counts as empty too.
        report.v<EditText>(R.id.report_reason).setText("   ")
        click(report, R.id.report_send)
        assertEquals(app.getString(R.string.profile_report_reason_required), report.v<EditText>(R.id.report_reason).error?.toString())
        program.waitFor(1) { false }
        assertTrue(shown(other) is ReportFragment)
        // The profile shown comes from the serializable GIRL extra of the intent that opened it.
        val girl = other.intent.getSerializableExtra("GIRL") as User
        // Nothing was reported, so the other person's record must not show reported.
        assertFalse(program.account("berta@ulindr.test", "berta1234").getUserInfo(girl.iduser).blockingFirst().reported == true)
    }

    // ---------------------------------------------------------------- job 23

    @Test
    fun anotherProfileRecordsTheVisitLikesAndOpensTheChat() {
        val profile = otherProfile()
        val she = waitShown<SheFragment>(profile)
        // The intent's GIRL extra is the person whose card was tapped.
        val girl = profile.intent.getSerializableExtra("GIRL") as User
        val net = program.account("alba@ulindr.test", "alba1234")
        // Opening the profile marks the visit on the server.
        assertTrue(program.waitFor { net.getUserInfo(girl.iduser).blockingFirst().visited == true })
        // startsWith allows for more text after the name in the field.
        assertTrue(program.waitFor { she.v<TextView>(R.id.profile_name).text.startsWith(girl.username!!) })

        // The starting state is read so the test works whether or not the person is liked already.
        val liked = girl.liked == true
        click(she, R.id.profile_like)
        // A like click flips the stored flag.
        assertTrue(program.waitFor { net.getUserInfo(girl.iduser).blockingFirst().liked == !liked })

        click(she, R.id.profile_chat)
        val chat = program.nextStarted(profile)!!
        assertEquals(ChatUserActivity::class.java.name, chat.component?.className)
        // The chat starts with a serializable CONVERSATION extra holding just the other person.
        val conversation = chat.getSerializableExtra("CONVERSATION") as com.zenmerel.ulindr.model.api.ChatConversation
        assertEquals(girl.iduser, conversation.users?.single()?.iduser)
    }

    @Test
    fun aReportWithAReasonShowsTheSuccessSheetAndBlockingToggles() {
        val profile = otherProfile()
        val she = waitShown<SheFragment>(profile)
        val girl = profile.intent.getSerializableExtra("GIRL") as User
        val net = program.account("alba@ulindr.test", "alba1234")
        assertTrue(program.waitFor { she.viewModel?.girl?.value != null })

        click(she, R.id.profile_report)
        click(waitDialog<ReportBottomFragment>(profile), R.id.report_report)
        val report = waitShown<ReportFragment>(profile)
        report.v<EditText>(R.id.report_reason).setText("Fake photos")
        click(report, R.id.report_send)
        waitDialog<ReportSuccessBottomFragment>(profile)
        // No wait: the success sheet appears only after the report is stored.
        assertTrue(net.getUserInfo(girl.iduser).blockingFirst().reported == true)
        // The top fragment is now the success sheet, so its button is clicked through shown.
        click(shown(profile)!!, R.id.report_success_great)
        waitShown<SheFragment>(profile)

        // The same SheFragment reference is used again, since the report flow returned to it.
        click(she, R.id.profile_report)
        var sheet = waitDialog<ReportBottomFragment>(profile)
        // After a report the report row is hidden, leaving the block row.
        assertEquals(View.GONE, sheet.v<View>(R.id.report_report).visibility)
        click(sheet, R.id.report_block)
        assertTrue(program.waitFor { net.getUserInfo(girl.iduser).blockingFirst().block == true })
        // Both the server and the view model must show the block before the label can change.
        assertTrue(program.waitFor { she.viewModel?.girl?.value?.block == true })
        click(she, R.id.profile_report)
        sheet = waitDialog(profile, sheet)
        // While blocked, the block row reads as unblock.
        assertEquals(app.getString(R.string.unBlock), sheet.v<TextView>(R.id.report_block).text.toString())
        click(sheet, R.id.report_block)
        // The second click lifts the block.
        assertTrue(program.waitFor { net.getUserInfo(girl.iduser).blockingFirst().block == false })
    }

    @Test
    fun thePhotoPagerOpensAtTheTappedPhoto() {
        val profile = otherProfile("berta@ulindr.test", "berta1234", "Alba") // Alba has two photos
        val she = waitShown<SheFragment>(profile)
        val strip = she.v<RecyclerView>(R.id.profile_photos)
        assertTrue(program.waitFor {
            strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            strip.layout(0, 0, 1080, 400)
            // At least two photos must be laid out so the second child exists.
            strip.childCount > 1
        })
        strip.getChildAt(1).findViewById<View>(R.id.image).performClick()
        val photos = waitShown<PhotosFragment>(profile)
        // The pager index is zero-based, so 1 is the tapped second photo.
        assertEquals(1, photos.v<androidx.viewpager2.widget.ViewPager2>(R.id.pager).currentItem)
    }

    // ---------------------------------------------------------------- job 25

    private fun mainShown(main: Activity): Fragment? =
            (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.fragments?.lastOrNull()

    @Test
    fun thePermissionSheetShowsThePlaceholderOnNoAndAsksForTheLocationOnYes() {
        // No location permission is granted here, so landing shows the permission sheet.
        program.signIn("alba@ulindr.test", "alba1234")
        val main = program.land()
        var sheet: Fragment? = null
        assertTrue(program.waitFor { sheet = mainShown(main); sheet is PermissionsBottomFragment && sheet!!.view != null })
        click(sheet!!, R.id.permissions_no)
        // Refusing shows the location placeholder on the home screen.
        assertTrue(program.waitFor { main.findViewById<View>(R.id.rlPlaceLocation)?.visibility == View.VISIBLE })

        // Landing again brings the sheet back.
        val again = program.land()
        assertTrue(program.waitFor { sheet = mainShown(again); sheet is PermissionsBottomFragment && sheet!!.view != null })
        click(sheet!!, R.id.permissions_yes)
        // Only the request is checked; Robolectric leaves it unanswered.
        val asked = shadowOf(again).lastRequestedPermission
        // The activity asks with request code 1 and only the fine location permission.
        assertEquals(1, asked.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Answering yes stores that the user was told about location.
        assertTrue(program.prefs().isLocationInformed)
    }

    @Test
    fun theFirstMeetUpSwitchOpensTheChatUpSheetWhoseOkActivatesMeetUpAndCloseLeavesItOff() {
        val net = program.account("alba@ulindr.test", "alba1234")
        assertFalse(net.meetUpActivate(false).blockingFirst().activate) // her pack stays, meet-up off
        // The grant keeps the permission sheet from covering the home screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Close runs first and leaves meet-up off on the server, so the OK run also starts from
        // off.
        for (button in listOf(R.id.chat_close, R.id.btn_ok)) {
            program.prefs().clear() // a fresh install: meet-up not yet informed
            program.signIn("alba@ulindr.test", "alba1234", meetUpInformed = false)
            val main = program.land()
            // The coin value appearing shows the home screen has loaded before the switch is
            // touched.
            assertTrue(program.waitFor { mainShown(main) is MainFragment && main.findViewById<TextView>(R.id.coindValue)?.text?.toString() == "10" })
            val switch = main.findViewById<View>(R.id.label_switch)
            program.touch(switch)
            var sheet: Fragment? = null
            // The switch is drawn on each poll, as Robolectric draws no frames by itself.
            assertTrue(program.waitFor { program.drawn(switch); sheet = mainShown(main); sheet is ChatUpFragment && sheet!!.view != null })
            // The sheet opening alone must not turn meet-up on.
            assertFalse(net.getInitStatus().blockingFirst().meetup)
            click(sheet!!, button)
            later()
            assertTrue(program.waitFor { mainShown(main) is MainFragment })
            // OK must turn meet-up on; after close, waitFor is expected to give up with meet-up
            // still off.
            if (button == R.id.btn_ok) assertTrue(program.waitFor { net.getInitStatus().blockingFirst().meetup })
            else assertFalse(program.waitFor(2) { net.getInitStatus().blockingFirst().meetup })
        }
    }
}
