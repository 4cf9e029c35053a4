/*
 * Shows a report form for the person held in the shared ProfileViewModel, requires a non-blank
 * reason and sends it through report. Progress and results come from the requestState map under
 * the USER_REPORT key. RUNNING swaps the send button for a spinner, SUCCESS opens the success
 * sheet, and FAILED either routes to an account screen or shows the message. Each finished result
 * is consumed before it is acted on.
 */
package com.zenmerel.ulindr.profile.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

/**
 * Report of the person held by the activity-scoped ProfileViewModel. The inappropriate argument
 * marks the inappropriate-content variant and is handed on to the success sheet.
 */
class ReportFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from the activity, so it is the same instance SheFragment uses, and its girl
     * LiveData already holds the reported person.
     */
    private var viewModel: ProfileViewModel? = null

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.fragment_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the plain report variant is used.
        val inappropriate = arguments?.let { ReportFragmentArgs.fromBundle(it).inappropriate } ?: false

        view.findViewById<TextView>(R.id.report_title)?.setText(
            if (inappropriate) R.string.profile_report_inappropriate_title else R.string.profile_report_title)
        view.findViewById<SafeImageView>(R.id.report_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<TextView>(R.id.report_send)?.setOnClickListener {
            val input = view.findViewById<EditText>(R.id.report_reason)
            val reason = input?.text?.toString()
            // A reason of only spaces trims to empty and is rejected. For example, "  " shows the
            // required-reason error on the field. Any other input is sent untrimmed.
            if (TextUtils.isEmpty(reason?.trim())) {
                input?.error = getString(R.string.profile_report_reason_required)
            } else {
                input?.let { context?.hideKeyboard(it) }
                // The id is null if girl has no value yet.
                viewModel?.report(viewModel?.girl?.value?.iduser, reason)
            }
        }

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer { states ->
            val state = states?.get(RequestType.USER_REPORT.name)
            // While RUNNING, the send button becomes INVISIBLE rather than GONE, so it keeps its
            // space in the layout beside the spinner.
            view.findViewById<View>(R.id.progress_report)?.visibility =
                if (state?.status == Status.RUNNING) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.report_send)?.visibility =
                if (state?.status == Status.RUNNING) View.INVISIBLE else View.VISIBLE
            when (state?.status) {
                Status.SUCCESS -> {
                    viewModel?.consume(RequestType.USER_REPORT)
                    try {
                        // Any navigation exception is swallowed, which leaves the user on the
                        // form.
                        findNavController().navigate(ReportFragmentDirections.actionSuccess(inappropriate))
                    } catch (ignore: Exception) {}
                }
                Status.FAILED -> {
                    viewModel?.consume(RequestType.USER_REPORT)
                    // These four codes hand off to the host's navigation. Any other message is
                    // toasted, and a null message shows nothing.
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> state.msg?.let { context?.showToast(it) }
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun getViewModel(): ProfileViewModel? {
        // Returns null while the fragment has no activity.
        activity?.let { viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java) }
        return viewModel
    }
}
