package com.zenmerel.ulindr.customviews.badgeview

import android.view.View

/**
 * A number shown over a target view (the bottom menu's tabs). The setters return the badge so
 * calls can be chained.
 */
interface Badge {
    /** The number last set. */
    val badgeNumber: Int

    /** A number above 0 is shown; 0 or less hides the badge. */
    fun setBadgeNumber(number: Int): Badge

    fun hide(animate: Boolean)

    /** Distance of the badge from the target's top-right corner, in dp when isDpValue. */
    fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge

    /** Draws the badge over targetView, which must be a ViewGroup (a menu tab is one). */
    fun bindTarget(targetView: View): Badge

    fun setBadgeBackgroundColor(color: Int): Badge
}
