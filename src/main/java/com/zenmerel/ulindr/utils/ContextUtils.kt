/*
 * Extension helpers on Context and Activity that show toasts, show or hide the soft keyboard,
 * check the class name of the top running task and show a dialog with a transparent window
 * background. Each helper looks up its system service when called and keeps no state. When a
 * service or a needed receiver is null, the helper does nothing or returns false instead of
 * throwing.
 */
package com.zenmerel.ulindr.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

/**
 * A null receiver turns the toast into a no-op, so callers can pass a context that may already be
 * gone.
 */
fun Context?.showToast(text: String) {
    if (this != null) Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * Here text is a string resource id, not literal text.
 */
fun Context?.showToast(text: Int) {
    if (this != null) Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.showKeyboard(view: EditText?) {
    if (view == null) return
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.hideKeyboard(vararg view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    for (v in view) imm?.hideSoftInputFromWindow(v.windowToken, 0)
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // With no focused view, a new View that is attached to no window supplies the token.
    val v = currentFocus ?: View(this)
    imm?.hideSoftInputFromWindow(v.windowToken, 0)
}

fun Context.isTopActivity(compare: String): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val topActivity: ComponentName? = am?.getRunningTasks(1)?.getOrNull(0)?.topActivity
    // This matches by substring, so compare "Main" matches any top class whose name contains Main.
    // A missing service or an empty task list gives false.
    return topActivity?.className?.contains(compare) ?: false
}

/**
 * The dialog is shown before f runs, so f receives a dialog that is already showing the res
 * layout.
 */
fun Context.showDialogAlert(res: Int, f: (AlertDialog) -> Unit) {
    AlertDialog.Builder(this)
        .setView(res)
        .create()
        .apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        .also { it.show() }
        .run(f)
}
