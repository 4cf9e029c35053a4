/*
 * Shows a checkable list of cities for the country held in the shared MainViewModel and writes the
 * user's choice back into it. Every observer is attached through mainViewModel, so initViewModel
 * must have run before onViewCreated; if it is still null, nothing is observed. Each
 * selectedCountry value builds a new adapter, and the select button copies the adapter's cities
 * into selectedLocation, then posts 1 to filterPage. clearFilterCityList works as a one-shot
 * signal that unchecks the whole list.
 */
package com.zenmerel.ulindr.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.FilterCitiesAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.ProvinceDataChecked
import com.zenmerel.ulindr.utils.ListOffset2
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.wm.MainViewModel

import kotlinx.android.synthetic.main.fragment_pager_list.view.*

import javax.inject.Inject

class ListLocationsFilterFragment : UlindrFragment() {

  companion object {
    val TAG = ListLocationsFilterFragment::class.java.simpleName
    fun newInstance() = ListLocationsFilterFragment()
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var mainViewModel: MainViewModel? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().list?.layoutManager = LinearLayoutManager(context)
    requireView().list?.addItemDecoration(
      ListOffset2(
        dpToPx(25),
        dpToPx(20)
      )
    )

    // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
    // if the fragment itself lives on.
    mainViewModel?.selectedCountry?.observe(
      viewLifecycleOwner, Observer {
        if (it != null) {
          // A null result skips the whole block and leaves the previous adapter and click listener
          // in place.
          mainViewModel?.extractCitiesByCountry(it.country)?.apply {

            // toMutableList gives the adapter its own copy, so its edits never reach the view
            // model's list.
            val listAdapter =
              FilterCitiesAdapter(this.toMutableList(), object : IAdapterListener<ProvinceDataChecked> {
                override fun onItemClick(value: ProvinceDataChecked, additional: Any?) {
                  requireView().list?.apply {
                    // The check-state adjustment is queued on the list and runs after the click
                    // callback returns.
                    post {
                      (requireView().list?.adapter as? FilterCitiesAdapter)?.apply {
                        // Checking a head item calls setChecked, and unchecking a non-head item
                        // calls setHeadUnChecked; any other combination changes nothing.
                        if (value.head && value.checked) {
                          setChecked()
                        }
                        if (!value.head && !value.checked){
                          setHeadUnChecked()
                        }
                      }
                    }
                  }
                }
              })

            requireView().list?.adapter = listAdapter
            requireView().select?.text = getString(R.string.updateExtra)
            requireView().select?.setOnClickListener {

              // A fresh list is posted, so the value is never the adapter's own list object.
              val selectedList = arrayListOf<ProvinceDataChecked>()

              selectedList.addAll(listAdapter.getCities())
              // postValue is asynchronous, so the emptiness test below reads selectedList rather
              // than the LiveData value.
              mainViewModel?.selectedLocation?.postValue(selectedList)
              // An empty selection is reported as no selection
              if (selectedList.isEmpty()) {
                mainViewModel?.selectedLocation?.postValue(null)
              }
              // Page 1 is posted after every selection, whether it is empty or not.
              mainViewModel?.filterPage?.postValue(1)
            }
          }
        }
      }
    )

    mainViewModel?.clearFilterCityList?.observe(viewLifecycleOwner, Observer { value ->

      if (value) {
        // Resetting the flag consumes the signal, and the resulting false value is ignored.
        mainViewModel?.clearFilterCityList?.postValue(false)
        (requireView().list?.adapter as? FilterCitiesAdapter)?.apply {
          clearChecked()
        }
      }

    })
  }

  override fun onResume() {
    super.onResume()

    // Nested scrolling is on only while the fragment is resumed, and onPause switches it off
    // again.
    requireView().list?.isNestedScrollingEnabled = true
  }

  override fun onPause() {
    super.onPause()

    requireView().list?.isNestedScrollingEnabled = false
  }

  override fun initViewModel() {
    // The view model is fetched once and then reused; it is scoped to the activity, so fragments
    // of the same activity share it.
    mainViewModel = mainViewModel ?: getViewModel()
  }

  override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
    inflater.inflate(R.layout.fragment_pager_list, container, false)

  /**
   * Returns the existing value, possibly null, when the fragment has no activity.
   */
  private fun getViewModel(): MainViewModel? {
    activity?.apply {
      mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
    }
    return mainViewModel
  }

}
