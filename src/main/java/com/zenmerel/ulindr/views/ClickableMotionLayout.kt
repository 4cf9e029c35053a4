/*
 * Turns a quick tap on this MotionLayout into a toggle between its start and end states. Longer
 * gestures go to MotionLayout's own touch handling. The time of the down event is kept so that the
 * matching up event can measure how long the finger stayed down.
 */
package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.constraintlayout.motion.widget.MotionLayout

class ClickableMotionLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    // Event time of the last ACTION_DOWN. It is only meaningful once a down event has been seen.
    private var startTime: Long = 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            startTime = event.eventTime
        } else if (event != null && event.action == MotionEvent.ACTION_UP) {
            val duration = event.eventTime - startTime
            // A short tap toggles the transition instead of being handled as a drag
            if (duration <= ViewConfiguration.getTapTimeout()) {
                // Plays toward the nearer end. At progress 0.3 the tap runs to the end; at 0.7 it
                // runs back to the start.
                if (progress < 0.5) transitionToEnd()
                else transitionToStart()
                return false
            }
        }

        var touch = true
        try {
            touch = super.onTouchEvent(event)

        } catch (e: Exception) {

        }

        return touch
    }
}
