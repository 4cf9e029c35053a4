/*
 * Builds one page of a filter pack pager. getInstance stores a position in the arguments, and
 * onViewCreated reads it to set the title, description and Glide-loaded image of the
 * fragment_filter_pager layout. Unlike the browsing and meet pages it has four distinct pages, so
 * positions 0 to 2 each have their own branch.
 */
package com.zenmerel.ulindr.packs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.views.SafeImageView
import com.bumptech.glide.Glide

class FilterPagerFragment : Fragment() {
    companion object {
        private const val POS = "extra.pos"

        /**
         * The position is kept in arguments because the framework restores arguments when it
         * recreates the fragment from saved state, but it does not restore constructor parameters.
         */
        fun getInstance(position: Int): FilterPagerFragment {
            return FilterPagerFragment().apply {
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
        val view = inflater.inflate(R.layout.fragment_filter_pager, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle gives null. That case, and any position above 2 or below 0,
        // lands in the else branch, so a pager with more than four pages repeats the fourth page's
        // content.
        when (arguments?.getInt(POS)) {
            0 -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_filter_pager_1_title))
                view.findViewById<TextView>(R.id.item_desc)?.setText(getString(R.string.pack_profile_filter_pager_1_desc))
                // The image view is found through requireView, which here is the same view passed
                // in.
                Glide.with(this).load(R.drawable.filter_pack_1).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
            1 -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_filter_pager_2_title))
                view.findViewById<TextView>(R.id.item_desc)?.setText(getString(R.string.pack_profile_filter_pager_2_desc))
                Glide.with(this).load(R.drawable.filter_pack_3).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
            2 -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_filter_pager_3_title))
                view.findViewById<TextView>(R.id.item_desc)?.setText(getString(R.string.pack_profile_filter_pager_3_desc))
                Glide.with(this).load(R.drawable.filter_pack_5).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
            else -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_filter_pager_4_title))
                view.findViewById<TextView>(R.id.item_desc)?.setText(getString(R.string.pack_profile_filter_pager_4_desc))
                Glide.with(this).load(R.drawable.filter_pack_7).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
        }
    }
}
