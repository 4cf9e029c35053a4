/*
 * Starts loading the credit pricings as soon as the injected constructor runs. It reports the
 * request's progress through state and publishes the received pricings through credits.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.model.api.Credit
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class BalanceViewModel() : BaseViewModel() {

    val state: MutableLiveData<NetworkState> = MutableLiveData()
    val credits: MutableLiveData<List<Credit>> = MutableLiveData()



    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository

        state.postValue(NetworkState.LOADING)
        request(repository.creditsDetail, {
            state.postValue(NetworkState.LOADED)
            credits.postValue(it.pricings)
        }, {
            state.postValue(NetworkState.error(getErrorName(it)))
        }).apply {
            // The subscription joins the base composite, so onCleared disposes it if the view
            // model goes away mid-request.
            subscription.add(this)
        }
    }


}
