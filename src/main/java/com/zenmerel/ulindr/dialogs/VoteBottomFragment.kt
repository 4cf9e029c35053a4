/*
 * Shows a bottom sheet that opens fully expanded and closes itself when dragged down. While its
 * content is filled, it marks the vote information as shown through the view model's repository.
 * Its OK button dismisses it through proceedWithDelay. The view model comes from the hosting
 * activity through the injected factory, so the sheet shares it with that activity.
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

class VoteBottomFragment : BottomDialogFragment() {

    /**
     * Read only by getViewModel, and only when an activity is attached; reading it before
     * injection throws, as with any unset lateinit property.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until initViewModel finds an attached activity; until then populateData skips the
     * repository call.
     */
    private var viewModel: MainViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Waits for layout, so the sheet container exists when its state is set. The listener
        // removes itself once the sheet is found.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                layout?.let {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val behavior = BottomSheetBehavior.from<View>(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // Being hideable lets a downward drag reach STATE_HIDDEN, which the callback
                    // below turns into a dismissal.
                    behavior.isHideable = true
                    behavior.addBottomSheetCallback(
                        object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                // Dismiss once the sheet is collapsed or hidden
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
        // Keeps a view model it already has, so the lookup runs again only while the field is
        // still null.
        viewModel = viewModel ?: getViewModel()
    }

    override fun populateData(view: View) {

        viewModel?.repository?.setVoteInformed()

        view.findViewById<View>(R.id.btn_ok).setOnClickListener { proceedWithDelay { dismiss() } }

    }

    override fun getLayout() = R.layout.fragment_bottom_vote

    /**
     * Stores the result in the field as well as returning it; with no attached activity it returns
     * whatever the field already holds.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(MainViewModel::class.java)
        }
        return viewModel
    }

}
