/*
 * Fetches a verification link for a named social network and exposes the request status in state
 * and the link in url.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class SocialVerifyViewModel @Inject constructor(repository: DataRepo) : BaseViewModel() {
    val state = MutableLiveData<NetworkState>()
    val url = MutableLiveData<String>()

    init {
        this.repository = repository
    }

    fun getLinkVerify(net: String) {
        // LOADING comes first; the link is then delivered in url, or an error is built by
        // getErrorName.
        state.postValue(NetworkState.LOADING)
        subscription.add(repository.getVerifyUrl(net)
                .request({
                    state.postValue(NetworkState.LOADED)
                    // State is posted before url, so observers see LOADED ahead of the link.
                    url.postValue(it.url)
                }, {
                    state.postValue(NetworkState.error(getErrorName(it)))
                }))
    }
}
