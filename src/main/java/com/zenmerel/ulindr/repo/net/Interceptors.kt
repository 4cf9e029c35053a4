package com.zenmerel.ulindr.repo.net

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * Marks every request as the Android app's, asking for JSON.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("request-type", "Android")
            .build()
    )
}

/**
 * Sends the device's language, app version, time zone and model with every request, under the
 * same header names as getHeaders() in utils/ObservableUtils.
 */
class DeviceInfoInterceptor(
    private val lang: String,
    private val sublang: String,
    private val version: Int,
    private val timeZone: String,
    private val osVersion: String,
    private val brand: String,
    private val model: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("lang", lang)
            .header("sublang", sublang)
            .header("version", version.toString())
            .header("timezone", timeZone)
            .header("so", osVersion)
            .header("brand", brand)
            .header("model", model)
            .build()
    )
}

/** The language part of a locale, e.g. "en" of en_US; empty for a locale without one. */
class LangProvider(private val locale: Locale) : () -> String {
    override fun invoke(): String = locale.language.lowercase()
}

/** The region part of a locale, e.g. "us" of en_US; empty for a locale without one. */
class SubLangProvider(private val locale: Locale) : () -> String {
    override fun invoke(): String = locale.country.lowercase()
}
