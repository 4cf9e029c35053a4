/*
 * Shows a person passed in the GIRL argument. The main photo is loaded at once from that argument,
 * while ProfileUserObserver binds whatever user the shared ProfileViewModel posts to girl. The
 * click listeners built around the observer reach back into this fragment's viewModel, which is
 * why it is internal. The chat and stateChat LiveData are handled as one-shot values: each is
 * cleared on arrival, then either opens the conversation or handles the failure.
 */
package com.zenmerel.ulindr.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Another person's profile. The person comes in the GIRL argument; the activity-scoped
 * ProfileViewModel holds the fetched user, which ProfileUserObserver binds.
 */
class SheFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var viewModel: ProfileViewModel? = null

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    /**
     * Transition names come from the caller, so the shared-element transition can pair these
     * views with the views of the previous screen.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // SHARED_TOP names the photo and SHARED_BOTTOM the bottom view. Either name is skipped
        // when its argument is absent.
        val v = inflater.inflate(R.layout.fragment_she, container, false)
        arguments?.getString("SHARED_TOP", null)?.let {
            ViewCompat.setTransitionName(v.findViewById<View>(R.id.profile_photo), it)
        }
        arguments?.getString("SHARED_BOTTOM", null)?.let {
            ViewCompat.setTransitionName(v.findViewById<View>(R.id.profile_shared_bottom), it)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requestManager = Glide.with(this)
        // Null when the argument is missing or is not a User.
        val girl = arguments?.getSerializable("GIRL") as? User
        val observer = ProfileUserObserver(this, girl, requestManager, view)

        // A 10% thumbnail shows first, and dontAnimate stops Glide from fading the image in. The
        // listener releases the postponed enter transition whether the load succeeds or fails, so
        // the screen does not stay frozen.
        requestManager.load(girl?.mainphoto)
            .thumbnail(.1f)
            .listener(PhotoLoadListener(observer))
            .error(R.drawable.ic_profile_empty_grid)
            .dontAnimate()
            .into(view.findViewById<SafeImageView>(R.id.profile_photo))

        view.findViewById<SafeImageView>(R.id.profile_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        viewModel?.girl?.observe(viewLifecycleOwner, observer)
        // The conversation asked for by the chat button opens as soon as it arrives.
        viewModel?.chat?.observe(viewLifecycleOwner, Observer { chat ->
            if (chat != null) {
                // Cleared before navigating so that a later observer, for example after returning
                // to this screen, does not open the same conversation again.
                viewModel?.chat?.value = null
                listener?.onViewClick(NavigationRout.CHAT, chat)
            }
        })
        viewModel?.stateChat?.observe(viewLifecycleOwner, Observer { state ->
            if (state?.status == Status.FAILED) {
                // Cleared the same way so that each failure is handled once. The codes match those
                // handled in ReportFragment.
                viewModel?.stateChat?.value = null
                when (state.msg) {
                    "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                    "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                    "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                    "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                    else -> state.msg?.let { context?.showToast(it) }
                }
            }
        })
    }

    private fun getViewModel(): ProfileViewModel? {
        // Scoped to the activity, so the report sheets share this model.
        activity?.let { viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java) }
        // Null while the fragment has no activity.
        return viewModel
    }
}
