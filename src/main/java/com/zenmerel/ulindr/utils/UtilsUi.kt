package com.zenmerel.ulindr.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zenmerel.ulindr.R

/**
 * Text and dialog helpers for the screens.
 */
object UtilsUi {

    /**
     * The server sends text with characters outside ASCII written as \uXXXX escapes (surrogate
     * pairs for emoji); this turns them back into characters and leaves all other text as it is.
     */
    @JvmStatic
    fun decodeFromNonLossyAscii(text: String?): String {
        if (text == null) return ""
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val hex = if (text.startsWith("\\u", i) && i + 6 <= text.length) text.substring(i + 2, i + 6) else null
            if (hex != null && hex.all { Character.digit(it, 16) >= 0 }) {
                out.append(hex.toInt(16).toChar())
                i += 6
            } else {
                out.append(text[i])
                i++
            }
        }
        return out.toString()
    }

    /**
     * Asks the person to rate the app and opens its store page on yes.
     */
    @JvmStatic
    fun rateDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_yes) { _, _ ->
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }
            .setNegativeButton(R.string.rate_no, null)
            .show()
    }
}
