/*
 * Loads one chat screen's data into three LiveData pairs, each a value plus a NetworkState: the
 * messages, the chat room and the other user. startWithChatId fetches the room, and startWithChat
 * fetches its messages and, on a first load, the first listed user's profile. An IncomeEvent on
 * Bus re-runs startWithChat for the room held now. Liking, blocking and sending act on the server
 * and announce the change through Bus, and every Rx request joins the shared subscription.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.Page
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.bus.Bus
import com.zenmerel.ulindr.bus.IncomeEvent
import com.zenmerel.ulindr.bus.UpdateEvent
import com.zenmerel.ulindr.bus.UpdateLikeEvent
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.Chats
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ChatViewModel : BaseViewModel {

    val chatData = MutableLiveData<List<Chats>>()
    val chatState = MutableLiveData<NetworkState>()

    val chatRoomData = MutableLiveData<ChatConversation>()
    val chatRoomState = MutableLiveData<NetworkState>()

    val chatUserData = MutableLiveData<User>()
    val chatUserState = MutableLiveData<NetworkState>()


    constructor() : super() {

    }

    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
        // Observed on the main thread: each IncomeEvent refetches messages for the room in
        // chatRoomData with renew set, so the profile is not reloaded, and nothing happens before
        // a room was posted.
        subscription.add(Bus.updateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            if (event is IncomeEvent)
                chatRoomData.value?.let {
                    startWithChat(it, true)
                }
        })

    }

    fun startWithChatId(id: Long) {
        chatRoomState.postValue(NetworkState.LOADING)
        subscription.add(repository.getChatRoom(id).request({
            chatRoomState.postValue(NetworkState.LOADED)
            // A room with id 0 counts as not found: the state still becomes LOADED but
            // chatRoomData keeps its old value.
            if (it.id != 0L)
                chatRoomData.postValue(it)
        }, {
            chatRoomState.postValue(NetworkState.error(getErrorName(it)))
        }))
    }


    fun startWithChat(chatConversation: ChatConversation, renew: Boolean = false) {
        chatState.postValue(NetworkState.LOADING)
        subscription.add(repository.getChatMessages(chatConversation.id).request({
            chatState.postValue(NetworkState.LOADED)
            chatData.postValue(it.conversations)
        }, {
            chatState.postValue(NetworkState.error(getErrorName(it)))
        }))

        // Only a first load fetches the profile, and only when users has an entry; chatUserState
        // is set here on failure only.
        if (!renew)
            if ((chatConversation.users?.size ?: 0) > 0)
                subscription.add(repository.getUserInfo(chatConversation.users!![0].iduser).request({
                    chatUserData.postValue(it)
                }, {
                    chatUserState.postValue(NetworkState.error(getErrorName(it)))
                }))
    }


    fun likeUser(conversation: ChatConversation?) {
        if (conversation != null) if ((conversation.users?.size ?: 0) > 0)
            // The user's current liked flag goes to changeLike and again into UpdateLikeEvent; a
            // missing id becomes 0, and failures change no state.
            subscription.add(repository.changeLike(conversation.users?.get(0)?.iduser ?: 0, conversation.users?.get(0)?.liked == true).request({
                Bus.eventLike(UpdateLikeEvent(conversation.users?.get(0)?.iduser ?: 0, conversation.users?.get(0)?.liked == true))
                Bus.eventUpdate(UpdateEvent(Page.LIKED))
            }, {
            }))
    }

    fun blockUser(conversation: ChatConversation?, blocked: Boolean) {
        conversation?.users?.getOrNull(0)?.iduser?.let {
            requestWrapper(RequestType.BLOCK.name, repository.blockUser(it, blocked), {
                // apply mutates the User already held and reposts that instance, so observers see
                // the new block flag; with no user loaded, null is posted.
                chatUserData.postValue(chatUserData.value?.apply {
                    this.block = blocked
                })
                true
            })
        }
    }


    fun sendMessage(m: String?, id: Long?) {
        if (m != null && id != null)
            subscription.add(repository.sendChatMessage(m, id).request({
                // CHATS is refreshed on success and on failure alike, but analytics counts a
                // message only on success.
                Bus.eventUpdate(UpdateEvent(Page.CHATS))
                Analitycs.register(EnumEVENTS.Types.MESSAGE)
            }, {
                Bus.eventUpdate(UpdateEvent(Page.CHATS))
            }))
    }


}
