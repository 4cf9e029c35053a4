/*
 * Drives the app's phone sign-in, password-reset link, Instagram redirect, step-by-step
 * registration and banned/outdated routes under Robolectric. Each test starts from a fresh Program
 * whose server and preferences back both the screens and the direct AppNetHelper calls. Screens
 * are built with program.open from the intent the previous screen started, so a test walks the
 * same chain of activities a user would. Where a screen finishes for a result, the test hands that
 * result back with receiveResult. Server state is then read back through net (getMyUser's data
 * list of still-missing fields, getUserInfo) to check what each screen saved.
 */
package com.zenmerel.ulindr.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zenmerel.ulindr.Program
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.SaveSettingsBody
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.SavedSettings
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.dialogs.DialogUpdate
import com.zenmerel.ulindr.inapp.InAppHandlerActivity
import com.zenmerel.ulindr.instagram.InstagramAuthActivity
import com.zenmerel.ulindr.loginregister.BannedActivity
import com.zenmerel.ulindr.loginregister.FaceXActivity
import com.zenmerel.ulindr.loginregister.LoginEmailActivity
import com.zenmerel.ulindr.loginregister.LoginPhoneActivity
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.loginregister.SetPasswordActivity
import com.zenmerel.ulindr.loginregister.SocialAuthActivity
import com.zenmerel.ulindr.loginregister.WelcomeActivity
import com.zenmerel.ulindr.loginregister.newby.AboutMeFragment
import com.zenmerel.ulindr.loginregister.newby.CityFragment
import com.zenmerel.ulindr.loginregister.newby.ClosetFragment
import com.zenmerel.ulindr.loginregister.newby.ConversationFragment
import com.zenmerel.ulindr.loginregister.newby.CountryFragment
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment
import com.zenmerel.ulindr.loginregister.newby.LocalityFragment
import com.zenmerel.ulindr.loginregister.newby.LookingForFragment
import com.zenmerel.ulindr.loginregister.newby.NameFragment
import com.zenmerel.ulindr.loginregister.newby.PhotosFragment
import com.zenmerel.ulindr.loginregister.newby.SexualityFragment
import com.zenmerel.ulindr.loginregister.newby.StatusFragment
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.onboarding.InfoActivity
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.repo.net.Forgot
import com.zenmerel.ulindr.repo.net.SignInPhone
import com.zenmerel.ulindr.splashScreen.IntroActivity
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration
import javax.imageio.ImageIO

