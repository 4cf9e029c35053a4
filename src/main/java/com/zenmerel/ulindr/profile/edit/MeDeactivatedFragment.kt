/*
 * Shows a screen for a deactivated profile whose only exits lead to logout. Both the close button
 * and the system back button clear the ProfileViewModel's memory, then ask the listener to
 * navigate to LOGOUT. The view model is scoped to the hosting activity through the injected
 * factory, so its state is shared with other fragments of that activity.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.wm.ProfileViewModel

import javax.inject.Inject

class MeDeactivatedFragment : UlindrFragment() {

    /**
     * This must be injected before initViewModel runs, or reading the lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: ProfileViewModel?=null

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    /**
     * When there is no activity, this returns the current field unchanged, which is null if it was
     * never set.
     */
    private fun getViewModel(): ProfileViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }

    override fun getInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val layout = inflater.inflate(R.layout.fragment_me_deactivated, container, false)
        return layout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)


        val close = requireView().findViewById<TextView>(R.id.deactivated_exit)
        close?.setOnClickListener {
            // Memory is cleared before navigation, so the logout route starts from a cleared view
            // model.
            viewModel?.clearMemory()
            listener?.onViewClick(
                NavigationRout.LOGOUT
            )
        }

        // The callback is enabled and bound to viewLifecycleOwner, so back logs out instead of
        // popping this screen, and the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel?.clearMemory()
                listener?.onViewClick(
                    NavigationRout.LOGOUT
                )
            }
        })
    }

}
