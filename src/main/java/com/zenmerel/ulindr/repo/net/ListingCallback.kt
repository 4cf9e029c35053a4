/*
 * Defines how a paged list fetches its items: loadInitial supplies the first page and loadAfter
 * supplies later pages, each given the request params and a NetworkState LiveData to report
 * progress, and handing items to the paging callback it receives.
 */
package com.zenmerel.ulindr.repo.net

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.PagedGirlRequest
import com.zenmerel.ulindr.beans.ResultCallback

interface ListingCallback<T> {

    /**
     * Besides filling the paging callback, this method also reports a Boolean result through
     * resultCallback.
     */
    fun loadInitial(
                    limit: Int,
                    resultCallback: ResultCallback<Boolean>,
                    params: PagedGirlRequest,
                    initialLoad: MutableLiveData<NetworkState>,
                    callback: PositionalDataSource.LoadInitialCallback<T>)

    /**
     * Receives an explicit page number along with limit, unlike loadInitial.
     */
    fun loadAfter(
            page: Int,
            limit: Int,
            params: PagedGirlRequest,
            networkState: MutableLiveData<NetworkState>,
            callback: PositionalDataSource.LoadRangeCallback<T>)
}
