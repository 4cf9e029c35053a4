/*
 * Shows a bottom-sheet prompt about either location or notification permission, with texts picked
 * by a type read from the navigation arguments. The yes and no buttons report their choice and
 * that type to the inherited listener and then dismiss. The close view dismisses without reporting
 * anything. Once the view is created, a one-shot layout listener finds the sheet container and
 * changes how its BottomSheetBehavior opens and closes.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.NavigationRout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PermissionsBottomFragment : BottomDialogFragment() {

    companion object {
        const val LOCATION_REQUEST = 1
        const val NOTIFICATION_REQUEST = 2

        /**
         * These are Long type codes. They are compared with the type argument and sent back with
         * each button click.
         */
        const val LOCATION: Long = 1
        const val NOTIFICATION: Long = 2
    }

    override fun populateData(view: View) {
        // Falls back to LOCATION when no arguments bundle is attached, so the location texts are
        // shown.
        var type = LOCATION
        arguments?.let {
            val args = PermissionsBottomFragmentArgs.fromBundle(it)
            type = args.type
        }

        val img_close = view.findViewById<View>(R.id.permissions_close)
        val txt_title = view.findViewById<TextView>(R.id.permissions_title)
        val txt_desc = view.findViewById<TextView>(R.id.permissions_desc)
        val txt_yes = view.findViewById<TextView>(R.id.permissions_yes)
        val txt_no = view.findViewById<TextView>(R.id.permissions_no)

        img_close?.setOnClickListener {
            dismiss()
        }
        txt_yes?.setOnClickListener {
            // The type is sent back so the listener knows which permission the answer is for. If
            // the listener is null, only the dismiss happens.
            listener?.onViewClick(NavigationRout.PERMISSIONS_YES, type)
            dismiss()
        }
        txt_no?.setOnClickListener {
            listener?.onViewClick(NavigationRout.PERMISSIONS_NO, type)
            dismiss()
        }

        // A type other than 1 or 2 matches neither branch. The layout's own texts then stay in
        // place, while the buttons still report that type.
        if (type == LOCATION) {
            txt_title?.text = getString(R.string.permissions_dialog_loc_title)
            txt_desc?.text = getString(R.string.permissions_dialog_loc_desc)
            txt_yes?.text = getString(R.string.permissions_dialog_loc_yes)
            txt_no?.text = getString(R.string.permissions_dialog_loc_no)
        } else if (type == NOTIFICATION) {
            txt_title?.text = getString(R.string.permissions_dialog_notify_title)
            txt_desc?.text = getString(R.string.permissions_dialog_notify_desc)
            txt_yes?.text = getString(R.string.permissions_dialog_notify_yes)
            txt_no?.text = getString(R.string.permissions_dialog_notify_no)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_permissions
    }

    /**
     * Nothing to set up here, since the dialog only reads its arguments.
     */
    override fun initViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the sheet fully once laid out and close the dialog when it is collapsed or hidden
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The cast assumes the fragment's dialog is a BottomSheetDialog.
                    val dialog: BottomSheetDialog = dialog as BottomSheetDialog
                    val bottomSheet = (dialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        // The listener is removed only after the container is found, so the setup
                        // runs once. If the container is missing, the listener stays for the next
                        // layout pass.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // Hideable lets a swipe reach STATE_HIDDEN, which the callback below turns
                        // into a dismiss.
                        behavior.isHideable = true

                        behavior.addBottomSheetCallback(object :
                            BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                // Collapsed also counts, so dragging the sheet down to its peek
                                // height closes the dialog instead of leaving it half shown.
                                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    dismiss()
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                            }
                        })
                    }
                }
            })
    }

}
