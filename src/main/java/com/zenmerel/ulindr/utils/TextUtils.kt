/*
 * Helpers for text: a process-wide cache of typefaces loaded from assets, validity checks for
 * names, e-mails, passwords and phone numbers on nullable Editable and String receivers, span
 * builders that turn a multi-word title into a two-line styled SpannableString, and a wrapper that
 * swaps a thrown Exception for a default value. Apart from the typeface cache, which grows with
 * each distinct asset path loaded, the functions keep no state.
 */
package com.zenmerel.ulindr.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenmerel.ulindr.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Hashtable
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Keyed by asset path; Hashtable is synchronized, so calls from different threads do not corrupt
 * it, though two threads may both load the same missing font.
 */
private val fontCache: Hashtable<String, Typeface> = Hashtable()

fun getTypeface(name: String, context: Context): Typeface? {
    var tf = fontCache[name]
    if (tf == null) {
        try {
            tf = Typeface.createFromAsset(context.assets, name)
            fontCache[name] = tf
        } catch (e: Exception) {
            return null
        }
    }
    return tf
}

fun Editable?.isNameValid(): Boolean {
    return this != null && this.trim().isNotEmpty()
}

fun Editable?.isEmailValid(): Boolean {
    return this != null && this.trim().isNotEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()
}

fun String?.isEmailValid(): Boolean {
    return this != null && this.trim().isNotEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(this.trim().toString()).matches()
}

fun String?.isNameValid(): Boolean {
    return this != null && this.trim().isNotEmpty()
}

fun Editable?.isPwdValid(): Boolean {
    // Length is counted after trimming, so outer whitespace does not count: "  abcde  " trims to
    // five characters and fails.
    return this != null && this.trim().isNotEmpty() && this.trim().length > 5
}

fun Editable?.isPhoneValid(): Boolean {
    if(this == null) return false
    val pnu = PhoneNumberUtil.getInstance()
    try {
        // The added plus sign makes the parser read the leading digits as the country calling
        // code, so the text must begin with that code, e.g. "44" followed by a national number.
        val phone = pnu.parse("+${this}", Locale.getDefault().country)
        return pnu.isValidNumber(phone)
    } catch (e: NumberParseException) {
        return false
    }
}

private fun isStrongPassword(password: String): Boolean {
    val pattern: Pattern

    /*
    ^                 # start-of-string
    (?=.*[0-9])       # a digit must occur at least once
    (?=.*[a-z])       # a lower case letter must occur at least once
    (?=.*[A-Z])       # an upper case letter must occur at least once
    (?=.*[@#$%^&+=])  # a special character must occur at least once
    (?=\\S+$)          # no whitespace allowed in the entire string
    .{6,}             # anything, at least six places though
    $                 # end-of-string
    */
    val pw_pattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{6,}$"

    // The pattern is compiled again on every call; matches() must cover the whole input, e.g.
    // "Abc12@" passes while "abc12@" fails for lacking an upper case letter.
    pattern = Pattern.compile(pw_pattern)
    val matcher: Matcher = pattern.matcher(password)
    return matcher.matches()
}

// Breaks the line after the second word and styles the upper-cased first two words
fun String?.decoratePack(ctx: Context, reverse: Boolean = false): SpannableString? {
   if(this != null) {
        // cdx is the index of the second space; the receiver needs at least two spaces, otherwise
        // cdx is -1 and replaceRange throws. For "Gold pack plus" cdx is 9.
        val cdx = this.indexOf(" ", this.indexOf(" ") + 1)
        var trimmed = this.replaceRange(cdx, cdx + 1, "\n").toString()
        val base = trimmed.substring(0, cdx).uppercase()
        // Only the part before the break is upper-cased, giving "GOLD PACK\nplus"; the spans below
        // cover 0 until cdx, the first line, except the white colour in reverse mode, which covers
        // the whole text.
        val txt = trimmed.replaceRange(0, cdx, base).toString()
        val spanText = SpannableString(txt)

        // TypefaceSpan taking a Typeface exists only from API 28; older devices get a plain bold
        // style instead of the bundled font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spanText.setSpan(TypefaceSpan(Typeface.create(ResourcesCompat.getFont(ctx,
                R.font.sfc_bold), Typeface.NORMAL)),
                0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else {
            spanText.setSpan(StyleSpan(Typeface.BOLD), 0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if(reverse){
            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.u_white)),
                0, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.start_btn)), 0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Size is in dip because the second argument is true.
        spanText.setSpan(AbsoluteSizeSpan(20, true), 0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanText
    }
    return null
}
// Breaks the line after the second word and styles the upper-cased first two words
fun String?.decoratePackSheet(ctx: Context, reverse: Boolean = false): SpannableString? {
    if(this != null) {
        val cdx = this.indexOf(" ", this.indexOf(" ") + 1)
        var trimmed = this.replaceRange(cdx, cdx + 1, "\n").toString()
        val base = trimmed.substring(0, cdx).uppercase()
        val txt = trimmed.replaceRange(0, cdx, base).toString()
        val spanText = SpannableString(txt)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spanText.setSpan(TypefaceSpan(Typeface.create(ResourcesCompat.getFont(ctx,
                R.font.sfc_bold), Typeface.NORMAL)),
                0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else {
            spanText.setSpan(StyleSpan(Typeface.BOLD), 0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if(reverse){
            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.u_white)),
                0, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.start_btn)), 0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanText.setSpan(AbsoluteSizeSpan(20, true), 0, cdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanText
    }
    return null
}
/**
 * Only Exception subclasses are caught; an Error still propagates. The default is returned as
 * given, e.g. safe({ "x".toInt() }, 0) yields 0.
 */
fun <T>safe(function: () -> T, any: T): T {
    try {
        return function()
    }catch (e: Exception){
        return any
    }
}

/** The same with the function as receiver: provider.safe(default). */
@JvmName("safeOf")
fun <T> (() -> T).safe(any: T): T = safe(this, any)
