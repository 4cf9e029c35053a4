/*
 * Builds a new TaxiDataSource for the paging library on each create call, passing along the same
 * callback, request and retry executor, and publishes each source through sourceLiveData so
 * observers can reach the current one.
 */
package com.zenmerel.ulindr.repo.net

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zenmerel.ulindr.beans.PagedGirlRequest
import java.util.concurrent.Executor

class DataSourceFactory<T>(
        private val callback: ListingCallback<T>,
        private val params: PagedGirlRequest,
        private val retryExecutor: Executor
)
    : DataSource.Factory<Int, T>() {

    val sourceLiveData = MutableLiveData<TaxiDataSource<T>>()

    override fun create(): DataSource<Int, T> {
        val source = TaxiDataSource(callback, params, retryExecutor)
        // postValue hands the source to observers asynchronously, so it works even when create
        // runs off the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
