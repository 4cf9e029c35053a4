/*
 * Shows the cities of one country, passed in as a string argument, and lets the user pick one
 * during registration. It shares a RegisterViewModel held by the host activity. One observer
 * builds the list from extendedLocations, filtered to that country and sorted by location, and
 * taps store the choice in locationTemp. A second observer on locationTemp enables the next button
 * and marks the selection in the adapter. If viewModel is still null when the view is created, the
 * title falls back to the generic prompt and no list or observers are set up.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.LocationCityAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.ProvinceData
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.utils.ListOffset
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.views.URelativeLayout
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

class CityFragment : UlindrFragment() {

    private var viewModel: RegisterViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The country argument becomes the receiver for this block, so `this` inside the lambdas
        // below is the country string, not the fragment; a missing argument falls back to an empty
        // string.
        with(arguments?.getString(ARGS) ?: "") {
            // Uses a country-specific title from provinceHintMap when one exists, otherwise the
            // generic location prompt.
            val hint = viewModel?.provinceHintMap?.get(this) ?: getString(R.string.input_location)

            view.findViewById<TextView>(R.id.title)?.text = hint
            view.findViewById<RecyclerView>(R.id.list)?.addItemDecoration(
                ListOffset(22.dpToPx())
            )

            view.findViewById<URelativeLayout>(R.id.btn_next)?.setOnClickListener {
                // postValue delivers later on the main thread, so locationSelected changes after
                // completeCitySelect has already been called.
                viewModel?.locationSelected?.postValue(viewModel?.locationTemp?.value)
                (activity as? RegisterActivity)?.completeCitySelect()
            }

            viewModel?.extendedLocations?.observe(viewLifecycleOwner, Observer {
                // Null or empty lists are ignored, leaving any earlier adapter in place.
                it?.takeIf { list -> list.isNotEmpty() }?.let { originalList ->
                    originalList.filter { data ->
                        data.country == this
                    }.sortedBy { data ->
                        data.location
                    }.let { cityList ->
                        // Drop a pending selection that is not one of this country's cities
                        viewModel?.locationTemp?.value.let { loc ->
                            if (loc == null || cityList.any { data -> data.id == loc.id }) {
                                // Reposting the unchanged value still triggers the locationTemp
                                // observer, which refreshes the button state.
                                viewModel?.locationTemp?.postValue(loc)
                            } else {
                                viewModel?.locationTemp?.postValue(null)
                            }
                        }

                        // Because the post above has not been delivered yet, this reads the value
                        // from before the check; the locationTemp observer then sets selected to
                        // the posted value.
                        view.findViewById<RecyclerView>(R.id.list)?.adapter = LocationCityAdapter(
                            viewModel?.locationTemp?.value,
                            cityList,
                            object : IAdapterListener<ProvinceData> {
                                override fun onItemClick(value: ProvinceData, additional: Any?) {
                                    viewModel?.locationTemp?.postValue(value)
                                }
                            }
                        )
                    }
                }
            })
        }

        // A null selection disables the next button and dims it to 0.6 alpha; any city restores
        // full alpha.
        viewModel?.locationTemp?.observe(viewLifecycleOwner, Observer {
            view.findViewById<URelativeLayout>(R.id.btn_next)?.setCustomEnabled(it != null)
            view.findViewById<URelativeLayout>(R.id.btn_next)?.setCustomAlpha(if (it != null) 1F else 0.6F)

            (view.findViewById<RecyclerView>(R.id.list)?.adapter as? LocationCityAdapter)?.apply {
                selected = it
                notifyDataSetChanged()
            }
        })
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_city, container, false)

    /**
     * Looks the model up in the activity's store, so fragments of the same activity get one shared
     * instance. With no activity attached, it returns whatever viewModel already held.
     */
    private fun getViewModel(): RegisterViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(
                it,
                viewModelFactory
            ).get(RegisterViewModel::class.java)
        }
        return viewModel
    }

    override fun initViewModel() {
        // Performs the lookup only while viewModel is still null.
        viewModel = viewModel ?: getViewModel()
    }

    companion object {
        private const val ARGS = "EXTRA.DATA.ARGUMENT"

        val TAG: String = CityFragment::class.java.simpleName

        /**
         * The string should equal ProvinceData.country values, since the city list is filtered by
         * equality with it.
         */
        fun newInstance(country: String) = CityFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS, country)
            }
        }
    }
}
