/*
 * Exposes a network state for observers and keeps a repository that only the injected constructor
 * sets; it starts no requests.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.DataRepo
import javax.inject.Inject

class WelcomeViewModel : BaseViewModel {

    val state = MutableLiveData<NetworkState>()

    constructor()

    @Inject constructor(repository : DataRepo) : this() {
        this.repository = repository
    }
}
