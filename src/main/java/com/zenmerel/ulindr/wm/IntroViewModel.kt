/*
 * Picks the first screen at startup and publishes it, with optional user data, through navigation.
 * The injected constructor sets the repository and only then runs start, so repository is assigned
 * before any of its fields are read. A first run routes to INFO and a missing app token routes to
 * AUTH. A stored token triggers a fetch of the current user followed by user info, and that result
 * or its error code chooses the route.
 */
package com.zenmerel.ulindr.wm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.UserData
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class IntroViewModel() : BaseViewModel() {

    val navigation: MutableLiveData<Pair<NavigationRout, UserData?>> = MutableLiveData()

    @Inject constructor(dataRepo: DataRepo) : this() {
        repository = dataRepo
        start()
    }

    private fun start() {
        if (repository.isFirstTimeRun)  navigation.postValue(Pair(NavigationRout.INFO, null))
        else if (!TextUtils.isEmpty(repository.appToken)) {
            subscription.add(
                    request(repository.getMyUser(true)
                            .flatMap {
                                // A null data list is stored as empty, so a successful load with
                                // no data routes to MAIN.
                                repository.missingResponse = if (it.data!=null) it.data else arrayListOf()
                                repository.getUserInfo(null)
                            },{

                                if(it.success) {
                                    repository.appUser = it
                                    if(!repository.missingResponse.isEmpty()) navigation.postValue(Pair(NavigationRout.PROFILE_REQUIRE, null))
                                    else navigation.postValue(Pair(NavigationRout.MAIN, null))
                                }
                                else checkOldUser()
                            }, {
                        // Order matters: the generic 403 check comes after the reason 15 and 16
                        // cases, otherwise BANNED and TROLL would never be posted; codes other
                        // than 403 and 410 fall back to checkOldUser.
                        if (it.code ==403 && it.reason ==15 ) navigation.postValue(Pair(NavigationRout.BANNED, it.userData))
                        else if(it.code ==403 && it.reason ==16) navigation.postValue(Pair(NavigationRout.TROLL, null))
                        else if(it.code==410) navigation.postValue(Pair(NavigationRout.OUTDATED, null))
                        else if (it.code ==403 ) navigation.postValue(Pair(NavigationRout.AUTH, null))
                       else checkOldUser()//old user
                    }))
        }
        else navigation.postValue(Pair(NavigationRout.AUTH, null))
    }

    private fun checkOldUser() {
        if(!repository.missingResponse.isEmpty()) navigation.postValue(Pair(NavigationRout.PROFILE_REQUIRE, null))
        else navigation.postValue(Pair(NavigationRout.MAIN, null))
    }
}
