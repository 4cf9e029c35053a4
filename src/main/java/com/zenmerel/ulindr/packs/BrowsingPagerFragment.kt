/*
 * Builds one page of a browsing pack pager. getInstance stores the page position in the arguments,
 * and onViewCreated reads it to fill the title, description and image of the
 * fragment_browsing_pager layout. Images are loaded with Glide, tied to this fragment's lifecycle.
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

class BrowsingPagerFragment : Fragment() {
    companion object {
        private const val POS = "extra.pos"

        fun getInstance(position: Int): BrowsingPagerFragment {
            // The same POS key is read back in onViewCreated, so the two must stay in step.
            return BrowsingPagerFragment().apply {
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
        val view = inflater.inflate(R.layout.fragment_browsing_pager, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Positions 0 and 1 get their own content. The else branch covers 2 and any other value,
        // including null when no arguments were set.
        when (arguments?.getInt(POS)) {
            0 -> {
                // Page 0 sets no description, so item_desc keeps whatever the layout defines.
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_browsing_pager_1_title))
                // Glide.with(this) scopes the load to this fragment, so the load is cancelled when
                // the fragment is destroyed.
                Glide.with(this).load(R.drawable.browsing_pack_1).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
            1 -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_browsing_pager_2_title))
                view.findViewById<TextView>(R.id.item_desc)?.setText(getString(R.string.pack_profile_browsing_pager_2_desc))
                Glide.with(this).load(R.drawable.browsing_pack_2).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
            else -> {
                view.findViewById<TextView>(R.id.item_title)?.setText(getString(R.string.pack_profile_browsing_pager_3_title))
                view.findViewById<TextView>(R.id.item_desc)?.setText(getString(R.string.pack_profile_browsing_pager_3_desc))
                Glide.with(this).load(R.drawable.browsing_pack_3).into(requireView().findViewById<SafeImageView>(R.id.item_image))
            }
        }
    }
}
