/*
 * A thank-you bottom sheet. populateData picks the message from the type argument and wires the OK
 * button to dismiss. onViewCreated waits for the first layout pass, then opens the sheet fully and
 * makes a drag down close the fragment. MainViewModel is taken from the activity scope, the same
 * way the other bottom dialogs get it.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * Thanks the user after a feedback (type 1) or a suggestion (type 2) was sent.
 */
class ThankBottomFragment : BottomDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: MainViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container is only in place once the dialog is laid out, so the lookup waits
        // for a global layout. The listener removes itself at once, so the sheet is forced open
        // one time only, not on every later layout.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the dialog is not a BottomSheetDialog, it returns and keeps the default sheet
                // behaviour.
                val dialog = dialog as? BottomSheetDialog ?: return
                val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                layout?.let {
                    val behavior = BottomSheetBehavior.from<View>(it)
                    // Starts fully expanded instead of at the peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isHideable = true
                    behavior.addBottomSheetCallback(
                        object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                            // Collapsed also closes. After the forced expansion, a drag down to
                            // the peek height dismisses the fragment rather than leaving a
                            // half-shown sheet.
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                when (newState) {
                                    BottomSheetBehavior.STATE_COLLAPSED,
                                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                                    else -> {
                                    }
                                }
                            }
                        })
                }
            }
        })
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun populateData(view: View) {
        // Missing arguments default to type 1. Any value other than 2 shows the feedback text: 1,
        // or 3, reads as feedback.
        val type = arguments?.let { ThankBottomFragmentArgs.fromBundle(it).type } ?: 1L

        view.findViewById<TextView>(R.id.dialog_desc)?.setText(
            if (type == 2L) R.string.thank_suggestion_desc else R.string.thank_feedback_desc
        )

        view.findViewById<View>(R.id.btn_ok)?.setOnClickListener { proceedWithDelay { dismiss() } }
    }

    override fun getLayout() = R.layout.fragment_bottom_thank

    /**
     * Activity scope. It stays null when no activity is attached.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(MainViewModel::class.java)
        }
        return viewModel
    }
}
