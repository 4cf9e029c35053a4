/*
 * Handles social sign-in and the checks that follow it. googleLogin and proceedFacebook each store
 * an app token and the user, then read the missing-response list from getMyUser. A banned user
 * gets a BANNED error and a cleared token, and a non-empty list gives REQUIRED. Otherwise
 * proceedInit fetches and saves the init status, and every outcome reaches the screen through
 * state.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.toInitState
import com.zenmerel.ulindr.model.api.InitStatus
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.SignInPhone
import com.zenmerel.ulindr.repo.net.UlindrResponse
import com.zenmerel.ulindr.repo.net.UserData
import com.zenmerel.ulindr.utils.request
import com.facebook.login.LoginResult
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject

class SocialViewModel @Inject constructor(repository: DataRepo) : BaseViewModel() {

    val state = MutableLiveData<NetworkState>()

    init {
        this.repository = repository
        // Overwrites any stored app token as soon as the view model is created, before any sign-in
        // runs.
        repository.setAppToken("")
    }


    internal fun proceedInit() {
        // The init status is saved as a side effect before the subscriber sees it.
        val observable = repository.initStatus.doOnNext { repository.saveState(it.toInitState()) }
        // Success and failure both post LOADED, so a failed status fetch still lets the screen
        // move on.
        subscription.add(observable.request<InitStatus>({
            state.postValue(NetworkState.LOADED)
        }, { state.postValue(NetworkState.LOADED) }))
    }


    fun googleLogin(uid: String?, token: String?) {
        if (uid != null && token != null) {
            state.postValue(NetworkState.LOADING)
            // The token is stored first, so the following getUserInfo call runs with it; the user
            // is only saved when that response reports success.
            val observable = repository.signInGoogle(SignInPhone(uid, token))
                    .doOnNext { repository.setAppToken(it.user_access_token) }
                    .flatMap { repository.getUserInfo(null) }
                    .doOnNext { if (it.success) repository.setAppUser(it) }
            // On any failure in the chain the token is set to null, and the error comes from
            // getRawErrorAuthName.
            subscription.add(
                    observable.request<User>({ checkInstagram() },
                    { repository.setAppToken(null);state.postValue(NetworkState.error(getRawErrorAuthName(it))) }))
        }
    }

    fun proceedFacebook(result: LoginResult?) {
        state.postValue(NetworkState.LOADING)
        val instance = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnCompleteListener { fb ->
            val token = if (fb.isSuccessful) fb.result?.token ?: "" else ""
            val observable = repository.useSocialMedia(1, null, result?.accessToken?.token ?: "", token)
                    .flatMap({
                        repository.setAppToken(it.token)
                        repository.getMyUser(true)
                    }, { user: User, mr: UlindrResponse<List<String>> ->
                        repository.setMissingResponse(mr.data ?: ArrayList())
                        user
                    })
            subscription.add(observable.request<User>({

                // is_banned is nullable, and only an explicit true counts as banned.
                if (it.is_banned == true) {
                    repository.setAppToken("")
                    state.postValue(NetworkState.error(ErrorContainer("BANNED", UserData(it.iduser, it.username, it.location?.name, it.country?.name,"Android"))))
                } else {
                    repository.setAppUser(it)
                    if(!repository.getMissingResponse().isEmpty()){
                        state.postValue(NetworkState.error(ErrorContainer("REQUIRED", null)))
                    }else
                        proceedInit()
                }


            }, { state.postValue(NetworkState.error(getErrorAuthName(it))) }))
        }
    }


    fun checkInstagram() {
        subscription.add(repository.getMyUser(true).request<UlindrResponse<List<String>>>({
            repository.setMissingResponse(it.data ?: ArrayList())
            // This reads the inherited user property rather than a user passed in; if it is null,
            // a generic Error is posted.
            val currentUser = user
            if (currentUser != null) {
                if (currentUser.is_banned == true) {
                    repository.setAppToken("")
                    state.postValue(NetworkState.error(ErrorContainer("BANNED", UserData(currentUser.iduser, currentUser.username, currentUser.location?.name, currentUser.country?.name,"Android"))))
                } else{
                if (!repository.getMissingResponse().isEmpty()) {
                    state.postValue(NetworkState.error(ErrorContainer("REQUIRED", null)))
                } else
                    proceedInit()
                }
            } else state.postValue(NetworkState.error(ErrorContainer("Error", null)))
        }, { state.postValue(NetworkState.error(getErrorAuthName(it))) }))
    }

}
