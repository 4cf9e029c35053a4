/*
 * Looks up users for a notification's type near the device's location, sends like changes for
 * those users, and opens a chat with one of them. setNotification must be called before
 * startSearch, and location permission must be granted; otherwise startSearch does nothing. Search
 * progress goes to state and chat loading goes to stateChat. Like results are broadcast on the Bus
 * rather than through LiveData.
 */
package com.zenmerel.ulindr.wm

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.Page
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.bus.Bus
import com.zenmerel.ulindr.bus.UpdateEvent
import com.zenmerel.ulindr.bus.UpdateLikeEvent
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.Notification
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import io.nlopez.smartlocation.SmartLocation
import javax.inject.Inject

class WhoLikedViewModel : BaseViewModel {

    val state = MutableLiveData<NetworkState>()
    val stateChat = MutableLiveData<NetworkState>()
    val users = MutableLiveData<List<User>>()
    val initLikedSearch = MutableLiveData<Boolean>()
    val chat = MutableLiveData<ChatConversation>()

    /**
     * Stays null until setNotification is called, and while it is null startSearch does nothing.
     */
    private var n : Notification? = null

    constructor()

    @Inject constructor(repository : DataRepo) : this() {
        this.repository = repository
    }

    fun setNotification(n : Notification?) {
        this.n = n
    }

    fun startSearch() {
        // Copied to a local so that the null check still holds inside the asynchronous location
        // callback.
        val n = this.n
        if ( n != null && checkLocationPermission()) {
            val location = SmartLocation.with(repository.appContext).location()

            var locLast: Location? = location.lastLocation
            // Already know where the user has been
            if (locLast != null) {
                makeSearch(n, locLast)
            } else
            // Look for user's position if there is no last know location
                SmartLocation.with(repository.appContext).location().oneFix()
                        .start {
                            makeSearch(n, it)
                        }
        }
    }

    /**
     * The latitude and longitude of the given location and the notification's type form the query,
     * and the returned users are posted before LOADED.
     */
    fun makeSearch(notification: Notification, locLast : Location) {
        state.postValue(NetworkState.LOADING)
        subscription.add(
                request(repository.getUserLiked(locLast.latitude, locLast.longitude, notification.type), {
                    users.postValue(it.users)
                    state.postValue(NetworkState.LOADED)
                }, {
                    state.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
                })
        )
    }

    /**
     * Does nothing when the user or its iduser is null. A null liked value is sent as false. On
     * success, the same flag goes out in an UpdateLikeEvent, followed by an UpdateEvent for the
     * LIKED page.
     */
    fun like(u : User?) {
        val iduser = u?.iduser
        if (u != null  && iduser != null   )
            subscription.add(
                    request(repository.changeLike(iduser, u.liked?:false),{
                        Bus.eventLike(UpdateLikeEvent(iduser, u.liked?:false))
                        Bus.eventUpdate(UpdateEvent(Page.LIKED))
                    },{
                        state.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
                    })
            )
    }

    /**
     * A null id skips the request without posting LOADING, so stateChat keeps its previous value.
     * On success, LOADED is posted before the conversation.
     */
    fun startChat(idUser : Int?) {
        if (idUser != null) {
            stateChat.postValue(NetworkState.LOADING)
            subscription.add(
                    request(repository.getChatUser(idUser), {
                        stateChat.postValue(NetworkState.LOADED)
                        chat.postValue(it)
                    }, {
                        stateChat.postValue(NetworkState.error(getErrorName(it)))
                    })
            )
        }
    }
}
