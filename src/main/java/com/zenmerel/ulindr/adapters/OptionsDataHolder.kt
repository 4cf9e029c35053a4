/*
 * Binds one SettingsData option into a recycled row. The spacer views follow the position flag in
 * args, and the button and label colours follow isSelected. An inline EditText appears only for a
 * selected option whose isOther is set. Each bind detaches the previous TextWatcher, updates the
 * views and then attaches a new one, so typed text goes into the model now shown and never into
 * one bound earlier.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard

class OptionsDataHolder(itemView: View) :
    BaseViewHolder<SettingsData, IAdapterListener<SettingsData>>(itemView) {
    private val name = itemView.findViewById<TextView>(R.id.btn_text)
    private val other = itemView.findViewById<EditText>(R.id.et_other)
    private val topSpace = itemView.findViewById<View>(R.id.top_edge)
    private val bottomSpace = itemView.findViewById<View>(R.id.bottom_edge)
    private val btn = itemView.findViewById<View>(R.id.btn_option)
    /**
     * Kept so the next bindModel can detach it before the row is reused for another model.
     */
    private var watcher: Watcher? = null

    override fun bindModel(model: SettingsData) {
        // Detached before any setText below, otherwise filling or clearing the field would
        // overwrite the previous model's other text.
        watcher?.let { other.removeTextChangedListener(it) }
        // args: -1 first item, 0 middle item, 1 last item
        when (args as? Int) {
            -1 -> {
                topSpace.visibility = View.VISIBLE
                bottomSpace.visibility = View.GONE
            }
            0 -> {
                topSpace.visibility = View.GONE
                bottomSpace.visibility = View.GONE
            }
            1 -> {
                topSpace.visibility = View.GONE
                bottomSpace.visibility = View.VISIBLE
            }
        }

        if (model.isSelected) {
            btn.setBackgroundResource(R.drawable.bg_btn_white)
            name.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.filter_red)
            )
            if (model.isOther) {
                other.visibility = View.VISIBLE
                other.setText(model.other)
                other.requestFocus()
            } else {
                other.visibility = View.GONE
                other.setText("")
                itemView.context.hideKeyboard(other)
            }

        } else {
            btn.setBackgroundResource(R.drawable.bg_btn_white_stroke)
            name.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.textColorWhite)
            )
            other.visibility = View.GONE
            other.setText("")
            itemView.context.hideKeyboard(other)
        }
        name.text = model.description
        btn.setOnClickListener {
            // The text is read at click time, not at bind time, so the listener gets what the user
            // has typed so far.
            clickListener.onItemClick(model, other.text?.toString())
        }

        // Attached only after the setText calls above, so filling the field from the model does
        // not echo back into it.
        other.addTextChangedListener(Watcher {
            model.other = it?.toString()
        }.also { watcher = it })
    }
}
