/*
 * A non-cancelable bottom sheet that asks the user to accept or decline a meet-up. It shares an
 * activity-scoped MainViewModel, obtained through the injected factory. Once the sheet container
 * appears after layout, the sheet is forced to stay expanded. It dismisses itself when it ends up
 * collapsed or hidden. Each button waits 150 ms, reports the choice to the view model, then
 * dismisses.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

class ChatUpFragment : BottomDialogFragment() {

    /**
     * Set by AndroidSupportInjection.inject in the base onCreate. getViewModel reads it, so it
     * must not be called earlier.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: MainViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_chat_up
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container may not exist on the first layout pass. The listener stays
        // registered until it is found, then removes itself, so this setup runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            val dialog = dialog as BottomSheetDialog
            // Back and outside taps cannot dismiss the sheet. It closes only through the buttons
            // or the state callback below.
            dialog.setCancelable(false)
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            // Any drag or settle snaps the sheet back to expanded, so swiping
                            // cannot move it.
                            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                                dismiss()
                            }
                        }

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            }
        })
    }

    override fun populateData(view: View) {
        val closeButton = view.findViewById<View>(R.id.chat_close)
        val cancelButton = view.findViewById<View>(R.id.btn_no)
        val okButton = view.findViewById<View>(R.id.btn_ok)
        closeButton?.setOnClickListener {
            proceedWithDelay {
                // Close and cancel both post true to needDisableMeetUp. Only the ok button calls
                // activateMeetUp(true).
                viewModel?.needDisableMeetUp?.postValue(true)
                dismiss()
            }
        }
        okButton?.setOnClickListener {
            proceedWithDelay {
                viewModel?.activateMeetUp(true)
                dismiss()
            }
        }
        cancelButton?.setOnClickListener {
            proceedWithDelay {
                viewModel?.needDisableMeetUp?.postValue(true)
                dismiss()
            }
        }

    }

    override fun initViewModel() {
        if (viewModel == null) {
            viewModel = getViewModel()
        }
    }

    /**
     * Scoping to the activity shares one MainViewModel instance with the host and its other
     * fragments. If activity is null, this returns the current value, possibly null, and the ?.
     * calls make button taps do nothing.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            val viewModelProvider = ViewModelProviders.of(it, viewModelFactory)
            viewModel = viewModelProvider.get(MainViewModel::class.java)
        }
        return viewModel
    }
}
