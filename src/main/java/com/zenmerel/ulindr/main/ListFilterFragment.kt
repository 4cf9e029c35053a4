/*
 * Shows one RecyclerView whose adapter is swapped between a location filter list and a day filter
 * list, depending on the shared MainViewModel's filterPage value. The view model is scoped to the
 * host activity, so other screens of the same activity that use this factory see the same filter
 * state. Country taps post selectedCountry and move filterPage to 3. The select button posts the
 * checked days and returns filterPage to 0. The clearFilterList flag acts as a one-shot signal: it
 * is reset to false, then either the selected locations or the day checks are cleared, depending
 * on which adapter is showing.
 */
package com.zenmerel.ulindr.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.FilterDaysAdapter
import com.zenmerel.ulindr.adapters.FilterLocationsAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.CountryDataChecked
import com.zenmerel.ulindr.beans.DaysChecked
import com.zenmerel.ulindr.beans.ProvinceDataChecked
import com.zenmerel.ulindr.utils.ListOffset
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject

class ListFilterFragment : UlindrFragment() {
    override fun initViewModel() {
        // An existing instance is kept, so repeated calls never replace it. If it is still null
        // when onViewCreated runs, every observer below is skipped by the ?. chains and the list
        // stays empty.
        mainViewModel = if (mainViewModel == null) getViewModel() else mainViewModel
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_pager_list, container, false)
    }

    /**
     * getViewModel reads this field, so it must be injected first; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mainViewModel: MainViewModel? = null

    /**
     * The view model is obtained with the activity as owner, not this fragment. If the fragment
     * has no activity, the field is left unchanged and may be returned as null.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.run {
            mainViewModel = ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    companion object {
        val TAG: String = ListFilterFragment::class.java.getSimpleName()

        fun newInstance(): ListFilterFragment {
            return ListFilterFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.list)?.apply {
            layoutManager = LinearLayoutManager(this@ListFilterFragment.context)
        }
        // The 25 dp offset is converted to pixels before the ListOffset decoration is built.
        requireView().findViewById<RecyclerView>(R.id.list)?.addItemDecoration(ListOffset(25.dpToPx()))
        requireView().findViewById<TextView>(R.id.select)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (requireView().findViewById<RecyclerView>(R.id.list)?.adapter as? FilterDaysAdapter)?.run {
                    mainViewModel?.selectedDays?.postValue(getDay())
                }
                mainViewModel?.filterPage?.postValue(0)
            }
        })
        // Page 1 lists the countries, page 2 lists the days
        mainViewModel?.filterPage?.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Values other than 1 and 2, such as 0 or 3, leave the current adapter in place. A
                // null list value in the matching LiveData also skips the swap.
                when (integer) {
                    1 -> {
                        mainViewModel?.filterCountries?.value?.apply {
                            requireView().findViewById<RecyclerView>(R.id.list)
                                ?.setAdapter(
                                    FilterLocationsAdapter(
                                        mainViewModel?.selectedLocation?.value?.toMutableList(),
                                        this.toMutableList(),
                                        object : IAdapterListener<CountryDataChecked> {
                                            override fun onItemClick(
                                                value: CountryDataChecked,
                                                additional: Any?
                                            ) {
                                                mainViewModel?.selectedCountry?.postValue(value)
                                                // Page 3 has no branch here, so this list keeps the
                                                // location adapter while another view handles that
                                                // page.
                                                mainViewModel?.filterPage?.postValue(3)
                                            }
                                        })
                                )
                        }

                    }
                    2 -> {
                        mainViewModel?.filterDays?.value?.apply {
                            requireView().findViewById<RecyclerView>(R.id.list)
                                ?.setAdapter(
                                    FilterDaysAdapter(
                                        this.toMutableList(),
                                        object : IAdapterListener<DaysChecked> {
                                            override fun onItemClick(
                                                value: DaysChecked,
                                                additional: Any?
                                            ) {
                                                // setChecked runs in a posted Runnable, after the
                                                // current click handling returns. The adapter is
                                                // looked up again at run time, so if it has been
                                                // replaced by then, the cast fails and nothing is
                                                // checked.
                                                requireView().findViewById<RecyclerView>(R.id.list)
                                                    ?.post(object : java.lang.Runnable {
                                                        override fun run() {
                                                            (requireView().findViewById<RecyclerView>(
                                                                R.id.list
                                                            )?.adapter as? FilterDaysAdapter)?.setChecked(
                                                                value
                                                            )
                                                        }
                                                    })
                                            }
                                        })
                                )
                        }
                    }
                }
            }
        })
        mainViewModel?.selectedLocation?.observe(viewLifecycleOwner, object : Observer<List<ProvinceDataChecked>> {
            override fun onChanged(list: List<ProvinceDataChecked>?) {
                (requireView().findViewById<RecyclerView>(R.id.list)?.adapter as? FilterLocationsAdapter)?.run {
                    // A non-null list replaces the adapter's cities, and null removes them. For
                    // example, posting null from the clear handler below ends here in
                    // removeCities.
                    list?.let { setCities(it.toMutableList()) } ?: removeCities()
                }
            }
        })
        mainViewModel?.clearFilterList?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (b) {
                    // Posting false first makes the signal fire once; the false value comes back
                    // through onChanged and is ignored by the if.
                    mainViewModel?.clearFilterList?.postValue(false)
                    when (val adapter = requireView().findViewById<RecyclerView>(R.id.list)?.adapter) {
                        is FilterLocationsAdapter -> mainViewModel?.selectedLocation?.postValue(null)
                        is FilterDaysAdapter -> adapter.clearChecked()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Nested scrolling on the list is on only while the fragment is resumed and is turned off
        // again in onPause.
        requireView().findViewById<RecyclerView>(R.id.list)?.setNestedScrollingEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.list)?.setNestedScrollingEnabled(false)
    }
}