/** Jobs 5-10: phone sign-in, the reset link, Instagram, registration, the selfie check, welcome / banned / outdated. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own Program and
     * nothing carries over between tests.
     */
    private val program = Program()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so it is built on first use with the same preferences the screens write to; a token
     * stored there by a screen or by newPhoneAccount is the one its calls run under.
     */
    private val net by lazy { AppNetHelper(app, Gson(), program.prefs()) }

    init {
        // Runs as each test instance is constructed, before any screen or capture intent is
        // created.
        program.dropFileProviderRoots()
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() = program.stop()

    // ------------------------------------------------------------------ helpers

    /** Idles the main looper with its clock moving (the app's taps run 150 ms later) until [done]. */
    private fun until(seconds: Int = 10, done: () -> Boolean) = program.waitFor(seconds) {
        // Each poll moves the clock 50 ms, so a tap posted 150 ms ahead runs on the third poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Checked after idling, so the condition sees whatever callbacks that slice of time just
        // ran.
        done()
    }

    private fun tap(v: View) = program.tap(v)

    private fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id))

    private fun type(root: View, id: Int, text: String) {
        // setText fires the field's text watchers, which is how screens enable buttons or clear
        // error labels.
        root.findViewById<EditText>(id).setText(text)
        // Flushes work the watchers posted, so assertions that follow see the updated state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun textViews(root: View, text: String): List<View> {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on any containing text, so searching
        // "Out" also returns "Out to some".
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Keeps only exact, visible matches; this lets tapText("Out") pick the "Out" row and not
        // "Out to some".
        return found.filter { (it as TextView).text.toString() == text && it.isShown }
    }

    /** Taps the row that shows [text] (the nearest clickable view around it), once the list shows it. */
    private fun tapText(root: View, text: String) {
        // Waits for list contents that load asynchronously; fails with the missing text in the
        // message.
        assertTrue("no '$text' shown", until { textViews(root, text).isNotEmpty() })
        var v: View? = textViews(root, text).first()
        // Climbs from the label to the first ancestor that has a click listener, since rows put
        // the listener on their container; fails on v!! if none has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    /** The sign-in hub as the launcher opens it for an installed app without a session. */
    private fun hub(): SocialAuthActivity {
        // Clearing the first-run mark makes the launcher skip onboarding (InfoActivity) and go to
        // the hub.
        program.prefs().isFirstTimeRun = false
        // launch() returns the launcher activity; the intent it started is opened as the hub, with
        // the type inferred from the return type.
        return program.open(program.nextStarted(program.launch())!!)
    }

    /** A new account from a phone sign-in (uid and token as the Firebase stand-in makes them), kept as the app keeps it. */
    private fun newPhoneAccount(digits: String) {
        // Same uid and token format as SelfieJobTest builds for its phone account.
        val uid = "phone-$digits"
        program.prefs().isFirstTimeRun = false
        // Storing the returned token in the shared preferences is what makes a later launch route
        // this account into registration and makes net calls act as it.
        program.prefs().setAppToken(net.signInPhone(SignInPhone(uid, "stub-token:$uid")).blockingFirst().user_access_token)
    }

    /** The signed-in account as the server has it now. */
    private fun me(): User = net.getUserInfo(null).blockingFirst()

    /** Plays the camera app for a capture [intent]: a JPEG written where its EXTRA_OUTPUT points (file_paths.xml). */
    private fun camera(intent: Intent) {
        // Fails unless the intent is a camera capture request.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        // The screen must supply an output Uri; the photo is written where that Uri points.
        val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The first path segment picks the root: a Uri like .../media/Pictures/a.jpg maps to
        // externalMediaDirs[0]/Pictures/a.jpg, any other first segment to filesDir.
        val root = if (uri.pathSegments[0] == "media") app.externalMediaDirs[0] else app.filesDir
        val file = File(root, uri.pathSegments.drop(1).joinToString("/"))
        // The target directory may not exist yet, and ImageIO.write does not create it.
        file.parentFile!!.mkdirs()
        // A 640x480 all-black RGB image is enough for the screens to treat the capture as taken.
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file)
    }

    /**
     * Null until the first step fragment is committed into the container.
     */
    private fun step(register: RegisterActivity): Fragment? = register.supportFragmentManager.findFragmentById(R.id.fragment)

    /** Waits for the registration step of type [T] and returns its view. */
    private inline fun <reified T : Fragment> stepView(register: RegisterActivity): View {
        // Waits for both the type and a created view, because a fragment can be current before its
        // view exists; the message names the step actually shown.
        assertTrue("expected ${T::class.simpleName}, at ${step(register)}", until { step(register) is T && step(register)?.view != null })
        return step(register)!!.requireView()
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun phoneSignInWithACodeGoesOnToRegistration() {
        val hub = hub()
        tap(hub, R.id.rlPhone)
        val asked = program.nextStarted(hub)!!
        val phone = program.open<LoginPhoneActivity>(asked)
        type(phone.window.decorView, R.id.phone, "+34 600 111 222")
        tap(phone, R.id.btn_phone)
        // The code field only appears after the number is accepted.
        assertTrue(until { phone.findViewById<View>(R.id.code_wrapper).isShown })
        type(phone.window.decorView, R.id.code, "123456")
        tap(phone, R.id.btn_confirm)
        // The screen finishes itself once the code is confirmed.
        assertTrue(until { phone.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(phone).resultCode)
        // A new phone account lists every profile field as missing, in this order.
        assertEquals(listOf("username", "birthday", "location", "looking_for", "sexuality", "status", "closet"), net.getMyUser(true).blockingFirst().data)

        // Robolectric does not deliver results between activities, so the hub's onActivityResult
        // is triggered by hand; the hub then starts registration.
        shadowOf(hub).receiveResult(asked, Activity.RESULT_OK, null)
        val next = program.nextStarted(hub)!!
        assertEquals(RegisterActivity::class.java.name, next.component?.className)
    }

    @Test
    fun theMailedResetLinkSetsANewPasswordThatSignsIn() {
        val mail = ByteArrayOutputStream()
        val out = System.out
        // The reset mail is printed to stdout, so it is captured to read the link.
        System.setOut(PrintStream(mail, true))
        try {
            net.forgot(Forgot("berta@ulindr.test")).blockingFirst()
        } finally {
            // Restored in finally so a failed request still leaves stdout working for later tests.
            System.setOut(out)
        }
        // Takes the first http URL ending in forgot?code= followed by exactly six digits.
        val link = Regex("(http\\S*forgot\\?code=\\d{6})").find(mail.toString())!!.value
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() fails if no activity or more than one handles the browsable link.
        val handler = app.packageManager.queryIntentActivities(view, 0).single().activityInfo
        assertEquals(InAppHandlerActivity::class.java.name, handler.name)

        // Opened explicitly by class name, as the system would after resolving the link.
        val link1 = program.open<InAppHandlerActivity>(view.setClassName(app, handler.name))
        val open = program.nextStarted(link1)!!
        // The link handler only forwards to the password screen and finishes.
        assertTrue(link1.isFinishing)
        val set = program.open<SetPasswordActivity>(open)
        type(set.window.decorView, R.id.pwd, "newberta99")
        tap(set, R.id.btn_set)
        // Setting the password sends the user back to the hub.
        assertEquals(SocialAuthActivity::class.java.name, program.nextStarted(set)?.component?.className)

        // Proves the new password works by signing in with it.
        program.signIn("berta@ulindr.test", "newberta99")
        assertEquals("Berta", me().username)
    }

    @Test
    fun instagramSignInThroughItsRedirectSavesTheUser() {
        val hub = hub()
        hub.onViewClick(NavigationRout.INSTAGRAM)
        val asked = program.nextStarted(hub)!!
        val insta = program.open<InstagramAuthActivity>(asked)
        val web = insta.findViewById<WebView>(R.id.web_view)
        // The page URL is set asynchronously, so the test waits for the web view's first load.
        assertTrue(until { shadowOf(web).lastLoadedUrl != null })
        val authorize = shadowOf(web).lastLoadedUrl
        assertEquals(program.server.url() + "instagram/authorize", authorize)

        // The web view's part: the page is followed through its redirect, then the page reader gets its text.
        val page = OkHttpClient().newCall(Request.Builder().url(authorize).build()).execute()
        // The redirect carries the authorization code as a query parameter.
        assertTrue(page.request.url.toString().startsWith(program.server.url() + "instagram/redirect?code="))
        // Robolectric's web view loads nothing itself, so the test plays its part and calls
        // onPageFinished with the redirect URL.
        shadowOf(web).webViewClient.onPageFinished(web, page.request.url.toString())
        (shadowOf(web).getJavascriptInterface("HTMLOUT") as InstagramAuthActivity.PageReader).process(page.body!!.string())
        // The activity finishes once the page reader has handed over the page text and the sign-in
        // succeeded.
        assertTrue(until { insta.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(insta).resultCode)
        assertTrue(program.prefs().appToken.isNotEmpty())
        // A fresh account still lacks a username, so registration will follow.
        assertTrue(net.getMyUser(true).blockingFirst().data!!.contains("username"))

        shadowOf(hub).receiveResult(asked, Activity.RESULT_OK, null)
        assertEquals(RegisterActivity::class.java.name, program.nextStarted(hub)?.component?.className)
    }

    @Test
    fun registrationSavesEachMissingStepThenWelcomesAndOpensMain() {
        // Signs a fresh account in directly, so the launcher routes it to registration.
        newPhoneAccount("34600222333")
        // Pre-granted so the camera paths run without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val intro = program.launch()
        val open = program.nextStarted(intro)!!
        val register = program.open<RegisterActivity>(open)

        // The face check opens the selfie screen; "not now" goes on to the data steps.
        tap(stepView<FaceCheckFragment>(register).findViewById(R.id.btn_next))
        // The face check step starts the selfie screen.
        val selfie = program.nextStarted(register)!!
        val face = program.open<FaceXActivity>(selfie)
        // The exit button backs out of the selfie without taking one.
        tap(face, R.id.btn_exit)
        // Passes on whatever result code the selfie screen set, since Robolectric does not deliver
        // it.
        shadowOf(register).receiveResult(selfie, shadowOf(face).resultCode, null)

        var v = stepView<NameFragment>(register)
        type(v, R.id.name, "Nerea")
        tap(v.findViewById(R.id.btn_next))

        v = stepView<LocalityFragment>(register)
        // The birthday field opens a DatePickerDialog.
        tap(v.findViewById(R.id.birthday))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based.
        picker.updateDate(1996, 4, 17)
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE))
        // The location field opens a country list, then a city list.
        tap(v.findViewById(R.id.location))
        tapText(stepView<CountryFragment>(register), "Mexico")
        val city = stepView<CityFragment>(register)
        tapText(city, "Jalisco")
        // Confirming the city returns to the locality step.
        tap(city.findViewById(R.id.btn_next))
        v = stepView<LocalityFragment>(register)
        // The chosen city and country come back joined as "City, Country".
        assertTrue(until { v.findViewById<TextView>(R.id.location).text.toString() == "Jalisco, Mexico" })
        tap(v.findViewById(R.id.btn_next))

        tapText(stepView<LookingForFragment>(register), "Dating")
        // Re-reads the current step's view, since the one from the list step is not kept.
        tap(step(register)!!.requireView().findViewById(R.id.btn_next))
        tapText(stepView<SexualityFragment>(register), "Bisexual")
        tap(step(register)!!.requireView().findViewById(R.id.btn_next))
        tapText(stepView<StatusFragment>(register), "Single")
        tap(step(register)!!.requireView().findViewById(R.id.btn_next))
        tapText(stepView<ClosetFragment>(register), "Out to some")
        tap(step(register)!!.requireView().findViewById(R.id.btn_next))

        v = stepView<AboutMeFragment>(register)
        // Waits for the interest list to load before moving on; no interest is tapped, yet four
        // are expected to be saved later.
        assertTrue(until { textViews(v, "Music").isNotEmpty() })
        tap(v.findViewById(R.id.btn_next))

        v = stepView<ConversationFragment>(register)
        type(v, R.id.about, "Hiking and jazz.")
        tap(v.findViewById(R.id.btn_next))

        // Photos: two added with the camera through the photo dialog, the second made main, the first deleted.
        v = stepView<PhotosFragment>(register)
        // Adds two photos, each through the add dialog's camera option and a written capture.
        for (n in 1..2) {
            tap(v.findViewById(R.id.btn_add_photo))
            tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera))
            val capture = program.nextStarted(register)!!
            camera(capture)
            shadowOf(register).receiveResult(capture, Activity.RESULT_OK, null)
            // Waits for the server to hold n photos and for the fragment to stop uploading, so the
            // next add does not overlap a running upload.
            assertTrue(until { me().photos?.size == n && !(step(register) as PhotosFragment).currentUploading })
        }
        // Takes the first two photos in server order.
        val (first, second) = me().photos!!
        // The first upload becomes the main photo.
        assertTrue(first.isMain)
        tap(v.findViewById(R.id.click_photo_2))
        // Marks the photo in slot 2 (the second one) as main.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.main))
        assertTrue(until { me().photos!!.single { it.isMain }.id == second.id })
        assertTrue(until { !(step(register) as PhotosFragment).currentUploading })
        tap(v.findViewById(R.id.click_photo_2))
        // Slot 2 now holds the first photo, as the check that follows shows: deleting it leaves
        // only the second.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete))
        assertTrue(until { me().photos!!.map { it.id } == listOf(second.id) })

        val saved = me()
        assertEquals("Nerea", saved.username)
        assertEquals("Jalisco", saved.location?.name)
        assertEquals(listOf("Dating"), saved.lookingfor?.map { it.name })
        assertEquals(listOf("Bisexual", "Single", "Out to some"), listOf(saved.sexuality?.name, saved.user_status?.name, saved.closets?.name))
        // Four interests are saved even though the step was passed without a choice.
        assertEquals(4, saved.interested?.size)
        assertEquals("Hiking and jazz.", saved.aboutme)
        // An empty list means no profile field is missing anymore.
        assertEquals(emptyList<String>(), net.getMyUser(true).blockingFirst().data)

        // Next is only tapped after uploads settle, so the fragment has no upload in flight.
        assertTrue(until { !(step(register) as PhotosFragment).currentUploading })
        tap(v.findViewById(R.id.btn_next))
        val welcome = program.open<WelcomeActivity>(program.nextStarted(register)!!)
        // The welcome screen has text on it.
        assertTrue(Program.texts(welcome).isNotEmpty())
        tap(welcome, R.id.btn_next)
        assertEquals(MainActivity::class.java.name, program.nextStarted(welcome)?.component?.className)
    }

    @Test
    fun bannedSignsOutToTheHubAndTheOutdatedDialogOpensTheStore() {
        val hub = hub()
        // Goes straight to the e-mail sign-in screen from the hub.
        tap(hub, R.id.rlAlready)
        val email = program.open<LoginEmailActivity>(program.nextStarted(hub)!!)
        type(email.window.decorView, R.id.email, "banned@ulindr.test")
        type(email.window.decorView, R.id.pwd, "banned123")
        // This account is banned, so sign-in leads to the banned screen.
        tap(email, R.id.btn_log_in)
        val banned = program.open<BannedActivity>(program.nextStarted(email)!!)
        assertTrue(text(banned, R.id.banned_user).isNotEmpty())
        // The exit button's listener sits on its inner wrapper view.
        tap(banned.findViewById<View>(R.id.btn_exit).findViewById(R.id.wrapper))
        val restart = program.nextStarted(banned)!!
        assertTrue(banned.isFinishing)
        assertEquals(IntroActivity::class.java.name, restart.component?.className)
        // The restart goes to the launcher with the EXIT extra set.
        assertTrue(restart.getBooleanExtra("EXIT", false))
        // Signing out clears the stored token and user.
        assertTrue(program.prefs().appToken.isNullOrEmpty())
        assertNull(program.prefs().appUser)
        // Every preference goes, the first-run mark too: the restarted launcher shows onboarding, then the hub.
        val intro = program.open<IntroActivity>(restart)
        assertEquals(InfoActivity::class.java.name, program.nextStarted(intro)?.component?.className)

        // hub() clears the first-run mark again, so the launcher goes to the hub this time.
        val screen = hub()
        screen.onViewClick(NavigationRout.OUTDATED)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogUpdate && dialog.isShowing)
        dialog.onBackPressed()
        // Back does not dismiss the outdated dialog.
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.btn_update))
        val store = program.nextStarted(screen)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The update button opens the store listing for this package.
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun anInvalidPhoneNumberOrAWrongCodeSignsNobodyIn() {
        val hub = hub()
        tap(hub, R.id.rlPhone)
        val phone = program.open<LoginPhoneActivity>(program.nextStarted(hub)!!)
        val root = phone.window.decorView
        // A number this short is rejected before any code is sent.
        type(root, R.id.phone, "12345")
        tap(phone, R.id.btn_phone)
        assertTrue(until { text(phone, R.id.error).isNotEmpty() })
        assertFalse(phone.findViewById<View>(R.id.code_wrapper).isShown)

        type(root, R.id.phone, "+34 600 999 888")
        // Editing the number clears the earlier error.
        assertEquals("", text(phone, R.id.error))
        tap(phone, R.id.btn_phone)
        assertTrue(until { phone.findViewById<View>(R.id.code_wrapper).isShown })
        type(root, R.id.code, "000000")
        tap(phone, R.id.btn_confirm)
        assertTrue(until { text(phone, R.id.error_code).isNotEmpty() })
        // A wrong code shows an error and empties the code field.
        assertEquals("", text(phone, R.id.code))
        assertFalse(phone.isFinishing)
        // No token is stored after a failed sign-in.
        assertEquals("", program.prefs().appToken)
    }

    @Test
    fun aPartlyFilledProfileIsAskedOnlyWhatIsMissingAndNextWithoutAChoiceStays() {
        newPhoneAccount("34600666777")
        // Fills every field but the closet step directly on the server.
        net.setPersonName(SavedPerson(username = "Olga")).blockingFirst()
        net.setPersonMainData(SavedPerson(birthday = 820454400L, city_id = 2)).blockingFirst()
        net.setLookingForFields(SaveSettingsBody(SavedSettings(1))).blockingFirst()
        net.setSexualityFields(SaveSettingsBody(SavedSettings(11))).blockingFirst()
        net.setStatusFields(SaveSettingsBody(SavedSettings(21))).blockingFirst()
        val register = program.open<RegisterActivity>(program.nextStarted(program.launch())!!)

        // Registration opens straight on the only missing step, skipping the face check and the
        // steps already filled.
        val closet = stepView<ClosetFragment>(register)
        // Waits for the options to load before trying Next.
        assertTrue(until { textViews(closet, "Out").isNotEmpty() })
        tap(closet.findViewById(R.id.btn_next))
        assertEquals(listOf("closet"), net.getMyUser(true).blockingFirst().data)
        // Next with nothing chosen saves nothing and stays on the step.
        assertTrue(step(register) is ClosetFragment)

        // Exact-text matching picks "Out", not "Out to some".
        tapText(closet, "Out")
        tap(closet.findViewById(R.id.btn_next))
        // Finishing the last missing step of a partial profile goes to the main screen, with no
        // welcome screen.
        assertEquals(MainActivity::class.java.name, program.nextStarted(register)?.component?.className)
        assertEquals("Out", me().closets?.name)
        assertEquals(emptyList<String>(), net.getMyUser(true).blockingFirst().data)
    }

    @Test
    fun aResetLinkWithoutAMailedCodeSetsNothing() {
        // Opens the link handler explicitly for any URL, without resolving it.
        fun link(url: String) = program.open<InAppHandlerActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClassName(app, InAppHandlerActivity::class.java.name))
        val bare = link(program.server.url() + "forgot")
        assertTrue(bare.isFinishing)
        // A link with no code starts nothing.
        assertNull(shadowOf(bare).nextStartedActivity)

        // A well-formed code that was never mailed still opens the password screen.
        val unknown = link(program.server.url() + "forgot?code=123456")
        val set = program.open<SetPasswordActivity>(program.nextStarted(unknown)!!)
        type(set.window.decorView, R.id.pwd, "whatever99")
        tap(set, R.id.btn_set)
        // The server rejects the unknown code and the screen shows an error.
        assertTrue(until { text(set, R.id.error).isNotEmpty() })
        // After the rejection the password screen stays open and starts nothing.
        assertNull(shadowOf(set).nextStartedActivity)
        // An existing account can still sign in with its original password after the rejected
        // attempt.
        program.signIn("carla@ulindr.test", "carla1234")
    }
}
