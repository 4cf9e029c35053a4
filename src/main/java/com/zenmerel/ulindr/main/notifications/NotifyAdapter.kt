/*
 * Shows a list of Notification items in a RecyclerView and picks one of five row layouts for each
 * item. getItemViewType turns each item's type code into a private view type constant.
 * onCreateViewHolder then turns that constant into the matching NotifyHolder subclass, inflated
 * with its own layout. Binding and click handling are left to the base adapter and the holders.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.BaseRecyclerViewAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.model.api.Notification

class NotifyAdapter(data: List<Notification>, listener: IAdapterListener<Notification>) :
    BaseRecyclerViewAdapter<List<Notification>, Notification, IAdapterListener<Notification>, NotifyHolder>(
        data,
        listener
    ) {

    // Maps the notification type code to the view type used for its layout
    override fun getItemViewType(position: Int): Int {
        // Example: an item with type 13 gets MATCH, so MatchNotifyHolder builds its row. Any code
        // not listed here, such as 0, falls to NEWS.
        return when (data[position].type) {
            3 -> LIKE
            2 -> VISIT
            13 -> MATCH
            9 -> ACCOUNT
            else -> NEWS
        }
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView attach each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyHolder =
        when (viewType) {
            LIKE -> LikeNotifyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_notification_like, parent, false
                )
            )

            VISIT -> VisitNotifyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_notification_visit, parent, false
                )
            )

            MATCH -> MatchNotifyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_notification_match, parent, false
                )
            )

            ACCOUNT -> AccountNotifyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_notification_account, parent, false
                )
            )

            // View types outside the five constants also get the news row, so a holder is always
            // returned.
            NEWS -> NewsNotifyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_notification, parent, false
                )
            )

            else -> NewsNotifyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_notification, parent, false
                )
            )
        }

    /**
     * These view type values only need to be distinct and are unrelated to the notification type
     * codes: code 3 maps to LIKE, which is 0.
     */
    companion object {
        private const val LIKE = 0
        private const val VISIT = 1
        private const val MATCH = 2
        private const val ACCOUNT = 3
        private const val NEWS = 4
    }
}
