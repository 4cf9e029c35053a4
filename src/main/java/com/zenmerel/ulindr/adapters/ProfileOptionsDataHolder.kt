/*
 * Binds a SettingsData option to a checkable label and an inline EditText. The EditText is shown,
 * filled from model.other and given the keyboard only when the option is selected and isOther. The
 * TextWatcher is swapped on each bind so that typed text lands in the model currently shown.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.EditText
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.showKeyboard

class ProfileOptionsDataHolder(itemView: View) :
    BaseViewHolder<SettingsData, IAdapterListener<SettingsData>>(itemView) {
    private val name = itemView.findViewById<CheckableTextView>(R.id.item_name)
    private val other = itemView.findViewById<EditText>(R.id.item_other)
    private var otherWatcher: Watcher? = null

    override fun bindModel(model: SettingsData) {
        // Removed before the setText calls so that filling or clearing the field does not write
        // into the previous model.
        otherWatcher?.let { other.removeTextChangedListener(it) }
        name.isChecked = model.isSelected

        if (model.isSelected) {
            if (model.isOther) {
                other.visibility = View.VISIBLE
                other.setText(model.other)
                itemView.context.showKeyboard(other)
            } else {
                other.setText("")
                // The keyboard is dismissed only when this field holds focus, so rows whose field
                // is unfocused leave it alone.
                if (other.isFocused)
                    itemView.context.hideKeyboard(other)
                other.visibility = View.GONE
            }
        } else {
            other.setText("")
            if (other.isFocused)
                itemView.context.hideKeyboard(other)
            other.visibility = View.GONE
        }
        name.text = model.description
        name.setOnClickListener {
            // Passes the field's text as it stands at click time.
            clickListener.onItemClick(model, other.text?.toString())
        }
        other.addTextChangedListener(Watcher {
            model.other = it?.toString()
        }.also { otherWatcher = it })
    }
}
