/*
 * Binds a Notification to a row with a title, an action button and a delete button. Unread rows
 * get a highlight background and read rows get white. Tapping action marks the model read, whitens
 * the row at once and forwards a one-argument click. Delete forwards the click with the flag true.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Notification

class VisitNotifyHolder(itemView: View) : NotifyHolder(itemView) {

    private val root: View
    private val name: TextView
    private val action: TextView
    private val delete: View

    init {
        root = itemView.findViewById(R.id.item_root)
        name = itemView.findViewById(R.id.item_name)
        action = itemView.findViewById(R.id.item_action)
        delete = itemView.findViewById(R.id.item_delete)
    }

    public override fun bindModel(model: Notification) {
        root.setBackgroundColor(ContextCompat.getColor(itemView.context, if (model.isRead) R.color.u_white else R.color.u_notification_on))
        name.text = model.title

        action.setOnClickListener {
                // Changes the bound object itself, so a later rebind of the same Notification
                // draws it as read.
                model.isRead = true
            root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.u_white))
                clickListener.onItemClick(model)
        }
        delete.setOnClickListener { clickListener.onItemClick(model, true) }
    }
}
