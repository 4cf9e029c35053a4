/*
 * Shows one conversation: a header with the partner's name, avatar and like state, the message
 * list, and a box for sending text. The conversation from the intent is drawn at once.
 * ChatViewModel LiveData then keeps it fresh: chatRoomData replaces it, chatUserData patches the
 * partner's flags, and chatData rebuilds the list. The conversation field is shared state, read by
 * the header, like, block and send paths. The view model has to exist before initViews and
 * checkIntent run, because every call to it is null-safe and is skipped without it.
 */
package com.zenmerel.ulindr.main.chats

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenmerel.ulindr.App
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.MessagesAdapter
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.BottomDialog
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.Chats
import com.zenmerel.ulindr.utils.UtilsUi
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.wm.ChatViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_chat_user.*
import javax.inject.Inject

/**
 * One conversation: reads CONVERSATION (a ChatConversation) and FROM_PROFILE (opened from the
 * partner's profile) from the intent.
 */
class ChatUserActivity : UlindrActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created once by initViewModel; later calls keep the same instance.
     */
    private var chatViewModel: ChatViewModel? = null

    /**
     * The partner is users[0]; the whole object is swapped when chatRoomData emits.
     */
    private var conversation: ChatConversation? = null
    private var fromProfile = false
    /**
     * Rebuilt on each chatData emission. It stays null until the first list arrives, which the
     * progress rule below uses.
     */
    private var adapter: MessagesAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_chat_user

    override fun initViewModel() {
        chatViewModel = chatViewModel ?: getViewModel()
    }

    override fun initViews() {
        // stackFromEnd keeps a short list against the bottom, next to the input.
        chat_list?.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }

        chat_back?.setOnClickListener { finish() }

        // Opened from the partner's profile, the header goes back to it instead of opening it again.
        val openUser = View.OnClickListener {
            if (fromProfile) finish()
            else partner()?.let { user -> onViewClick(NavigationRout.USER, user) }
        }
        chat_avatar?.setOnClickListener(openUser)
        chat_name?.setOnClickListener(openUser)

        chat_like?.setOnClickListener {
            partner()?.let {
                // A null flag counts as not liked, so null becomes true and true becomes false.
                // The icon changes before the view model call returns.
                it.liked = it.liked != true
                showLike(it)
                // The whole conversation is passed, not just the partner.
                chatViewModel?.likeUser(conversation)
            }
        }

        chat_more?.setOnClickListener {
            showBottomSheetFragment(BottomDialog.BLOCK, conversation)
        }

        chat_send?.setOnClickListener { send() }

        chatViewModel?.chatRoomData?.observe(this, Observer {
            conversation = it
            showHeader()
        })
        chatViewModel?.chatData?.observe(this, Observer {
            // A null emission is shown as an empty list.
            showMessages(it ?: ArrayList())
        })
        chatViewModel?.chatState?.observe(this, Observer {
            // The spinner shows only while loading before the first list. Once an adapter exists,
            // later reloads run without it.
            chat_progress?.visibility = if (it?.status == Status.RUNNING && adapter == null) View.VISIBLE else View.GONE
            handleStateError(it)
        })
        chatViewModel?.chatRoomState?.observe(this, Observer { handleStateError(it) })
        chatViewModel?.chatUserState?.observe(this, Observer { handleStateError(it) })
        chatViewModel?.chatUserData?.observe(this, Observer { user ->
            // The fresh profile replaces the conversation's copy, so the like and block flags are current.
            conversation?.users?.let { users ->
                if (users.isNotEmpty() && user != null) {
                    // Index 0 matches partner(), so only the partner's flags change.
                    users[0].liked = user.liked
                    users[0].block = user.block
                }
            }
            showHeader()
        })

        Analitycs.register(EnumEVENTS.Types.CONVERSATION_SCREEN)
    }

    override fun checkIntent(intent: Intent?) {
        // A missing intent or extra gives false.
        fromProfile = intent?.getBooleanExtra("FROM_PROFILE", false) ?: false
        (intent?.getSerializableExtra("CONVERSATION") as? ChatConversation)?.let {
            conversation = it
            showHeader()
            // startWithChat is called before startWithChatId, with the same conversation.
            chatViewModel?.startWithChat(it)
            // Loads the room into the view model, which then reloads it on every incoming message.
            chatViewModel?.startWithChatId(it.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause; onPause clears it before calling
        // super.
        App.activityChatIsVisible = true
    }

    override fun onPause() {
        App.activityChatIsVisible = false
        super.onPause()
    }

    /**
     * getOrNull returns null for a null or empty user list, so the header and like steps do
     * nothing.
     */
    private fun partner(): User? = conversation?.users?.getOrNull(0)

    private fun showHeader() {
        val user = partner() ?: return
        // The stored username is decoded from non-lossy ASCII escapes before it is shown.
        chat_name?.text = UtilsUi.decodeFromNonLossyAscii(user.username)
        chat_avatar?.let {
            Glide.with(this)
                .load(user.mainphoto)
                .optionalCircleCrop()
                .placeholder(R.drawable.ic_empty_profile_black)
                .error(R.drawable.ic_empty_profile_black)
                .into(it)
        }
        showLike(user)
    }

    private fun showLike(user: User) {
        // A null flag shows the outline heart, the same as false.
        chat_like?.setImageResource(if (user.liked == true) R.drawable.ic_heart else R.drawable.ic_heart_stroke)
    }

    private fun showMessages(list: List<Chats>) {
        // A fresh adapter gets a mutable copy of the list. send() can then append to it without
        // touching the emitted list.
        adapter = MessagesAdapter(chatViewModel?.repository?.appUser?.iduser, this, list.toMutableList(), object : IAdapterListener<Chats> {
            override fun onItemClick(value: Chats, additional: Any?) {
                // Only link previews are clickable: the link opens outside the app.
                value.content?.let {
                    // The content is trimmed before it is parsed as a URI.
                    onViewClick(NavigationRout.INTENT, Intent(Intent.ACTION_VIEW, Uri.parse(it.trim())))
                }
            }
        })
        chat_list?.adapter = adapter
        // Jumps to the last message of the new list.
        chat_list?.scrollToPosition(list.size - 1)
    }

    private fun send() {
        val text = chat_message?.text?.toString()?.trim()
        // isEmpty is true for null and for "", so a message that is only whitespace is not sent.
        if (TextUtils.isEmpty(text)) return
        // With no conversation yet, nothing is sent and the typed text stays.
        val room = conversation ?: return
        chatViewModel?.sendMessage(text, room.id)
        // A local echo is shown at once with seconds 0 and messageType 0. The next chatData
        // emission replaces it by building a new adapter.
        adapter?.add(Chats().apply {
            content = text
            seconds = 0
            sender_user_id = chatViewModel?.repository?.appUser?.iduser
            messageType = 0
        })
        adapter?.let { chat_list?.scrollToPosition(it.itemCount - 1) }
        chat_message?.setText("")
        hideKeyboard()
    }

    private fun getViewModel(): ChatViewModel? {
        // The model is scoped to this activity, so its fragments can share it.
        chatViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)
        return chatViewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
