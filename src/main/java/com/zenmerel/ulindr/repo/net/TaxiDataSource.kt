/*
 * Feeds the Android Paging library by handing each load to a ListingCallback, along with the
 * positions, the PagedGirlRequest, a status LiveData and the Paging callback. Each load posts
 * LOADING first. Only a failed initial load stores a retry, which retryAllFailed runs on the
 * executor.
 */
package com.zenmerel.ulindr.repo.net

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.PagedGirlRequest
import com.zenmerel.ulindr.beans.ResultCallback
import java.util.concurrent.Executor

class TaxiDataSource<T>(
		private val callback : ListingCallback<T>,
		private val queryParams : PagedGirlRequest,
		private val retryExecutor: Executor
		) : PositionalDataSource<T>() {

	/**
	 * Pending retry closure; it is null when no initial load is waiting to be repeated.
	 */
	private var retry: (() -> Any)? = null
	val networkState = MutableLiveData<NetworkState>()
	val initialLoad = MutableLiveData<NetworkState>()

	/**
	 * Clears retry before running it, so repeated calls run a stored closure at most once.
	 */
	fun retryAllFailed(){
		val prevRetry = retry
		retry = null
		prevRetry?.let {
			retryExecutor.execute {
				it.invoke()
			}
		}
	}

	override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
		initialLoad.postValue(NetworkState.LOADING)

		this.callback.loadInitial(params.requestedLoadSize, object : ResultCallback<Boolean> {
			override fun onResult(result: Boolean) {
				// A false result stores a closure that repeats this load with the same params and
				// callback.
				retry = if(result){
					null
				} else {
					{loadInitial(params, callback)}
				}
			}
		}, queryParams, initialLoad, callback)
	}

	override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
		networkState.postValue(NetworkState.LOADING)
		this.callback.loadAfter(params.startPosition, params.loadSize, queryParams, networkState, callback)
	}
}
