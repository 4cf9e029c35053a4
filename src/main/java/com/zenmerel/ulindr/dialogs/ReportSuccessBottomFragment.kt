/*
 * Shows the confirmation sheet after a report, with alternate text when the report was for
 * inappropriate content. Both buttons, and any collapse or hide of the sheet, leave through the
 * same close navigation action. The sheet is expanded after the first layout pass that finds its
 * container. The model lookup mirrors the report sheet and uses the activity scope with an
 * injected factory.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.wm.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class  ReportSuccessBottomFragment : BottomDialogFragment() {

    private var viewModel : ProfileViewModel? = null

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    override fun getLayout(): Int =
        R.layout.fragment_bottom_report_success

    override fun populateData(view: View) {
        // Missing arguments fall back to false, so the default description stays.
        val inapp =  arguments?.run {
                ReportSuccessBottomFragmentArgs.fromBundle(this).inappropriate
        } ?: false

        val close = view.findViewById<View>(R.id.report_success_close)
        val great = view.findViewById<View>(R.id.report_success_great)
        val desc = view.findViewById<TextView>(R.id.report_success_desc)

        // The description is replaced only for inappropriate reports and only if the layout
        // contains the view.
        if (inapp && desc != null) {
            desc.text = getString(R.string.profile_report_success_inappropriate_desc)
        }

        // Close and the confirm button both navigate instead of calling dismiss, so the navigation
        // graph decides where the user lands.
        close.setOnClickListener {
            findNavController().navigate(ReportSuccessBottomFragmentDirections.actionClose())
        }

        great.setOnClickListener {
            findNavController().navigate(ReportSuccessBottomFragmentDirections.actionClose())
        }

    }

    override fun initViewModel() {
        // Keeps an existing model and otherwise asks the activity for one.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): ProfileViewModel? {
        activity?.run {
            // The injected factory must be set before this runs. If there is no activity, the
            // model stays null.
            viewModel =  ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the sheet and navigate away once it is collapsed or hidden
        view.viewTreeObserver
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        val dialog = dialog as BottomSheetDialog
                        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        // The listener is removed only once the container is found, so the setup
                        // runs once.
                        if (bottomSheet != null) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bottomSheet?.run {
                            val behavior = BottomSheetBehavior.from(this)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            // Allows swiping to hidden, which triggers the callback below.
                            behavior.isHideable = true
                            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                                }

                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    if(newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)
                                        // Navigation throws when the current destination has no
                                        // such action, for example after an earlier close already
                                        // navigated away. In that case the dialog is just
                                        // dismissed.
                                        try {
                                            findNavController().navigate(ReportSuccessBottomFragmentDirections.actionClose())
                                        }catch (e:Exception){
                                            dismiss()
                                        }
                                }

                            })

                        }
                    }


                }
            )


    }
}
