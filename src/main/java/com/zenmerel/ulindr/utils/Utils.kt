package com.zenmerel.ulindr.utils

import android.content.Context
import android.util.Patterns
import com.zenmerel.ulindr.events.NotificationHelper
import com.zenmerel.ulindr.model.auxi.GCMModel
import com.google.gson.Gson

/**
 * App-wide helpers that Java and Kotlin callers reach as Utils.x.
 */
object Utils {

    @JvmField
    val gson = Gson()

    /**
     * Shows the push or socket payload as a system notification; a null payload shows nothing.
     */
    @JvmStatic
    fun showNotification(context: Context, gcm: GCMModel?) {
        if (gcm == null) return
        NotificationHelper.Builder().context(context).notification(gcm).autoCancelable(true).build().sendNotification()
    }

    @JvmStatic
    fun isURL(text: String?): Boolean = text != null && Patterns.WEB_URL.matcher(text.trim()).matches()

    @JvmStatic
    fun isValidEmailAddress(email: String?): Boolean = email.isEmailValid()
}
