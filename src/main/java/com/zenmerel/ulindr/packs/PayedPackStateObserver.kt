/*
 * Fills the pack screen from an InitState. It stores the user's credits as the fragment's balance
 * and shows them as a pluralised balance line. It picks the pack list matching fragment.mode and
 * binds up to three option views, one per pack. Each bound view gets the pack id as its tag and
 * its title in fragment.texts at the same index. Its click logs an event and, after the fragment's
 * delay, posts that pack to selectedPackOption. Options with no pack are hidden, and the first
 * pack is posted as the starting selection.
 */
package com.zenmerel.ulindr.packs

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.InitState
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.utils.decoratePack

class PayedPackStateObserver(private val fragment: PayedPackFragment,
                             private val packDesc: TextView?,
                             private val packOption1: CheckableTextView?,
                             private val view: View,
                             private val packOption2: CheckableTextView?,
                             private val packOption3: CheckableTextView?) : Observer<InitState> {
    override fun onChanged(initState: InitState?) {
        initState?.let {
            // Missing credits count as 0, so any pack with a positive price fails the balance
            // check.
            fragment.balance = it.credits ?: 0
            // The first count picks the plural form and the second fills the number into the text;
            // both are the same credit total.
            packDesc?.text = fragment.resources.getQuantityString(R.plurals.plurals_balance,
                it.credits
                    ?: 0, it.credits
                    ?: 0)
            // This mode-to-list mapping has to match the mode-to-payment mapping in
            // PayedPackSelectionObserver, or a pack from one list would be paid through another
            // list's call.
            val packOptions = when (fragment.mode) {
                1L -> it.ulindrs?.notifications
                2L -> it.ulindrs?.filters
                3L -> it.ulindrs?.meetup
                else -> it.ulindrs?.moregirls
            }

            // The size checks bind only as many options as there are packs: with two packs,
            // options 1 and 2 are shown and option 3 is hidden.
            if (packOptions != null && packOptions.size > 0) {
                packOptions[0].let { ulind ->
                    packOption1?.tag = ulind.id
                    // Titles at indices 0–2 are read back by PayedPackSelectionObserver to redraw
                    // each option with its checked styling.
                    fragment.texts.add(0, ulind.title)
                    packOption1?.text = ulind.title.decoratePack(view.context)
                    packOption1?.visibility = View.VISIBLE
                    // Tapping an option only changes the selection; payment happens through the
                    // buy button.
                    packOption1?.setOnClickListener {
                        Analitycs.register(when (fragment.mode) {
                            1L -> EnumEVENTS.Types.STAT_PACK_1
                            2L -> EnumEVENTS.Types.FILTER_PACK_1
                            3L -> EnumEVENTS.Types.CHAT_PACK_1
                            else -> EnumEVENTS.Types.STAT_PACK_1
                        })
                        fragment.proceedWithDelay {
                            // postValue hands the value over to the main thread, so it can be
                            // called from the delayed block.
                            fragment.mainViewModel?.selectedPackOption?.postValue(ulind)
                        }
                    }
                }
            } else {
                // INVISIBLE keeps the view's space in the layout, so the remaining options stay
                // where they are.
                packOption1?.visibility = View.INVISIBLE
            }
            if (packOptions != null && packOptions.size > 1) {
                packOptions[1].let { ulind ->
                    packOption2?.tag = ulind.id
                    // Inserting at index 1 needs at least one entry in texts, which the first
                    // pack's branch above supplies.
                    fragment.texts.add(1, ulind.title)
                    packOption2?.text = ulind.title.decoratePack(view.context)
                    packOption2?.visibility = View.VISIBLE
                    packOption2?.setOnClickListener {
                        Analitycs.register(when (fragment.mode) {
                            1L -> EnumEVENTS.Types.STAT_PACK_2
                            2L -> EnumEVENTS.Types.FILTER_PACK_2
                            3L -> EnumEVENTS.Types.CHAT_PACK_2
                            else -> EnumEVENTS.Types.STAT_PACK_2
                        })
                        fragment.proceedWithDelay {
                            fragment.mainViewModel?.selectedPackOption?.postValue(ulind)
                        }
                    }
                }
            } else {
                packOption2?.visibility = View.INVISIBLE
            }
            if (packOptions != null && packOptions.size > 2) {
                packOptions[2].let { ulind ->
                    packOption3?.tag = ulind.id
                    // Inserting at index 2 likewise depends on the first two branches having added
                    // their titles.
                    fragment.texts.add(2, ulind.title)
                    packOption3?.text = ulind.title.decoratePack(view.context)
                    packOption3?.visibility = View.VISIBLE
                    packOption3?.setOnClickListener {
                        Analitycs.register(when (fragment.mode) {
                            1L -> EnumEVENTS.Types.STAT_PACK_3
                            2L -> EnumEVENTS.Types.FILTER_PACK_3
                            3L -> EnumEVENTS.Types.CHAT_PACK_3
                            else -> EnumEVENTS.Types.STAT_PACK_3
                        })
                        fragment.proceedWithDelay {
                            fragment.mainViewModel?.selectedPackOption?.postValue(ulind)
                        }
                    }
                }
            } else {
                packOption3?.visibility = View.INVISIBLE
            }
            // Preselect the first pack (or clear the selection when there is none)
            fragment.mainViewModel?.selectedPackOption?.postValue(packOptions?.getOrNull(0))
        }

    }
}
