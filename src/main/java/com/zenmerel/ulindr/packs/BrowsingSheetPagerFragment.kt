/*
 * Builds one page of a browsing pager shown in the fragment_browsing_pager_sheet layout. It sets
 * only the page's title, chosen from the position that getInstance stores in the arguments, and it
 * reuses the same title strings as the browsing pack pager pages.
 */
package com.zenmerel.ulindr.packs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenmerel.ulindr.R

class BrowsingSheetPagerFragment : Fragment() {
    companion object {
        private const val POS = "extra.pos"

        fun getInstance(position: Int): BrowsingSheetPagerFragment {
            return BrowsingSheetPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt(POS, position)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the title text is changed later; every other view keeps the layout's content.
        val view = inflater.inflate(R.layout.fragment_browsing_pager_sheet, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Positions 0 and 1 pick the first and second titles; 2, any other value, or missing
        // arguments fall to the third.
        when (arguments?.getInt(POS)) {
            0 -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_browsing_pager_1_title))
            }
            1 -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_browsing_pager_2_title))
            }
            else -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_browsing_pager_3_title))
            }
        }
    }

}
