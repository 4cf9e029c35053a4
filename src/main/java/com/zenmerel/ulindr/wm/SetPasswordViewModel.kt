/*
 * Drives a set-password screen: setPassword sends the password and code through the repository and
 * reports progress in setState, while fetchUser refreshes the stored app user before running a
 * callback.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.SetPassword
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class SetPasswordViewModel @Inject constructor(repository: DataRepo) : BaseViewModel() {

    val actionEnable = MutableLiveData<Boolean>()
    val setState = MutableLiveData<NetworkState>()

    init {
        this.repository = repository
        // Starts as false; nothing in this class sets it to true.
        actionEnable.postValue(false)
    }

    fun setPassword(pwd: String?, code: String?) {
        // If either value is null, the call does nothing and setState keeps its last value.
        if (code != null && pwd != null) {
            setState.postValue(NetworkState.LOADING)
            subscription.add(repository.setPassword(SetPassword(pwd, code))
                    .request({ setState.postValue(NetworkState.LOADED) }, { setState.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }))
        }
    }

    fun fetchUser(f: () -> Unit) {
        val us = repository.getAppUser()
        // f runs exactly once on every path: after a successful refresh, after a failed one, or at
        // once when no user id is stored.
        if (us?.iduser != null) {
            subscription.add(repository.getUserInfo(null)
                    .request({ repository.setAppUser(it);f() }, { f() }))
        } else
            f()
    }
}
