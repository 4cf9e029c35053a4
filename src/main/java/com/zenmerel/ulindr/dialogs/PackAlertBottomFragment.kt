/*
 * Shows a bottom-sheet alert whose texts and routes come from a serialized argument, fills the
 * layout's buttons, title and description, and reports the chosen route through the inherited
 * listener. When the data flags isUlinds, the description is rebuilt from the shared view model's
 * credit balance each time that live state emits, and each button press logs an analytics event.
 * onViewCreated forces the sheet open once layout is ready and ties dismissal to the sheet
 * closing. If initViewModel has not run before populateData, mainViewModel is null and both the
 * balance observer and the user handed to the yes route are skipped.
 */
package com.zenmerel.ulindr.dialogs

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class PackAlertBottomFragment : BottomDialogFragment() {

    private var mainViewModel: MainViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * The data is stored under the same key populateData reads back; passing null gives a
         * dialog with empty texts and no routes.
         */
        fun getInstance(data: AlertBottomFragment.AlertBottomData?): PackAlertBottomFragment {
            return PackAlertBottomFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("EXTRA.DATA.ARGUMENT", data)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container only exists once the dialog has laid out, so the listener returns
        // early until it is found and then removes itself, making the behavior setup run once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = this@PackAlertBottomFragment.dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Collapsing counts as closing too, so dragging the expanded sheet down to
                        // its peek height ends the dialog instead of leaving it half open.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                            newState == BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun populateData(view: View) {
        val yesBtn = view?.findViewById<View>(R.id.btn_yes)
        val noBtn = view?.findViewById<View>(R.id.btn_no)
        val btnYesTxt = view?.findViewById<TextView>(R.id.btn_yes_text)
        val btnNoTxt = view?.findViewById<TextView>(R.id.btn_no_text)
        val title = view?.findViewById<TextView>(R.id.dialog_title)
        val desc = view?.findViewById<TextView>(R.id.dialog_desc)
        val close = view?.findViewById<View>(R.id.close)

        // The safe cast turns a missing or differently typed argument into null, after which every
        // text and route below falls back to null.
        val data = arguments?.getSerializable("EXTRA.DATA.ARGUMENT") as? AlertBottomFragment.AlertBottomData


        btnYesTxt?.text = data?.btnYes
        btnNoTxt?.text = data?.btnNo
        title?.text = data?.title

        if (data?.isUlinds == true) {
            Analitycs.register(EnumEVENTS.Types.NO_ULINDS)
            mainViewModel?.liveState?.observe(viewLifecycleOwner, {
                // A null state or null credits counts as zero, so the plural lookup still has a
                // quantity to choose its form with.
                val balance = it?.credits ?: 0
                val resEmpty =
                    resources.getQuantityString(R.plurals.plurals_balance, balance, balance)
                val hive = resEmpty.uppercase()
                val descStr = getString(R.string.alert_ulinds_desc, hive)
                // The emphasised range starts at the first place the uppercased balance text
                // appears in the formatted description and covers its length.
                val span = SpannableString(descStr)
                // Balance text is shown in bold font, or plain bold style as fallback
                span.setSpan(
                    ResourcesCompat.getFont(view.context, R.font.sfc_bold)?.let { typeFace ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // TypefaceSpan with a Typeface argument exists only from API 28, so
                            // older devices get a plain bold style, as does a font that fails to
                            // load.
                            TypefaceSpan(
                                typeFace
                            )
                        } else {
                            StyleSpan(
                                Typeface.BOLD
                            )
                        }
                    } ?: StyleSpan(Typeface.BOLD), descStr.indexOf(hive), descStr.indexOf(hive) + hive.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                desc?.text = span
            })
        } else {
            desc?.text = data?.desc
        }

        // The secondary button is shown only when the data supplies a label for it.
        noBtn?.visibility = if (data?.btnNo != null) View.VISIBLE else View.GONE

        noBtn?.setOnClickListener {
            if (data?.isUlinds == true) {
                Analitycs.register(EnumEVENTS.Types.NO_ULINDS_FREE)
            }
            // Analytics is logged at once, while routing and dismissal wait inside
            // proceedWithDelay.
            proceedWithDelay {
                data?.routeNo?.let {
                    listener?.onViewClick(it)
                }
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
        yesBtn?.setOnClickListener {
            if (data?.isUlinds == true) {
                Analitycs.register(EnumEVENTS.Types.NO_ULINDS_BUY)
            }
            proceedWithDelay {
                data?.routeYes?.let {
                    // Only the yes route passes the view model's user along, which is null when no
                    // view model was obtained.
                    listener?.onViewClick(
                        it,
                        mainViewModel?.user
                    )
                }
                dismiss()
            }
        }
    }

    override fun initViewModel() {
        // Keeps a view model already held and only looks one up while the field is null.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    private fun getViewModel(): MainViewModel? {
        // Scoping to the activity lets other fragments of the same activity share this instance;
        // with no activity attached the method returns whatever the field already held.
        activity?.let {
            mainViewModel = ViewModelProvider(
                it,
                viewModelFactory
            ).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_pack_alert
    }

}
