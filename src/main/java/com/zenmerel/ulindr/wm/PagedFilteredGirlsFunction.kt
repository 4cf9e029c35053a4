/*
 * Builds the paged user list for MainViewModel. apply hands the request to
 * repository.getPagedItems with a callback: its loadInitial fetches server page 1 and its
 * loadAfter fetches later pages. Both insert marker items at fixed absolute positions. Each
 * response sets viewModel.browsingEnabled, and loadAfter reads that flag to decide whether to stop
 * at 100 users and add an end item. Requests are added to viewModel.subscription, and failures go
 * to the error handler objects.
 */
package com.zenmerel.ulindr.wm

import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.PagedGirlRequest
import com.zenmerel.ulindr.beans.ResultCallback
import com.zenmerel.ulindr.repo.net.Listing
import com.zenmerel.ulindr.repo.net.ListingCallback
import com.zenmerel.ulindr.utils.request
import kotlin.math.ceil

internal class PagedFilteredGirlsFunction(private val viewModel: MainViewModel) :
    Function<PagedGirlRequest, Listing<GirlAdapterItem>> {
    override fun apply(request: PagedGirlRequest): Listing<GirlAdapterItem> = viewModel.repository.getPagedItems(request, object : ListingCallback<GirlAdapterItem> {
        // Always asks for server page 1 whatever the limit, and places the resulting items at
        // position 0.
        override fun loadInitial(limit: Int, resultCallback: ResultCallback<Boolean>, params: PagedGirlRequest, initialLoad: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadInitialCallback<GirlAdapterItem>) {
            viewModel.subscription.add(viewModel.repository.getGirls(params.lat, params.lon, 1).request({
                viewModel.browsingEnabled = it.buyUlindr
                // Reports true as soon as any response arrives, so an empty user list still counts
                // as a successful load.
                resultCallback.onResult(true)
                if (!it.users.isNullOrEmpty()) {
                    val list = mutableListOf<GirlAdapterItem>()
                    // With 20 users, markers land before indices 6 and 16, which gives 22 items.
                    it.users.forEachIndexed { i, user ->
                        // a marker item goes before the 7th user and before every 16th one after that
                        if (i == 6 || i != 0 && i % 16 == 0) {
                            list.add(LoadInitialAd())
                        }
                        list.add(LoadInitialGirl(user))
                    }
                    initialLoad.postValue((NetworkState.success("full")))
                    Log.d("PagedFilteredGirls", list.joinToString(transform = LoadInitialTypeName))
                    callback.onResult(list, 0)
                } else
                    initialLoad.postValue((NetworkState.success("empty")))
            }, LoadInitialErrorHandler(resultCallback, initialLoad)))
        }

        override fun loadAfter(page: Int, limit: Int, params: PagedGirlRequest, networkState: MutableLiveData<NetworkState>, callback: PositionalDataSource.LoadRangeCallback<GirlAdapterItem>) {
            // page position without the marker items already inserted before it
            val correctedPage = if (page < 7) page else if (page < 18) page - 1 else page - ceil(page.toDouble() / 17).toInt()
            Log.d("PagedFilteredGirls", "loadAfter $page, $limit, $correctedPage")
            // Only a corrected position on a server page boundary starts a request; other
            // positions return without calling callback. With limit 16, page 17 (corrected 16)
            // fetches page 2, while page 20 (corrected 18) returns.
            if (correctedPage % limit != 0) return
            // The server page is based on the corrected page. For example, limit 16 and page 34
            // (corrected 32) request page 3.
            viewModel.subscription.add(viewModel.repository.getGirls(params.lat, params.lon, correctedPage / limit + 1).request({
                // The flag is refreshed on every page, so the branch below uses the value from
                // this response.
                viewModel.browsingEnabled = it.buyUlindr
                networkState.postValue(NetworkState.LOADED)
                // A null user list posts LOADED but adds nothing, and callback is not called.
                it.users?.also { list ->
                    val l = mutableListOf<GirlAdapterItem>()
                    if (viewModel.browsingEnabled) {
                        list.forEachIndexed { i, user ->
                            if (i + correctedPage == 6 || i + correctedPage != 0 && (i + correctedPage) % 16 == 0) l.add(LoadAfterAd1())
                            l.add(LoadAfterGirl1(user))
                        }
                        callback.onResult(l)
                    } else if (correctedPage + list.size >= 100) {
                        // without browsing only the first 100 users are shown, followed by an end item
                        try {
                            // Keeps only users up to absolute position 99. For example,
                            // correctedPage 96 with 16 users takes 4, with a marker before the
                            // first. A correctedPage above 100 gives a negative count, take
                            // throws, and the empty catch leaves only the end item.
                            list.take(100 - correctedPage).forEachIndexed { i, user ->
                                if (i + correctedPage == 6 || i + correctedPage != 0 && (i + correctedPage) % 16 == 0) l.add(LoadAfterAd1())
                                l.add(LoadAfterGirl1(user))
                            }
                        } catch (e: Exception) {}
                        l.add(LoadAfterPack())
                        callback.onResult(l)
                    } else {
                        // While fewer than 100 users have been shown, pages load in full with no
                        // end item.
                        list.forEachIndexed { i, user ->
                            if (i + correctedPage == 6 || i + correctedPage != 0 && (i + correctedPage) % 16 == 0) l.add(LoadAfterAd1())
                            l.add(LoadAfterGirl1(user))
                        }
                        callback.onResult(l)
                    }
                }
            }, LoadAfterErrorHandler(networkState)))
        }

    })

}
