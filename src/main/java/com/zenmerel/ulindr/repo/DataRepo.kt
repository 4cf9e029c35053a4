package com.zenmerel.ulindr.repo

import android.content.Context
import com.zenmerel.ulindr.beans.PagedGirlRequest
import com.zenmerel.ulindr.repo.db.DatabaseHelper
import com.zenmerel.ulindr.repo.net.Listing
import com.zenmerel.ulindr.repo.net.ListingCallback
import com.zenmerel.ulindr.repo.net.NetHelper
import com.zenmerel.ulindr.repo.pref.PrefHelper
import com.zenmerel.ulindr.repo.socket.SocketHelper
import com.google.gson.Gson

/**
 * Combines PrefHelper, NetHelper, DatabaseHelper and SocketHelper behind one type, so a single
 * injected object exposes all of them along with the shared Context and Gson.
 */
interface DataRepo:PrefHelper,NetHelper,DatabaseHelper,SocketHelper {


    val appContext: Context
    val gson: Gson

    fun increaseCreditsSafe(credits: Int)
    fun updateStateSafe(credits: Int, meetUp: Boolean)
    fun updateStateSafe(credits: Int)
    fun updateStateSafe(meetUp: Boolean)

    fun updateState2Safe(credits: Int, filters: Boolean)
    fun updateState3Safe(credits: Int, chats: Int, notifications: Int)
    fun updateState4Safe(credits: Int, chats: Int, notifications: Int, meetUp: Boolean)
    fun <T> getPagedItems(params: PagedGirlRequest, callback: ListingCallback<T>): Listing<T>


}
