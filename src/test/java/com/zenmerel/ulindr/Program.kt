package com.zenmerel.ulindr

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.repo.net.SignIn
import com.zenmerel.ulindr.repo.net.SignInPhone
import com.zenmerel.ulindr.repo.pref.AppPrefHelper
import com.zenmerel.ulindr.splashScreen.IntroActivity
import com.zenmerel.ulindr.stubserver.UlindrServer
import com.zenmerel.ulindr.utils.Constants
import androidx.core.content.FileProvider
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of running the program under Robolectric (App comes from the manifest): the
 * stand-in server on a free port of 127.0.0.1 as the app's server, the launcher activity, and
 * the activities that the program itself starts, with the intents it puts.
 */
class Program {
    val server: UlindrServer = UlindrServer.start(0)

    init {
        System.setProperty(Constants.SERVER_SETTING, server.url())
    }

    /** Ends the program as the system does (App.onTerminate closes its socket), then the server. */
    fun stop() {
        RuntimeEnvironment.getApplication().onTerminate()
        // a socket that the server's end cuts before the close handshake reconnects at once, for ever;
        // one left by an earlier test's app is closed normally here too
        server.closeSockets()
        waitFor(5) { server.openSockets() == 0 }
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    /** The app's own preferences (the name that di/AndroidModule gives them). */
    fun prefs() = AppPrefHelper(RuntimeEnvironment.getApplication(), "ulindr_pref", Gson())

    /** Signs [email] in on the server and keeps the token as the app does after a sign-in;
     *  meet-up marked informed unless asked, so the first switch's chat-up sheet stays away. */
    fun signIn(email: String, password: String, meetUpInformed: Boolean = true) {
        val pref = prefs()
        pref.isFirstTimeRun = false
        if (meetUpInformed) pref.setMeetUpInformed()
        val net = AppNetHelper(RuntimeEnvironment.getApplication(), Gson(), pref)
        pref.setAppToken(net.signIn(SignIn(email, password)).blockingFirst().user_access_token)
    }

    /** Another account (or the same on another device), signed in on its own preferences, acting through the app's own AppNetHelper. */
    fun account(email: String, password: String): AppNetHelper {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPrefHelper(context, "other-$email", Gson())
        val net = AppNetHelper(context, Gson(), prefs)
        prefs.setAppToken(net.signIn(SignIn(email, password)).blockingFirst().user_access_token)
        return net
    }

    /** Like [waitFor], but the main looper's clock runs too (delayed posts, pager scrolls, frames). */
    fun settle(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** Runs the main looper, letting the app's network threads work, until [done] or [seconds] pass. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity that [from] starts, within [seconds]: its intent, or null. */
    fun nextStarted(from: Activity, seconds: Int = 10): Intent? {
        var next: Intent? = null
        waitFor(seconds) { next = shadowOf(from).nextStartedActivity; next != null }
        return next
    }

    /** Creates and shows the activity that [intent] names, as the system would. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The launcher activity, as the launcher starts it. */
    fun launch(): IntroActivity = Robolectric.buildActivity(IntroActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    /** Launches the program and follows the screens it opens by itself (the first within 10 s,
     *  each later one within [settle] s); the one it stays on. */
    fun land(settle: Int = 3): Activity {
        var at: Activity = launch()
        var next = nextStarted(at)
        while (next != null) {
            at = open(next)
            next = nextStarted(at, settle)
        }
        return at
    }

    companion object {
        /** The texts that [activity] shows: every visible TextView's, in layout order. */
        fun texts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }

    // job-auth: a new account signed in, and a tap on a view whose listener works after a delay
    /** Signs in by phone the account of [uid] (a new one: its profile still to fill) and keeps the token as the app does. */
    fun signInPhone(uid: String) {
        val pref = prefs()
        pref.isFirstTimeRun = false
        val net = AppNetHelper(RuntimeEnvironment.getApplication(), Gson(), pref)
        pref.setAppToken(net.signInPhone(SignInPhone(uid, "stub-token:$uid")).blockingFirst().user_access_token)
    }

    /** Clicks [view] and lets the main looper's clock run past UlindrActivity.proceedWithDelay's 150 ms. */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** A short tap on [view] as a finger gives it (down, then up 10 ms later). */
    fun touch(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** One frame of [view], as the display draws it (MotionLayout moves its transitions while drawing). */
    fun drawn(view: View) = view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

    /** FileProvider keeps its roots in a static cache: drops the ones of an earlier test's data dirs. */
    fun dropFileProviderRoots() =
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    // ---- added for jobs 15 and 24 (chat, live events)
    /** Makes [activity] the top of the running task as the system reports it to
     *  ActivityManager.getRunningTasks (which Robolectric leaves empty); null: another app is on top. */
    fun onTop(activity: Activity?) {
        val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = activity?.componentName ?: ComponentName("com.android.launcher3", "com.android.launcher3.Launcher")
        }))
    }
}
