package com.zenmerel.ulindr.utils

/**
 * The server's addresses. The system property "ulindr.server" (e.g. http://127.0.0.1:8080/)
 * points the REST calls and the websocket at another server; without it the app's own address
 * stands.
 */
object Constants {

    const val SERVER_SETTING = "ulindr.server"

    @JvmStatic
    fun getApiUrl(): String = System.getProperty(SERVER_SETTING) ?: "https://api-v2-prod.example/"

    /** The websocket lives on the same server, under ws or wss. */
    @JvmStatic
    fun getWsuri(): String = getApiUrl().replaceFirst("http", "ws") + "ws"
}
