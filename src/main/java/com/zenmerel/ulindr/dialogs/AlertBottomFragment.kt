/*
 * Shows a bottom-sheet alert whose texts, button routes and mode come from an AlertBottomData
 * stored in the fragment arguments by getInstance and read back in populateData. In the default
 * mode the description is static text; when isUlinds is set, the description is rebuilt from the
 * activity-scoped MainViewModel's credit balance and each button logs an analytics event.
 * onViewCreated keeps the sheet fully expanded and closes the fragment as soon as it is dragged to
 * collapsed or hidden. Button taps defer routing through the listener and dismissal to
 * proceedWithDelay.
 */
package com.zenmerel.ulindr.dialogs

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject

class AlertBottomFragment : BottomDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until initViewModel resolves it; the safe calls below then skip the credits
     * observer and pass a null user to the yes route.
     */
    private var mainViewModel: MainViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_bottom_alert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container may not exist on the first layout pass, so this listener keeps
        // running on each pass and removes itself only once the container is found.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Assumes the dialog is a BottomSheetDialog; any other dialog type makes this cast
                // throw.
                val dialog = dialog as BottomSheetDialog

                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    behavior.isHideable = true
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // Collapsed is treated like hidden, so dragging the sheet down
                                // from expanded closes the fragment instead of leaving a peeking
                                // sheet.
                                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                                else -> {
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }
                    })
                }
            }
        })
    }


    override fun populateData(view: View) {

        val btnYes = view.findViewById<View>(R.id.btn_yes)
        val btnNo = view.findViewById<View>(R.id.btn_no)
        val btnYesText = view.findViewById<TextView>(R.id.btn_yes_text)
        val btnNoText = view.findViewById<TextView>(R.id.btn_no_text)
        val title = view.findViewById<TextView>(R.id.dialog_title)
        val desc = view.findViewById<TextView>(R.id.dialog_desc)
        val close = view.findViewById<View>(R.id.close)

        // The safe cast makes data null when the arguments are missing or hold another type; all
        // texts are then set to null and the No button is hidden.
        val data = arguments?.getSerializable("EXTRA.DATA.ARGUMENT") as? AlertBottomData

        btnYesText?.text = data?.btnYes
        btnNoText?.text = data?.btnNo

        title?.text = data?.title

        if (data?.isUlinds == true) {
            Analitycs.register(EnumEVENTS.Types.NO_ULINDS)

            // Runs again on every liveState emission, so the description follows the current
            // balance while the dialog is open.
            mainViewModel?.liveState?.observe(viewLifecycleOwner, Observer {
                // A null state or null credits counts as 0, which also selects the zero plural
                // form.
                val value = it?.credits ?: 0
                val quantityStr = resources.getQuantityString(R.plurals.plurals_balance, value, value)

                val quantity = quantityStr.uppercase(Locale.ROOT)

                val pos = getString(R.string.alert_ulinds_desc, quantity)

                val spannableString = SpannableString(pos)
                val typeface: Typeface? = ResourcesCompat.getFont(view.context, R.font.sfc_bold)
                // Bold font span where supported, plain bold style otherwise
                val cs: CharacterStyle = if (typeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    TypefaceSpan(typeface)
                } else {
                    StyleSpan(Typeface.BOLD)
                }

                // Bolds the first occurrence of the uppercased quantity inside the formatted text;
                // for example, a quantity found at index 10 with length 5 is spanned from 10 to
                // 15.
                spannableString.setSpan(cs, pos.indexOf(quantity), pos.indexOf(quantity) + quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                desc?.text = spannableString

            })


        } else {
            desc?.text = data?.desc
        }

        // The No button is shown only when its label is non-null.
        btnNo?.visibility = if (data?.btnNo != null) View.VISIBLE else View.GONE
        btnNo?.setOnClickListener {
            if (data?.isUlinds == true) {
                Analitycs.register(EnumEVENTS.Types.NO_ULINDS_FREE)
            }

            // The analytics event above fires at once, while routing and dismissal wait for
            // proceedWithDelay.
            proceedWithDelay {

                // routeNo defaults to null, and in that case the tap only dismisses.
                data?.routeNo?.let { it1 -> listener?.onViewClick(it1) }
                dismiss()
            }

        }


        close?.setOnClickListener {
            if (data?.isUlinds == true) {
                Analitycs.register(EnumEVENTS.Types.NO_ULINDS_EXIT)
            }

            proceedWithDelay {

                dismiss()
            }
        }


        btnYes?.setOnClickListener {

            if (data?.isUlinds == true) {
                Analitycs.register(EnumEVENTS.Types.NO_ULINDS_BUY)
            }

            proceedWithDelay {
                // Unlike the No route, this one also passes the view model's current user.
                data?.routeYes?.let { it1 -> listener?.onViewClick(it1, mainViewModel?.user) }
                dismiss()
            }
        }
    }


    override fun initViewModel() {
        // Resolves the view model only once and reuses it on later calls.
        mainViewModel = mainViewModel ?: getViewModel()
    }


    /**
     * Scoping to the activity gives the instance shared with the activity; returns the previous
     * value, possibly null, when the fragment has no activity.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProvider(it, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }


    /**
     * Serializable so it can travel in the arguments Bundle; isUlinds switches to the
     * credits-based description and the analytics events.
     */
    data class AlertBottomData(
            val title: String,
            val desc: String?,
            val btnNo: String?,
            val btnYes: String,
            val routeYes: NavigationRout?,
            val routeNo: NavigationRout? = null,
            val isUlinds: Boolean = false
    ) : Serializable

    companion object {

        fun getInstance(
                data: AlertBottomData?
        ): AlertBottomFragment {
            val fragment = AlertBottomFragment()
            val bundle = Bundle()
            // Uses the same key that populateData reads; null data is allowed and yields an empty
            // dialog.
            bundle.putSerializable("EXTRA.DATA.ARGUMENT", data)
            fragment.arguments = bundle
            return fragment
        }
    }


}
