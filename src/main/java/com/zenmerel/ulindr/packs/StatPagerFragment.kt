/*
 * Shows one page of a two-page stats pager, with the title text and image chosen by the position
 * passed to getInstance. The position is kept in the fragment's arguments bundle, and
 * onViewCreated reads it after inflation to fill the views. Position 0 gets the first title and
 * drawable; every other value gets the second.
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

class StatPagerFragment : Fragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val  layout  = inflater.inflate(R.layout.fragment_stat_pager, container, false)

        return layout
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment was created without arguments, tab is null and falls into the else
        // branch, so it shows the second page.
        val tab = arguments?.getInt(POS)
        if(tab == 0){
            val title: TextView? = requireView().findViewById(R.id.item_title)
            title?.text = getString(R.string.pack_profile_stats_pager_1)
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this)
                .load(R.drawable.stat_pack_1)
                .into(requireView().findViewById<SafeImageView>(R.id.item_image))
        }else{
            val title: TextView? = requireView().findViewById(R.id.item_title)
            title?.text = getString(R.string.pack_profile_stats_pager_2)
            Glide.with(this)
                .load(R.drawable.stat_pack_2)
                .into(requireView().findViewById<SafeImageView>(R.id.item_image))
        }

    }

    companion object{
        private const val POS = "extra.pos"

        /**
         * Storing the position in the arguments bundle, not in a field, lets it survive the
         * fragment being recreated by the framework.
         */
        fun getInstance(position: Int): StatPagerFragment {
            val fragment = StatPagerFragment()

            val arg = Bundle()
            arg.putInt(POS, position)
            fragment.arguments = arg

            return fragment
        }
    }
}
