package com.zenmerel.ulindr.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A <code>TextWatcher</code>
 *
 * @property f A function to manage changes in the text
 */
class Watcher(val f: (Editable) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Only afterTextChanged is forwarded. Editing s inside f fires this watcher again.
     */
    override fun afterTextChanged(s: Editable) {
        this.f(s)
    }
}
