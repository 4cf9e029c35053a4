/*
 * Shows a bottom sheet of report actions for the user held by an activity-scoped ProfileViewModel.
 * Each emission of the model's girl data hides the report option once that user is reported,
 * relabels the block button and rebinds it to toggle the block state. The two report options
 * navigate onward with a flag, and close simply dismisses. Once the sheet container appears in a
 * layout pass, the sheet is forced fully open, and any later collapse or hide dismisses the
 * dialog.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.wm.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class ReportBottomFragment : BottomDialogFragment() {

    /**
     * Must be injected before getViewModel runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Stays null until initViewModel finds a host activity.
     */
    private var viewModel : ProfileViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_report
    }

    override fun populateData(view: View) {
        val close: View = view.findViewById(R.id.report_close)
        val report : View = view.findViewById(R.id.report_report)
        val block : TextView = view.findViewById(R.id.report_block)
        val inappropriate : View = view.findViewById(R.id.report_inappropriate)

        close.setOnClickListener { dismiss() }
        // The plain report option passes false to the report action, and the inappropriate option
        // below passes true.
        report.setOnClickListener {
            findNavController().navigate(
                ReportBottomFragmentDirections.actionReportUser(
                    false
                )
            ) }
        inappropriate.setOnClickListener {
            findNavController().navigate(
                ReportBottomFragmentDirections.actionReportUser(
                    true
                )
            ) }

        // When viewModel is still null, no observer is attached and the block button keeps its
        // layout text and has no click handler.
        viewModel?.girl?.observe(viewLifecycleOwner, object : Observer<User>{
            override fun onChanged(user: User?) {
                if (user == null) return
                // A reported value of null counts as not reported, so the option stays visible.
                report.visibility = if(user.reported == true) View.GONE else View.VISIBLE
                val string = if (user.block == true) R.string.unBlock else R.string.profile_report_block
                block.setText(getString(string))
                // The listener is replaced on every emission, so it always uses the latest user. A
                // null block value is treated as false, so it sends true and blocks the user.
                block.setOnClickListener {
                    viewModel?.blockUser(user.iduser, !(user.block ?: false) )
                    dismiss()
                }
            }

        })


    }

    override fun initViewModel() {
        // Keeps an existing model, so repeated calls do not fetch it again.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): ProfileViewModel? {
        activity?.run {
            // Scoped to the activity, so every fragment of that activity that asks for
            // ProfileViewModel this way gets the same instance.
            viewModel =  ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the sheet and close the dialog once it is collapsed or hidden
        view.viewTreeObserver
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        val dialog = dialog as BottomSheetDialog
                        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        // The listener stays registered until the sheet container exists, so the
                        // setup is retried on each layout pass and then runs only once.
                        if (bottomSheet != null) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bottomSheet?.run {
                            val behavior = BottomSheetBehavior.from(this)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            // Lets the sheet be swiped to hidden, which reaches the callback below
                            // and dismisses the dialog.
                            behavior.isHideable = true
                            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                                }

                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    // Because the sheet starts expanded, dragging it down closes
                                    // the dialog instead of leaving it at peek height.
                                    if(newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)
                                        dismiss()
                                }

                            })

                        }
                    }


                }
            )


    }
}
