/*
 * Logs the user out through the repository and reports progress through state. The repository's
 * stored data is cleared whether the logout call succeeds or fails.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class BannedViewModel() : BaseViewModel() {

    val state: MutableLiveData<NetworkState> = MutableLiveData()


    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
    }

    fun logout() {
        state.postValue(NetworkState.LOADING)
        request(repository.logout(), {
            clearMemory()
            state.postValue(NetworkState.LOADED)
        }, {
            // Clearing on failure too means local data never outlives a failed server logout.
            clearMemory()
            // The raw message is passed on here instead of the names getErrorName would map.
            state.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
        }).apply {
            subscription.add(this)
        }
    }

    private fun clearMemory(){
        repository.clear()
    }


}
