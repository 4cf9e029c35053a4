/*
 * Keeps the buy button and the three pack options in line with the selected pack (DataUlinds). On
 * each new value it rebinds the buy button to pay for that pack through the fragment's view model,
 * choosing the payment call by fragment.mode. It then marks as checked only the option whose tag
 * equals the pack id, and redraws each option's title from fragment.texts with the matching
 * selected flag. The tags and titles are filled in by PayedPackStateObserver, so options can only
 * be marked checked once it has run.
 */
package com.zenmerel.ulindr.packs

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.model.api.DataUlinds
import com.zenmerel.ulindr.utils.decoratePack

class PayedPackSelectionObserver(private val fragment: PayedPackFragment,
                                 private val packBuyBtn: TextView?,
                                 private val packOption1: CheckableTextView?,
                                 private val view: View,
                                 private val packOption2: CheckableTextView?,
                                 private val packOption3: CheckableTextView?) : Observer<DataUlinds> {

    override fun onChanged(config: DataUlinds?) {
        config?.let {
            // The listener is replaced on every change, so a click always acts on the most
            // recently selected pack held in it.
            packBuyBtn?.setOnClickListener { _ ->
                Analitycs.register(when (fragment.mode) {
                    1L -> EnumEVENTS.Types.STAT_BTN_USE
                    2L -> EnumEVENTS.Types.FILTER_BTN_USE
                    3L -> EnumEVENTS.Types.CHAT_BTN_USE
                    else -> EnumEVENTS.Types.STAT_BTN_USE
                })
                fragment.proceedWithDelay {
                    // balance comes from InitState credits, and it.credits is this pack's price:
                    // with a balance of 5 and a pack costing 10, the user is sent to NO_ULINDS and
                    // nothing is paid.
                    if (fragment.balance >= it.credits) {
                        // A mode outside 1–3 pays the browsing pack, although the click still
                        // logs STAT_BTN_USE.
                        when (fragment.mode) {
                            1L -> fragment.mainViewModel?.payNotificationUlindrs(it)
                            2L -> fragment.mainViewModel?.payFilterUlindrs(it)
                            3L -> fragment.mainViewModel?.payMeetUpUlindrs(it)
                            else -> fragment.mainViewModel?.payGirlsUlindrs(it)
                        }
                    } else {
                        fragment.listener?.onViewClick(NavigationRout.NO_ULINDS)
                    }
                }
            }

            // An unset or non-Int tag makes the cast null, so that option stays unchecked. With
            // tags 11, 12 and 13 and a pack id of 12, only option 2 ends up checked.
            packOption1?.isChecked = packOption1?.tag as? Int == it.id
            // getOrNull leaves the text as it is when fewer titles were stored than there are
            // options.
            fragment.texts.getOrNull(0)?.let { title -> packOption1?.text = title.decoratePack(view.context, packOption1?.tag as? Int == it.id) }
            packOption2?.isChecked = packOption2?.tag as? Int == it.id
            fragment.texts.getOrNull(1)?.let { title -> packOption2?.text = title.decoratePack(view.context, packOption2?.tag as? Int == it.id) }
            packOption3?.isChecked = packOption3?.tag as? Int == it.id
            fragment.texts.getOrNull(2)?.let { title -> packOption3?.text = title.decoratePack(view.context, packOption3?.tag as? Int == it.id) }
        }
    }
}
