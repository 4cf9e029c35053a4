/*
 * Gathers preference, network, database and socket access behind one interface and adds the app
 * Context, a Gson instance and paging. getPagedItems takes a PagedGirlRequest and a
 * ListingCallback and returns a Listing of items typed by that callback.
 */
package com.zenmerel.ulindr.repo;

import android.content.Context;
import com.zenmerel.ulindr.beans.PagedGirlRequest;
import com.zenmerel.ulindr.repo.db.DatabaseHelper;
import com.zenmerel.ulindr.repo.net.Listing;
import com.zenmerel.ulindr.repo.net.ListingCallback;
import com.zenmerel.ulindr.repo.net.NetHelper;
import com.zenmerel.ulindr.repo.pref.PrefHelper;
import com.zenmerel.ulindr.repo.socket.SocketHelper;
import com.google.gson.Gson;

public interface DataRepo extends PrefHelper, NetHelper, DatabaseHelper, SocketHelper {


    Context getAppContext();
    Gson getGson();

    /**
     * Each Safe method has the same parameters as its DatabaseHelper counterpart without the Safe
     * suffix.
     */
    void increaseCreditsSafe(int credits);
    void updateStateSafe(int credits, boolean meetUp);
    void updateStateSafe(int credits);
    void updateStateSafe(boolean meetUp);

    void updateState2Safe(int credits, boolean filters);
    void updateState3Safe(int credits, int chats, int notifications);
    void updateState4Safe(int credits, int chats, int notifications, boolean meetUp);
    <T> Listing<T> getPagedItems(PagedGirlRequest params, ListingCallback<T> callback);


}
