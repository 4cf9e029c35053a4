package com.zenmerel.ulindr.loginregister

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS

/**
 * Set on btn_next once all four terms are ticked: leaves the terms step and shows the sign-in
 * entries.
 */
class NextButtonListener(val activity: SocialAuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analitycs.register(EnumEVENTS.Types.CONDITIONS)
        activity.findViewById<ViewGroup>(R.id.main_container)?.let { TransitionManager.beginDelayedTransition(it) }
        activity.findViewById<LinearLayout>(R.id.first_step_wrapper)?.visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.second_step_wrapper)?.visibility = View.VISIBLE
    }
}
