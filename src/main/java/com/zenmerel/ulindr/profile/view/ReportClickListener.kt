package com.zenmerel.ulindr.profile.view

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * Opens the report / block sheet for the shown person.
 */
class ReportClickListener(private val observer: ProfileUserObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            observer.fragment.findNavController().navigate(SheFragmentDirections.actionReport())
        } catch (ignore: Exception) {}
    }
}
