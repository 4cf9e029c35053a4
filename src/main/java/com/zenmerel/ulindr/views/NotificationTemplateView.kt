/*
 * A compound view that inflates a title, a description and an icon, then fills them from its XML
 * attributes. The same public setters can change them later from code. The child views are looked
 * up in init before applySettings runs, because it writes through those setters.
 */
package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenmerel.ulindr.R

class NotificationTemplateView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var title: TextView
    private lateinit var desc: TextView
    private lateinit var icon: ImageView

    init {
        val view = inflate(context, R.layout.view_notification, this)
        title = view.findViewById(R.id.view_title)
        desc = view.findViewById(R.id.view_desc)
        icon = view.findViewById(R.id.view_icon)

        applySettings(attrs)
    }

    private fun applySettings(attrs: AttributeSet?) {
        // With no attributes, as when the view is built from code, the texts and icon stay as the
        // inflated layout defines them.
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationTemplateView)

            // Styleable indices: 0 = description, 1 = icon, 2 = title
            setTitleValue(typedArray.getString(2))
            setDescValue(typedArray.getString(0))
            // If the icon attribute is absent, no_message_icon is shown instead.
            setIconValue(typedArray.getResourceId(1, R.drawable.no_message_icon))

            // The typed array is returned here and must not be read after this line.
            typedArray.recycle()
        }
    }

    fun setTitleValue(text: String?) {
        title.text = text
    }

    fun setDescValue(text: String?) {
        desc.text = text
    }

    fun setIconValue(res: Int) {
        icon.setImageResource(res)
    }
}
