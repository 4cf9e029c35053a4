/*
 * Fills a notification row from a Notification model: the background shows its read state, the
 * name shows its title, and the delete view reports the model to the inherited clickListener.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Notification

class AccountNotifyHolder(itemView: View) : NotifyHolder(itemView) {

    private val root = itemView.findViewById<View>(R.id.item_root)
    private val name = itemView.findViewById<TextView>(R.id.item_name)
    private val delete = itemView.findViewById<View>(R.id.item_delete)

    override fun bindModel(model: Notification) {
        // Read items get u_white, unread ones u_notification_on.
        root.setBackgroundColor(ContextCompat.getColor(itemView.context, if (model.isRead) R.color.u_white else R.color.u_notification_on))
        name.text = model.title
        // Passes true as the second argument, which the action taps in other holders leave out.
        delete.setOnClickListener { clickListener.onItemClick(model, true) }
    }
}
