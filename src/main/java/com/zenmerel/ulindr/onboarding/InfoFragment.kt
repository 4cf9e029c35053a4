/*
 * Shows one numbered onboarding info step. newInstance stores the step index in the fragment's
 * arguments, and onViewCreated reads it back to put a matching drawable into the icon view and a
 * matching string into the text_2 view of the inflated fragment_info layout. The view model is
 * fetched in the hosting activity's scope through the injected factory, so fragments that share
 * that activity get the same instance.
 */
package com.zenmerel.ulindr.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.InfoViewModel
import javax.inject.Inject

class InfoFragment: UlindrFragment() {
    private var infoViewModel: InfoViewModel? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    companion object {
        val TAG: String = InfoFragment::class.java.simpleName
        private const val ARG_PARAM = "EXTRA.DATA.ARGUMENT"

        /**
         * Index 0 to 4 selects the content; any other value leaves the layout's own icon and text
         * unchanged.
         */
        fun newInstance(step: Int): InfoFragment {
            val fragment = InfoFragment()
            val args = Bundle().apply {
                putInt(ARG_PARAM, step)
            }
            fragment.arguments = args
            return fragment
        }
    }



    override fun initViewModel() {
        // Keeps an existing instance; otherwise getViewModel looks it up and also stores it in the
        // field itself.
        infoViewModel = infoViewModel?: getViewModel()

    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_info, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null only when the fragment has no arguments, and then no branch runs; a bundle
        // without the key yields 0, the first step.
        val type = arguments?.getInt(ARG_PARAM)
        when(type){
            0 -> {
                requireView().findViewById<SafeImageView>(R.id.icon)?.setImageResource(R.drawable.oval)
                requireView().findViewById<TextView>(R.id.text_2)?.setText(R.string.info_1_text)
            }
            1 -> {
                requireView().findViewById<SafeImageView>(R.id.icon)?.setImageResource(R.drawable.oval_2)
                requireView().findViewById<TextView>(R.id.text_2)?.setText(R.string.info_2_text)
            }
            2 -> {
                requireView().findViewById<SafeImageView>(R.id.icon)?.setImageResource(R.drawable.oval_3)
                requireView().findViewById<TextView>(R.id.text_2)?.setText(R.string.info_3_text)
            }
            3 -> {
                requireView().findViewById<SafeImageView>(R.id.icon)?.setImageResource(R.drawable.oval_4)
                requireView().findViewById<TextView>(R.id.text_2)?.setText(R.string.info_4_text)
            }
            4 -> {
                requireView().findViewById<SafeImageView>(R.id.icon)?.setImageResource(R.drawable.oval_5)
                requireView().findViewById<TextView>(R.id.text_2)?.setText(R.string.info_5_text)
            }

        }
    }



    private fun getViewModel(): InfoViewModel? {
        // With no activity attached, the lookup is skipped and the field's current value, possibly
        // null, is returned.
        activity?.let {
            infoViewModel = ViewModelProviders.of(it, viewModelFactory).get(
                InfoViewModel::class.java)

        }
        return infoViewModel
    }
}
