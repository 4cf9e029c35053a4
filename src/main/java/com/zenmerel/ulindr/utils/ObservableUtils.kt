/*
 * Builds a map of device, app and language headers, and wraps RxJava observables so that results
 * arrive on the main thread as ExceptionWrappers or values. getHeaders is asynchronous: it waits
 * for the Firebase instance id task and only then calls back with the map. request turns
 * unknown-host errors, HTTP errors with JSON bodies, existing wrappers and any other throwable
 * into wrappers that carry a message, an HTTP code, a web error code and the raw text. handleError
 * replaces every failure except an unknown host with a substitute observable.
 */
package com.zenmerel.ulindr.utils

import android.os.Build
import android.text.TextUtils
import com.zenmerel.ulindr.BuildConfig
import com.zenmerel.ulindr.beans.ExceptionWrapper
import com.zenmerel.ulindr.repo.net.LangProvider
import com.zenmerel.ulindr.repo.net.SubLangProvider
import com.zenmerel.ulindr.repo.net.UlindrErrorResponse
import com.zenmerel.ulindr.repo.net.UserData
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import org.json.JSONObject
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Locale

fun getHeaders(result: (headers: Map<String, String>) -> Unit) {
    FirebaseInstanceId.getInstance().let {
        it.instanceId.addOnCompleteListener { fb ->
            var token = ""
            // A failed token fetch still calls back, sending an empty firebase-token header.
            if (fb.isSuccessful) {
                fb.result?.token?.let { token = it }
            }

            val headers: MutableMap<String, String> = mutableMapOf()
            Locale.getDefault().let {
                headers.put("lang", LangProvider(it)())
                headers.put("sublang", SubLangProvider(it)())
            }
            headers.put("version", BuildConfig.VERSION_CODE.toString())
            headers.put("firebase-token", token)
            headers.put("request-type", "Android")
            headers.put("brand", Build.MANUFACTURER)
            headers.put("model", Build.MODEL)
            headers.put("so", Build.VERSION.SDK_INT.toString())

            // result runs inside the Task listener, not on the caller's stack, so callers must not
            // expect the headers right after getHeaders returns.
            result(headers)
        }
    }
}

/**
 * Only downstream emissions move to the main thread. Upstream work keeps whatever scheduler it
 * already has.
 */
fun <T> Observable<T>.toFront(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Every failure reaches onErrorAction as an ExceptionWrapper, and both actions run on the main
 * thread.
 */
inline fun <T> Observable<T>.request(
    crossinline onNextAction: (T) -> Unit,
    crossinline onErrorAction: (ExceptionWrapper) -> Unit
): Disposable =
    toFront().subscribe(
        { onNextAction(it) },
        { e ->
            try {
                when (e) {
                    is UnknownHostException -> {
                        // A failed host lookup gets the fixed code 998 and a NETWORK: prefix.
                        onErrorAction(ExceptionWrapper("NETWORK: ${e.message}", 998, rawReason = "$e"))
                    }
                    is HttpException -> {
                        var msg = ""
                        var errorWeb = 0
                        var userData: UserData? = null
                        try {
                            // The body is read once into json so that both parse attempts use the
                            // same text.
                            val json = e.response()?.errorBody()?.string()
                            try {
                                val error = Gson().fromJson(json, UlindrErrorResponse::class.java)
                                // A missing code counts as 0.
                                val code = error.code.takeIf { it != null } ?: 0
                                userData = error.userData
                                // The message is the first non-null of user_message, error, msg
                                // and message, falling back to "Error".
                                msg = error.data?.user_message ?: error.error ?: error.msg ?: error.message ?: "Error"
                                // only the banned (15) and -16 (16) codes are passed on, anything else is 0
                                if (code == -15 || msg == "User is banned") errorWeb = 15
                                else if (code == -16) errorWeb = 16
                            } catch (ex: Exception) {
                                // This runs when Gson cannot map the body. If json is not a JSON
                                // object this throws too, and the outer catch uses the HTTP status
                                // message.
                                val jsonObject = JSONObject(json)
                                val message: String? = jsonObject.optString("message")
                                val msg2: String? = jsonObject.optString("msg")
                                val error: String? = jsonObject.optString("error")
                                val code = jsonObject.optInt("code")
                                jsonObject.optJSONObject("userData")?.let {
                                    userData =
                                        UserData(it.optInt("id"), it.optString("username"), it.optString("location"), it.optString("country"), it.optString("loginmode"))
                                }
                                if (code == -15 || message == "User is banned" || msg2 == "User is banned") errorWeb = 15
                                else if (code == -16) errorWeb = 16
                                // optString gives an empty string for missing keys, so the filter
                                // keeps only texts that are present. For example, message "x" and
                                // error "y" give "x, y".
                                msg = TextUtils.join(", ", ArrayList(listOf(message, msg2, error))
                                    .filter { !TextUtils.isEmpty(it) })
                            }
                        } catch (ex: Exception) {
                            // Reached when reading the body fails or when both parses fail.
                            msg = e.message()
                        }
                        // errorWeb stays 0 unless a banned code or the -16 code was found.
                        onErrorAction(ExceptionWrapper(msg, e.code(), errorWeb, "$e", userData))
                    }
                    is ExceptionWrapper -> onErrorAction(e)
                    else -> {
                        // Other throwables keep their message when they have one, and otherwise
                        // carry only their raw text.
                        if (e.message != null) {
                            onErrorAction(ExceptionWrapper("${e.message}", rawReason = "$e"))
                        } else
                            onErrorAction(ExceptionWrapper(rawReason = "$e"))
                    }
                }
            } catch (ex: Exception) {
                // A throw inside this mapping still reaches onErrorAction, carrying only the new
                // exception's text.
                onErrorAction(ExceptionWrapper(rawReason = "$ex"))
            }
        }
    )

/**
 * Same as the extension form, but callable from Java under the name requestOf.
 */
@JvmName("requestOf")
inline fun <T> request(observable: Observable<T>, crossinline onNext: (T) -> Unit, crossinline onError: (ExceptionWrapper) -> Unit): Disposable =
    observable.request(onNext, onError)

/**
 * Any error other than UnknownHostException is replaced by fake's observable, which is built only
 * when that error occurs. Host failures still propagate, so request can report them as network
 * errors.
 */
inline fun <T> Observable<T>.handleError(crossinline fake: () -> Observable<T>): Observable<T> =
    onErrorResumeNext(Function<Throwable, Observable<T>> {
        when (it) {
            is UnknownHostException -> {
                Observable.error<T>(it)
            }
            else -> {
                fake()
            }
        }
    })
