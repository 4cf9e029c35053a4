/*
 * Turns a failure during a later page load into an error NetworkState posted to the given
 * LiveData.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData

import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.ExceptionWrapper
import com.zenmerel.ulindr.beans.NetworkState

internal class LoadAfterErrorHandler(private val networkState: MutableLiveData<NetworkState>) : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
        // postValue hands the state to the main thread, so this may run on a background thread and
        // observers see it afterwards.
        networkState.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
    }
}
