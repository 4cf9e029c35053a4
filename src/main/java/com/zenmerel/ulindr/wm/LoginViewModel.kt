/*
 * Drives email and phone sign-in and password-reset requests, reporting progress through LiveData.
 * Each action posts LOADING, hands a repository stream to request with success and error
 * callbacks, then posts LOADED or an error state. Sign-in stores the returned token before
 * fetching the user and clears it on any failure.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.Forgot
import com.zenmerel.ulindr.repo.net.SignIn
import com.zenmerel.ulindr.repo.net.SignInPhone
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class LoginViewModel : BaseViewModel {

    val actionEnable = MutableLiveData<Boolean>()
    val phoneEnable = MutableLiveData<Boolean>()
    val forgotEnable = MutableLiveData<Boolean>()

    val loginState = MutableLiveData<NetworkState>()

    val forgotState = MutableLiveData<NetworkState>()

    constructor()

    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository

        // postValue delivers these false values later on the main thread, so a read right after
        // construction may still see null.
        actionEnable.postValue(false)
        phoneEnable.postValue(false)
        forgotEnable.postValue(false)
    }

    fun login(email: String?, pwd: String?) {
        // A null argument returns without posting any state, so observers see no change.
        email ?: return
        pwd ?: return
        loginState.postValue(NetworkState.LOADING)

        // The token is stored before the user fetch starts; the user is saved only when its
        // success flag is true.
        val request = repository.signIn(SignIn(email, pwd))
                .doOnNext { repository.setAppToken(it.user_access_token) }
                .flatMap { repository.getUserInfo(null) }
                .doOnNext { if (it.success) repository.setAppUser(it) }

        subscription.add(request.request({
            loginState.postValue(NetworkState.LOADED)
        }, {
            // Clears a token saved before a later step in the chain failed.
            repository.setAppToken(null)
            loginState.postValue(NetworkState.error(getErrorAuthName(it)))
        }))
    }

    fun phoneLogin(uid: String?, token: String?) {
        uid ?: return
        token ?: return
        loginState.postValue(NetworkState.LOADING)

        val request = repository.signInPhone(SignInPhone(uid, token))
                .doOnNext { repository.setAppToken(it.user_access_token) }
                .flatMap { repository.getUserInfo(null) }
                .doOnNext { if (it.success) repository.setAppUser(it) }

        subscription.add(request.request({
            loginState.postValue(NetworkState.LOADED)
        }, {
            repository.setAppToken(null)
            // Unlike login, errors here map through getRawErrorAuthName.
            loginState.postValue(NetworkState.error(getRawErrorAuthName(it)))
        }))
    }

    fun forgot(email: String?) {
        email ?: return
        forgotState.postValue(NetworkState.LOADING)

        // Only forgotState changes here; the stored token and user are left as they are.
        val request = repository.forgot(Forgot(email))

        subscription.add(request.request({
            forgotState.postValue(NetworkState.LOADED)
        }, {
            forgotState.postValue(NetworkState.error(getErrorAuthName(it)))
        }))
    }
}
