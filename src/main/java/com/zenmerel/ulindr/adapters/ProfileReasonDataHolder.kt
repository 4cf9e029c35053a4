/*
 * Binds a Reason to a checkable label and an inline EditText for free text, shown when the reason
 * is selected and isOther. Typed text goes to model.otherText through a watcher that is replaced
 * on every bind.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.EditText
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.model.api.Reason
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.showKeyboard

class ProfileReasonDataHolder(itemView: View) :
    BaseViewHolder<Reason, IAdapterListener<Reason>>(itemView) {
    private val name = itemView.findViewById<CheckableTextView>(R.id.item_name)
    private val other = itemView.findViewById<EditText>(R.id.item_other)
    /**
     * Held so the next bind can detach it before the row shows another Reason.
     */
    private var watcher: Watcher? = null

    override fun bindModel(model: Reason) {
        watcher?.let { other.removeTextChangedListener(it) }
        name.isChecked = model.isSelected

        if (model.isSelected) {
            if (model.isOther) {
                other.visibility = View.VISIBLE
                other.setText(model.otherText)
                itemView.context.showKeyboard(other)
            } else {
                other.setText("")
                if (other.isFocused)
                    itemView.context.hideKeyboard(other)
                other.visibility = View.GONE
            }
        } else {
            // The keyboard is dismissed only when this field has focus, so other rows leave it
            // untouched.
            if (other.isFocused)
                itemView.context.hideKeyboard(other)
            other.visibility = View.GONE
        }
        name.text = model.description
        name.setOnClickListener {
            // Text is read at click time, so the listener receives the field's current contents.
            clickListener.onItemClick(model, other.text?.toString())
        }
        // Added after setText so that filling the field from model.otherText does not trigger a
        // write-back.
        other.addTextChangedListener(Watcher {
            model.otherText = it?.toString()
        }.also { watcher = it })
    }
}
