/*
 * Shows a chat in a RecyclerView with four row types: the user's own messages versus others', each
 * split into a plain-text variant and a link-preview variant. getItemViewType picks the type from
 * the sender id and the content. onCreateViewHolder inflates a bubble layout and nests the
 * matching content layout inside it. bind tells each MessageHolder whether it is the last row and
 * whether the sender side changed from the previous row, and add appends a message and redraws the
 * whole list.
 */
package com.zenmerel.ulindr.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Chats
import com.zenmerel.ulindr.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class MessagesAdapter(
    private val user: Int?, fragment: Activity, data: MutableList<Chats>, listener: IAdapterListener<Chats>
) : BaseRecyclerViewAdapter<MutableList<Chats>, Chats, IAdapterListener<Chats>, MessageHolder>(data, listener) {
    /**
     * A single Glide RequestManager, tied to the Activity, is shared by every holder, so their
     * image loads follow that Activity's lifecycle.
     */
    private val requestManager = Glide.with(fragment)


    /**
     * A row is the user's own only when its sender is non-null and equals user, so a null user
     * makes every row someone else's. Only messageType 0 can be a link; own links are checked with
     * Utils.isURL and others' with URLUtil.isValidUrl. A position outside the list gives
     * VIEW_MESSAGE.
     */
    override fun getItemViewType(position: Int): Int {

        val it = data.getOrNull(position)
        return if (it != null && it.sender_user_id != null && it.sender_user_id == user) {
            if (it.messageType==0&&Utils.isURL(it.content)) VIEW_MESSAGE_MINE_WEB
            else VIEW_MESSAGE_MINE
        } else {
            if (it?.messageType==0&&URLUtil.isValidUrl(it.content)) VIEW_MESSAGE_WEB
            else VIEW_MESSAGE
        }
    }

    /**
     * Each type inflates an outer bubble (element_chat or element_chat_mine) and attaches its
     * content layout inside llChatMessageContent, so MessageHolder finds views from both layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder =
        MessageHolder(when (viewType) {
            VIEW_MESSAGE_WEB -> {

                LayoutInflater.from(parent.context).inflate(R.layout.element_chat, parent, false).apply {

                    LayoutInflater.from(parent.context).inflate(
                        R.layout.element_chat_web,
                        findViewById(R.id.llChatMessageContent),
                        true
                    )

                }
            }
            VIEW_MESSAGE_MINE_WEB -> {

                LayoutInflater.from(parent.context).inflate(R.layout.element_chat_mine, parent, false).apply {

                    LayoutInflater.from(parent.context).inflate(
                        R.layout.element_chat_web_mine,
                        findViewById(R.id.llChatMessageContent),
                        true
                    )

                }
            }
            VIEW_MESSAGE_MINE -> {

                LayoutInflater.from(parent.context).inflate(R.layout.element_chat_mine, parent, false).apply {

                    LayoutInflater.from(parent.context).inflate(
                        R.layout.element_chat_message,
                        findViewById(R.id.llChatMessageContent),
                        true
                    )

                }
            }
            else -> {

                LayoutInflater.from(parent.context).inflate(R.layout.element_chat, parent, false).apply {

                    LayoutInflater.from(parent.context).inflate(
                        R.layout.element_chat_message,
                        findViewById(R.id.llChatMessageContent),
                        true
                    )

                }
            }
        }, requestManager)

    override fun bind(item: Chats, holder: MessageHolder, position: Int) {

        // isDiff is true for the first row and when the previous sender is on the other side; for
        // example, an others' row after one of the user's rows gives true. A previous row with a
        // null sender never counts as a change.
        val prevItem = data.getOrNull(position - 1)
        val isDiff = prevItem == null ||
                (holder.itemViewType == VIEW_MESSAGE_WEB && prevItem.sender_user_id != null && prevItem.sender_user_id == user) ||
                (holder.itemViewType == VIEW_MESSAGE && prevItem.sender_user_id != null && prevItem.sender_user_id == user) ||
                (holder.itemViewType == VIEW_MESSAGE_MINE_WEB && prevItem.sender_user_id != null && prevItem.sender_user_id != user) ||
                (holder.itemViewType == VIEW_MESSAGE_MINE && prevItem.sender_user_id != null && prevItem.sender_user_id != user)

        // The Pair is (is last row, isDiff), which MessageHolder reads as isLast and other.
        holder.bind(item, listener, Pair(position==data.size-1,isDiff))
    }

    /**
     * Clearing the avatar request stops a recycled view from receiving an image that was meant for
     * an earlier row.
     */
    override fun onViewRecycled(holder: MessageHolder) {
        holder.image?.let {
            requestManager.clear(it)
        }
        super.onViewRecycled(holder)
    }

    /**
     * The list grows in place, and the full redraw also rebinds the former last row so that its
     * bottom gap is hidden.
     */
    fun add(chat: Chats) {
        data.add(chat)

        notifyDataSetChanged()
    }

    companion object {
        private const val TEXT = 0
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder, bind and
         * MessageHolder.
         */
        const val VIEW_MESSAGE = 0
        const val VIEW_MESSAGE_MINE = 1
        const val VIEW_MESSAGE_WEB = 2
        const val VIEW_MESSAGE_MINE_WEB = 3
    }
}
