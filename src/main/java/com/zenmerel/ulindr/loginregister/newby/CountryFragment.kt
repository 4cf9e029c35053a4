/*
 * Lists one entry per country from the shared RegisterViewModel's extendedLocations and passes the
 * chosen country to RegisterActivity, which shows the city step. initViewModel fetches the
 * activity-scoped model once and keeps it in a field. onViewCreated then observes
 * extendedLocations, keeps the first entry seen for each country and sets a LocationAdapter sorted
 * by country. Each time the screen resumes, it asks the activity to show its back control.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.LocationAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.ProvinceData
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.utils.ListOffset
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

class CountryFragment : UlindrFragment() {

    private var viewModel: RegisterViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onResume() {
        super.onResume()
        (activity as? RegisterActivity)?.showBack()
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_country, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list)?.addItemDecoration(
            ListOffset(22.dpToPx())
        )

        // Null or empty lists are skipped, so any previous adapter stays.
        viewModel?.extendedLocations?.observe(viewLifecycleOwner, Observer {
            it?.takeIf { list -> list.isNotEmpty() }?.let { originalList ->
                originalList.let { locationList ->
                    // Keep the first entry of each country
                    val countryList = mutableListOf<ProvinceData>()
                    // Keeps input order when picking the representative entry: for A(country X),
                    // B(X), C(Y) the result is [A, C]. The contains check rebuilds the list of
                    // country names for every entry, so the work grows with the square of the list
                    // size.
                    locationList.forEach { entry ->
                        with(entry.country) {
                            if (!(countryList.map { data -> data.country }.contains(this))) {
                                countryList.add(entry)
                            }
                        }
                    }

                    // Sorting runs after deduplication, so only the country field decides the
                    // order.
                    view?.findViewById<RecyclerView>(R.id.list)?.adapter =
                        LocationAdapter(
                            countryList.sortedBy { data -> data.country },
                            object : IAdapterListener<ProvinceData> {
                                // Only the country string is passed on, and the city screen
                                // filters the full location list by it.
                                override fun onItemClick(value: ProvinceData, additional: Any?) {
                                    (activity as? RegisterActivity)?.showCityFragment(value.country)
                                }
                            }
                        )
                }
            }
        })
    }

    /**
     * Uses the same activity-scoped lookup as CityFragment, so both screens read and write one
     * RegisterViewModel.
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

    companion object {
        val TAG: String = CountryFragment::class.java.simpleName

        /**
         * Needs no arguments, since every country comes from the shared model.
         */
        fun newInstance() = CountryFragment()
    }
}
