package com.zenmerel.ulindr.repo.net

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.zenmerel.ulindr.beans.NetworkState

/**
 * Bundles one paged list with its load and refresh states and the actions that refresh or retry
 * it.
 */
data class Listing<T>(
        val pagedList: LiveData<PagedList<T>>,

        val networkState: LiveData<NetworkState>,

        val refreshState: LiveData<NetworkState>,

        val refresh: () -> Unit,

        val retry: () -> Unit
)
