/*
 * Keeps one OkHttp WebSocket to the Constants address and turns its JSON messages into
 * notifications or bus events. connect opens a socket only when none is held; OkHttp then calls
 * onOpen, which sends a hello with the stored token, and onMessage, which parses each text into a
 * Wrapper. The webSocket field is the shared state: onClosed and onFailure reconnect only for the
 * socket still held there.
 */
package com.zenmerel.ulindr.repo.socket

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.zenmerel.ulindr.App
import com.zenmerel.ulindr.bus.Bus
import com.zenmerel.ulindr.bus.IncomeEvent
import com.zenmerel.ulindr.model.api.Wrapper
import com.zenmerel.ulindr.repo.pref.PrefHelper
import com.zenmerel.ulindr.utils.Constants
import com.zenmerel.ulindr.utils.Utils
import com.zenmerel.ulindr.utils.isTopActivity
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Must be built through the injected constructor, because context, preferencesHelper and gson are
 * set only there.
 */
@Singleton
class AppSocketHelper() : WebSocketListener(), SocketHelper {
    /** Read when a socket opens, so that the server setting (utils/Constants) in force then is used. */
    private val wsRequest: Request get() = Request.Builder().url(Constants.getWsuri()).build()
    private var webSocket: WebSocket? = null
    private val client: OkHttpClient = OkHttpClient()
    /**
     * Handler() binds to the looper of the thread that builds this helper, so delayed pings run on
     * that thread.
     */
    private val handler = Handler()
    private val normalClosureStatus = 1000
    private lateinit var context: Context
    private lateinit var preferencesHelper: PrefHelper
    private lateinit var gson: Gson

    @Inject
    constructor(context: Context, gson: Gson, preferencesHelper: PrefHelper) : this() {
        this.context = context
        this.preferencesHelper = preferencesHelper
        this.gson = gson
    }

    /**
     * Hello frame: the stored token with wsType 0, sent by onOpen once per opened socket.
     */
    private val helloWS: String
        get() {
            val wrapper = Wrapper()
            wrapper.token = preferencesHelper.appToken
            wrapper.wsType = 0
            return Gson().toJson(wrapper)
        }

    private val pingWS: String
        get() {
            val wrapper = Wrapper()
            wrapper.token = preferencesHelper.appToken
            wrapper.wsType = -3
            return Gson().toJson(wrapper)
        }


    override fun disconnect() {
        if (webSocket != null) webSocket!!.close(normalClosureStatus, "ANDROID CLOSE")
        // Clearing the field before OkHttp reports the close makes onClosed see a stale socket and
        // skip reconnecting.
        webSocket = null
    }

    /**
     * A type 0 reply without error sends a ping at once and each -3 sends one 40 s later, so every
     * such reply leads to one more ping; 7 and 8 reach the bus only while a matching screen is on
     * top and visible.
     */
    private fun handleMessage(payload: String) {
        val wrapper = gson.fromJson(payload, Wrapper::class.java)
        try {
            when (wrapper.wsType) {
                -3 -> {
                    // keep-alive: answer the server's ping after a delay
                    try {
                        // Token and socket are checked when the 40000 ms delay ends, so a
                        // disconnect or cleared token in between ends the chain.
                        handler.postDelayed({
                            try {
                                if (!TextUtils.isEmpty(preferencesHelper.appToken)) {
                                    if (webSocket != null) webSocket!!.send(pingWS)
                                }
                            } catch (ignored: Exception) {
                            }
                        }, 40000)
                    } catch (ignored: Exception) {
                    }

                }
                1, 3, 9, 10 -> Utils.showNotification(context, wrapper.gcm)

                7 -> if (context.isTopActivity("ChatUserActivity") && App.activityChatIsVisible) {
                    Bus.eventIncome(IncomeEvent(wrapper))
                } else if (context.isTopActivity("MainActivity") && App.activityMainIsVisible) {
                    Bus.eventIncome(IncomeEvent(wrapper))
                } else {
                    Utils.showNotification(context, wrapper.gcm)
                }

                8 -> if (context.isTopActivity("MainActivity") && App.activityMainIsVisible) {
                    Bus.eventIncome(IncomeEvent(wrapper))
                } else {
                    Utils.showNotification(context, wrapper.gcm)
                }

                0 -> if (wrapper.error == null) {
                    if (webSocket != null) webSocket!!.send(pingWS)
                }

                -1 -> {
                }

                else -> {
                    Utils.showNotification(context, wrapper.gcm)
                    // The notification is built first, then subscribers get the wrapper with -500
                    // for any unlisted type.
                    wrapper.wsType = -500
                    Bus.eventIncome(IncomeEvent(wrapper))
                }
            }
        } catch (e: Exception) {
            // Any exception in the branches falls back to a notification for the message.
            Utils.showNotification(context, wrapper.gcm)
        }

    }

    /*  WEBSOCKET */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (!TextUtils.isEmpty(preferencesHelper.appToken)) {
            webSocket.send(helloWS)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        handleMessage(text)
    }


    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close with code 1000 so the close can complete.
        webSocket.close(normalClosureStatus, null)
        println("Closing : $code / $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        println("CLOSED : $code / $reason")
        // A socket that is no longer the current one, as after disconnect, changes nothing.
        if (this.webSocket !== webSocket) return
        // Example: code 1001 opens a new socket at once, while 1000 leaves none held until connect
        // is called.
        if (code != normalClosureStatus) {
            this.webSocket = client.newWebSocket(wsRequest, this@AppSocketHelper)
        } else {
            this.webSocket = null
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        println("ERROR WEBSOCKET: " + t.message)
        // A failure of the current socket replaces it with a new one from the same request.
        if (this.webSocket === webSocket) this.webSocket = client.newWebSocket(wsRequest, this@AppSocketHelper)
    }

    override fun connect() {
        // Repeated calls while a socket is held, even one still opening, create no second socket.
        if (webSocket == null) webSocket = client.newWebSocket(wsRequest, this)
    }
}
