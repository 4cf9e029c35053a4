/*
 * Fills a notification row with its title, a read-state background and two controls: action marks
 * the model read and reports it to clickListener, while delete reports it with true.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Notification

class LikeNotifyHolder(itemView: View) : NotifyHolder(itemView) {

    private val root = itemView.findViewById<View>(R.id.item_root)
    private val name = itemView.findViewById<TextView>(R.id.item_name)
    private val action = itemView.findViewById<TextView>(R.id.item_action)
    private val delete = itemView.findViewById<View>(R.id.item_delete)

    override fun bindModel(model: Notification) {
        // u_white when read, u_notification_on when unread.
        root.setBackgroundColor(ContextCompat.getColor(itemView.context, if (model.isRead) R.color.u_white else R.color.u_notification_on))
        name.text = model.title
        action.setOnClickListener {
            // Marks the model read and repaints at once, so the row shows as read before any
            // rebind.
            model.isRead = true
            root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.u_white))
            clickListener.onItemClick(model)
        }
        // Delete always reports with true, whatever the read state.
        delete.setOnClickListener { clickListener.onItemClick(model, true) }
    }
}
