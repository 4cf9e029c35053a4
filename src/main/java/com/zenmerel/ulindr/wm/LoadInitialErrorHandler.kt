/*
 * Handles a failed first load by answering the waiting callback with false and then posting an
 * error NetworkState built from the failure message.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData

import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.ExceptionWrapper
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.ResultCallback

internal class LoadInitialErrorHandler(private val resultCallback: ResultCallback<Boolean>,
                                      private val initialLoad: MutableLiveData<NetworkState>) : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
        resultCallback.onResult(false)
        // postValue delivers on the main thread, so observers may see this error only after the
        // callback has already run.
        initialLoad.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
    }
}
