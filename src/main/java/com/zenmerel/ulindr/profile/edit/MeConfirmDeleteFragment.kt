/*
 * Lets the user either deactivate or delete the account, and acts on the result. Both buttons call
 * ProfileViewModel.delete and share the USER_DELETE entry of requestState, so the inactive field
 * remembers which one was tapped. Success after deactivating moves to the deactivated screen.
 * Success after deleting clears the view model's memory and asks the listener to log out. While
 * the request runs, both buttons are disabled.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

/**
 * Last step of leaving: delete the account, or only deactivate it, with the reason picked on
 * MeDeleteFragment (kept in the activity-scoped ProfileViewModel).
 */
class MeConfirmDeleteFragment : UlindrFragment() {
    private var viewModel: ProfileViewModel? = null
    /**
     * Records which button was tapped last; it is read only when the shared result arrives.
     */
    private var inactive = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_me_confirm_delete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SafeImageView>(R.id.confirm_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<TextView>(R.id.confirm_deactivate)?.setOnClickListener {
            inactive = true
            // The flag passed to delete equals inactive, true for deactivating.
            viewModel?.delete(true)
        }
        view.findViewById<TextView>(R.id.confirm_delete)?.setOnClickListener {
            inactive = false
            viewModel?.delete(false)
        }

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer {
            val state = it?.get(RequestType.USER_DELETE.name)
            when (state?.status) {
                Status.SUCCESS -> {
                    viewModel?.consume(RequestType.USER_DELETE)
                    if (inactive) {
                        findNavController().navigate(MeConfirmDeleteFragmentDirections.actionDeactivated())
                    } else {
                        // Memory is cleared before the logout route is asked for.
                        viewModel?.clearMemory()
                        listener?.onViewClick(NavigationRout.LOGOUT)
                    }
                }
                Status.FAILED -> {
                    viewModel?.consume(RequestType.USER_DELETE)
                    // The four session messages go to their routes; any other message is shown as
                    // a toast, and a null one shows nothing.
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> state.msg?.let { msg -> context.showToast(msg) }
                    }
                }
                Status.RUNNING -> {
                    view.findViewById<LottieAnimationView>(R.id.progress_confirm)?.visibility = View.VISIBLE
                    // Both buttons are disabled, so a second request of either kind cannot start
                    // while one runs.
                    view.findViewById<TextView>(R.id.confirm_delete)?.isEnabled = false
                    view.findViewById<TextView>(R.id.confirm_deactivate)?.isEnabled = false
                }
                else -> {
                    // Any other status, or no entry, hides the progress and enables both buttons
                    // again.
                    view.findViewById<LottieAnimationView>(R.id.progress_confirm)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.confirm_delete)?.isEnabled = true
                    view.findViewById<TextView>(R.id.confirm_deactivate)?.isEnabled = true
                }
            }
        })
    }

    private fun getViewModel(): ProfileViewModel? {
        activity?.let {
            // Asked from the activity, not the fragment, so this view model is the same instance
            // the earlier steps used; before attachment the field is returned unchanged.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }
}
