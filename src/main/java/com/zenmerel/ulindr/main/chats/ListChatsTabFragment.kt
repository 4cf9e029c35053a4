/*
 * Shows the user's chat conversations in a RecyclerView and reacts to two LiveData streams from
 * the activity-scoped MainViewModel. Each conversation list it receives is filtered, deduplicated
 * and wrapped in a fresh ChatListAdapter. That adapter's callbacks open a chat or a user through
 * the listener, or navigate to a delete destination. The state stream drives the swipe spinner,
 * the empty view and failure handling: some failure messages reroute the whole app, and others
 * show an error with a retry. Pull-to-refresh and retry both call startConversation, and its
 * results come back through those same streams.
 */
package com.zenmerel.ulindr.main.chats

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.removeDuplicates
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.main.MainFragmentDirections
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.utils.safe
import com.zenmerel.ulindr.wm.MainViewModel
import kotlinx.android.synthetic.main.fragment_conversation.view.*
import javax.inject.Inject

class ListChatsTabFragment : UlindrFragment() {

    override fun initViewModel() {
        mainViewModel = mainViewModel ?: getViewModel()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var mainViewModel: MainViewModel? = null

    companion object {
        val TAG: String = ListChatsTabFragment::class.java.simpleName

        fun newInstance(): ListChatsTabFragment {
            val fragment = ListChatsTabFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().list?.layoutManager = LinearLayoutManager(activity)
        requireView().swipe?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh only asks the view model to reload; the state observer stops the spinner
                // later, not this listener.
                mainViewModel?.startConversation()
            }
        })
        // Both observers are tied to the view lifecycle and are attached only if mainViewModel is
        // already set when the view is created; otherwise the ?. calls skip them and nothing is
        // observed for this view.
        mainViewModel?.conversationData?.observe(viewLifecycleOwner, Observer { lisChats ->
            val filteredLisChats: ArrayList<ChatConversation> = ArrayList()
            // Only conversations with a non-empty last message and at least one user are listed
            (if (lisChats == null) ArrayList<ChatConversation>() else lisChats).forEach {
                // A null lastMessage gives null content, which TextUtils.isEmpty treats as empty,
                // so such a conversation is dropped; a null list from the LiveData is handled as
                // an empty one.
                if (!TextUtils.isEmpty(it.lastMessage?.content) && it.users.size > 0) {
                    filteredLisChats.add(it)
                }
            }
            val uniques: List<ChatConversation> = filteredLisChats.removeDuplicates()
            // A new adapter is built and set on every emission, so the list is fully rebound
            // rather than updated in place.
            val adapter = ChatListAdapter(uniques, object : ChatListAdapter.Callback {
                override fun onChat(chatConvrsation: ChatConversation?) {
                    // All three callbacks ignore null items coming from the adapter.
                    if (chatConvrsation != null) {
                        listener?.onViewClick(NavigationRout.CHAT, chatConvrsation)
                    }
                }

                override fun onLink(user: User?) {
                    if (user != null) {
                        listener?.onViewClick(NavigationRout.USER, user)
                    }
                }

                override fun onDelete(chatConversation: ChatConversation?) {
                    if (chatConversation != null) {
                        safe({
                            // Only the conversation id is handed to the delete destination.
                            findNavController().navigate(MainFragmentDirections.actionChatDelete(chatConversation.id))
                        }, Unit)
                    }
                }
            })
            requireView().list.adapter = adapter
        })
        mainViewModel?.conversationState?.observe(viewLifecycleOwner, Observer { networkState ->
            requireView().swipe?.isRefreshing = networkState.status == Status.RUNNING
            when {
                networkState.status === Status.FAILED -> {
                    // For the four recognised messages the app is sent to the matching route, and
                    // the observer returns before the generic error. For example, FAILED with msg
                    // "AUTH" goes to NavigationRout.AUTH and shows no retry.
                    when (networkState.msg) {
                        "AUTH" -> {
                            listener?.onViewClick(NavigationRout.AUTH)
                            return@Observer
                        }
                        "TROLL" -> {
                            listener?.onViewClick(NavigationRout.TROLL)
                            return@Observer
                        }
                        "OUTDATED" -> {
                            listener?.onViewClick(NavigationRout.OUTDATED)
                            return@Observer
                        }
                        "BANNED" -> {
                            listener?.onViewClick(NavigationRout.BANNED)
                            return@Observer
                        }
                    }
                    // Any other failure message, including null, shows an error whose retry action
                    // reloads the conversations.
                    showError(view = requireView().root_view) {
                        mainViewModel?.startConversation()
                    }
                }
                networkState.status === Status.SUCCESS -> {
                    // compareTo on a null msg yields null, which is not 0, so a success with a
                    // null msg counts as non-empty. When the list is empty it is made INVISIBLE
                    // rather than GONE, so it keeps its layout space.
                    if (networkState.msg?.compareTo("empty") == 0) {
                        requireView().empty?.visibility = View.VISIBLE
                        requireView().list?.visibility = View.INVISIBLE
                    } else {
                        requireView().empty?.visibility = View.GONE
                        requireView().list?.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        })
        // The screen event is logged on every view creation, so it is logged again each time this
        // page's view is recreated.
        Analitycs.register(EnumEVENTS.Types.CHATS_SCREEN)
    }

    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProviders.of(it, viewModelFactory)
                .get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_conversation, container, false)
    }
}
