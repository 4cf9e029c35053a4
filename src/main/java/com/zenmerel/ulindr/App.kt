/*
 * Sets up the process-wide application: Dagger builds the component that injects socketHelper, and
 * onCreate then configures vector drawables, Facebook app events, bundled emoji and analytics.
 * Flurry is started asynchronously, only once the Firebase instance id request completes.
 * FirebaseAnalytics is stored synchronously in the companion, next to visibility flags that other
 * code reads. MultiDex is installed when the base context is attached, before onCreate runs.
 */
package com.zenmerel.ulindr

import android.content.Context
import android.os.StrictMode
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.multidex.MultiDex
import com.zenmerel.ulindr.di.DaggerApplicationComponent
import com.zenmerel.ulindr.repo.socket.SocketHelper
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.flurry.android.marketing.FlurryMarketingModule
import com.flurry.android.marketing.FlurryMarketingOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

class App : DaggerApplication() {

    @Inject
    lateinit var socketHelper: SocketHelper

    override fun onCreate() {
        // DaggerApplication performs injection here, so socketHelper is usable only after this
        // call.
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AppEventsLogger.activateApp(this)
        EmojiCompat.init(BundledEmojiCompatConfig(this))

        // The listener runs after onCreate has returned, so Flurry is not yet built while the rest
        // of start-up continues; a failed task or a null token leaves messageToken as an empty
        // string.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { result ->
                val messageToken = if (result.isSuccessful) result.result?.token.orEmpty() else ""

                // Setup Flurry Messaging
                val flurryMarketingOptions = FlurryMarketingOptions.Builder()
                    .setupMessagingWithManualIntegration(messageToken)
                    .withDefaultNotificationChannelId("Flurry_Messages")
                    .withDefaultNotificationIconResourceId(R.drawable.notification)
                    .withDefaultNotificationIconAccentColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .build()
                // Marketing module to initialize the agent with.
                val marketingModule = FlurryMarketingModule(flurryMarketingOptions)

                // Build FlurryAgent session

                FlurryAgent.Builder()
                    .withDataSaleOptOut(false) // CCPA - Do Not Sell My Personal Information.
                    .withCaptureUncaughtExceptions(true) // Let Flurry handle crashes.
                    .withIncludeBackgroundSessionsInMetrics(true) // Include stats from background sessions.
                    .withModule(marketingModule) // Add modules to enhance the functionality of FlurryAgent.
                    .withLogLevel(Log.VERBOSE) // Logging will display Flurry Debug log output.
                    .withPerformanceMetrics(FlurryPerformance.ALL) // For Flurry to capture performance metrics.
                    .build(this, "YOUR_FLURRY_API_KEY")
            }

        // Kept in the companion so code without a Context can log events; it stays null until this
        // line runs.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Replaces the thread policy with one that permits every operation, so StrictMode flags
        // nothing on this thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Errors RxJava cannot deliver to a subscriber are written to the Crashlytics log as text
        // instead of going to the default handler.
        RxJavaPlugins.setErrorHandler { FirebaseCrashlytics.getInstance().log(it.toString()) } // log unhandled Rx errors
    }

    override fun onTerminate() {
        socketHelper.disconnect()
        super.onTerminate()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerApplicationComponent.builder().application(this).build()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Must follow super.attachBaseContext, since installing secondary dex files needs the
        // attached base context.
        MultiDex.install(this)
    }

    companion object {
        var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Explicit JVM getter names give Java callers isActivityMainIsVisible and
         * isActivityChatIsVisible instead of the default get-prefixed names.
         */
        @get:JvmName("isActivityMainIsVisible")
        var activityMainIsVisible = false
        @get:JvmName("isActivityChatIsVisible")
        var activityChatIsVisible = false
    }
}
