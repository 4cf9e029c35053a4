/*
 * Shows the own invitation code and fetches it each time the view is created. The code LiveData of
 * the activity-scoped ProfileViewModel fills the text. The USER_INVITE_CODE entry of requestState
 * swaps the text for a progress animation while the request runs, and routes failures: the four
 * session messages go to their screens and any other message to a toast.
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
 * Shows the own invitation code, asked from the server through ProfileViewModel.getInviteCode.
 */
class MeInviteFragment : UlindrFragment() {
    private var viewModel: ProfileViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_me_invite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SafeImageView>(R.id.invite_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        viewModel?.code?.observe(viewLifecycleOwner, Observer {
            // A null code shows an empty field.
            view.findViewById<TextView>(R.id.invite_code)?.text = it ?: ""
        })

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer {
            val state = it?.get(RequestType.USER_INVITE_CODE.name)
            when (state?.status) {
                Status.SUCCESS -> {
                    // Nothing else is done on success; the text arrives through the code observer.
                    viewModel?.consume(RequestType.USER_INVITE_CODE)
                }
                Status.FAILED -> {
                    viewModel?.consume(RequestType.USER_INVITE_CODE)
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> state.msg?.let { msg -> context.showToast(msg) }
                    }
                }
                Status.RUNNING -> {
                    view.findViewById<LottieAnimationView>(R.id.progress_invite)?.visibility = View.VISIBLE
                    // INVISIBLE keeps the code's space, so the layout does not shift under the
                    // animation.
                    view.findViewById<TextView>(R.id.invite_code)?.visibility = View.INVISIBLE
                }
                else -> {
                    // Any other status, or no entry, hides the progress and shows the code again.
                    view.findViewById<LottieAnimationView>(R.id.progress_invite)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.invite_code)?.visibility = View.VISIBLE
                }
            }
        })

        // Sent after both observers are attached, and again whenever the view is rebuilt, such as
        // on return from the back stack.
        viewModel?.getInviteCode()
    }

    private fun getViewModel(): ProfileViewModel? {
        activity?.let {
            // Scoped to the activity, so the code and the request states are shared with the
            // activity's other screens; before attachment the field is returned unchanged.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }
}
