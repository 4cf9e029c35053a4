/*
 * Shows a filter panel whose widgets mirror a MainViewModel shared through the hosting activity.
 * fillByState copies the stored filterState into the switches and range bars, and posts the stored
 * days and locations to the view model's LiveData. Observers set up in onViewCreated turn those
 * LiveData values back into switch states and the location label. The apply button builds a new
 * FilterState from the widgets and passes it to saveFilterState with the segment argument. When
 * liveState shows the meetup filter is not bought, isEnable is false, and turning on a switch or
 * tapping location navigates to a bottom destination instead of changing filters.
 */
package com.zenmerel.ulindr.main

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.DaysChecked
import com.zenmerel.ulindr.beans.FilterState
import com.zenmerel.ulindr.beans.ProvinceDataChecked
import com.zenmerel.ulindr.beans.getAgeValues
import com.zenmerel.ulindr.customviews.rangebar.OnRangeChangedListener
import com.zenmerel.ulindr.customviews.rangebar.RangeSeekBar
import com.zenmerel.ulindr.dialogs.FilterBottomFragmentDirections
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToLong

class FilterFragment : UlindrFragment() {

    /**
     * Starts true and is recomputed on every liveState emission. While false, the recent, online
     * and photo switches refuse to turn on and the location selector navigates away.
     */
    private var isEnable = true

    companion object {
        val TAG: String = FilterFragment::class.java.simpleName
        /**
         * The segment is stored under "EXTRA.DATA.ARGUMENT", and every other part of the fragment
         * reads it back with that key. A null segment takes the non-MEET_UP layout branch.
         */
        fun newInstance(segment: String?): FilterFragment {
            val fragment = FilterFragment()
            val args = Bundle()
            args.putString("EXTRA.DATA.ARGUMENT", segment)
            fragment.arguments = args
            return fragment
        }
    }

    private var mainViewModel: MainViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initViewModel() {

        // Resolves the view model only once, so later calls keep the instance already held.
        mainViewModel = mainViewModel ?: getViewModel()

    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_pager_filter, container, false)
    }

    /**
     * The provider is scoped to the activity, so fragments of the same activity share one instance
     * and its LiveData. With no activity the field is returned unchanged and may be null, which
     * turns every mainViewModel?. call in this class into a no-op. viewModelFactory must already
     * be injected.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProvider(it, viewModelFactory)
                .get(MainViewModel::class.java)
        }
        return mainViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers below exist. Its postValue calls are applied later on the main
        // thread, and LiveData gives an observer its latest value once it becomes active, so those
        // observers still see the restored days and locations.
        fillByState()

        mainViewModel?.liveState?.observe(viewLifecycleOwner, Observer { initState ->
            initState?.let {
                // A missing meetupfilter or a null isBuyUlindr counts as not bought.
                isEnable = initState.meetupfilter?.isBuyUlindr == true
                if (!isEnable) {
                    // Rolls back first so the refill shows the restored state. The refill also
                    // installs the apply listener again against the new filterState.
                    mainViewModel?.rollBackFilters()
                    fillByState()
                }
            }
        })


        view.findViewById<TextView>(R.id.reset)?.setOnClickListener {
            // Reset does not touch the widgets here. It raises clearFilter, and the clearFilter
            // observer further down does the work.
            mainViewModel?.clearFilter?.postValue(true)
        }
        view.findViewById<AppCompatTextView>(R.id.locationSelect)?.setOnClickListener {
            // Enabled: posts page 1 to filterPage. Disabled: opens the bottom destination with the
            // segment argument and the same fixed values the switches below use.
            if (isEnable) mainViewModel?.filterPage?.postValue(1) else findNavController().navigate(
                FilterBottomFragmentDirections.actionPackBottom(
                    2,
                    null,
                    arguments?.getString("EXTRA.DATA.ARGUMENT"),
                    false
                )
            )

        }
        // Disabled and turned on: the switch forces itself back off, which re-enters this listener
        // with b false and does nothing because isEnable is false, and then navigates. Enabled: on
        // posts a 7-day choice and off posts null. The selectedDays observer then keeps the other
        // switches in line.
        view.findViewById<SwitchCompat>(R.id.switchRecent)?.setOnCheckedChangeListener { _, b ->
            if (!isEnable && b) {
                requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.isChecked = false
                findNavController().navigate(
                    MainFragmentDirections.actionPackBottom(
                        2,
                        null,
                        arguments?.getString("EXTRA.DATA.ARGUMENT"),
                        false
                    )
                )
            }
            if (isEnable && b)
                // When the selectedDays observer checks this switch from code, this posts 7 days
                // again. That observer then finds the switch already checked, so the cycle stops.
                mainViewModel?.selectedDays?.postValue(DaysChecked(7, resources.getQuantityString(R.plurals.plurals_days, 7, 7), false))
            else if (isEnable && !b)
                mainViewModel?.selectedDays?.postValue(null)
        }
        // Online and recent exclude each other. Turning online on clears selectedDays, which
        // unchecks recent, and a non-null selectedDays unchecks online.
        view.findViewById<SwitchCompat>(R.id.switchOnline)?.setOnCheckedChangeListener { _, b ->
            if (!isEnable && b) {
                requireView().findViewById<SwitchCompat>(R.id.switchOnline)?.isChecked = false
                findNavController().navigate(
                    MainFragmentDirections.actionPackBottom(
                        2,
                        null,
                        arguments?.getString("EXTRA.DATA.ARGUMENT"),
                        false
                    )
                )
            }
            if(isEnable && b){
                mainViewModel?.selectedDays?.postValue(null)
            }
        }
        // Only the disabled guard lives here. This switch's state is read when apply is pressed.
        view.findViewById<SwitchCompat>(R.id.switchOnlyPhoto)?.setOnCheckedChangeListener { _, b ->
            if (!isEnable && b) {
                requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto)?.isChecked = false
                findNavController().navigate(
                    MainFragmentDirections.actionPackBottom(
                        2,
                        null,
                        arguments?.getString("EXTRA.DATA.ARGUMENT"),
                        false
                    )
                )
            }
        }

        // Sets the flag back to false first, so the observer fires once more with false and does
        // nothing. Recent is unchecked indirectly, through the null posted to selectedDays. The
        // age range is reset only when getAgeValues returns exactly two values.
        mainViewModel?.clearFilter?.observe(viewLifecycleOwner, Observer { init ->
            if(init){
                mainViewModel?.clearFilter?.postValue(false)
                mainViewModel?.selectedLocation?.postValue(null)
                mainViewModel?.selectedDays?.postValue(null)
                requireView().findViewById<SwitchCompat>(R.id.switchOnline)?.isChecked = false
                requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto)?.isChecked = false
                requireView().findViewById<SwitchCompat>(R.id.switchVerifiedUsers)?.isChecked = false
                requireView().findViewById<RangeSeekBar>(R.id.distance)?.setValue(200f)
                mainViewModel?.filterState?.let { filterState ->
                    val age = filterState.getAgeValues(mainViewModel?.user,true)
                    if(age.size==2)
                        requireView().findViewById<RangeSeekBar>(R.id.ageRange)?.setValue(age[0],age[1])
                }

            }
        })
        // Keeps switchRecent equal to whether a day choice exists. A non-null value also turns
        // switchOnline off.
        mainViewModel?.selectedDays?.observe(
            viewLifecycleOwner,
            Observer<DaysChecked> { days ->
                days?.let {
                    // Compares before setting, so the switch listener is not asked to repeat a
                    // state the switch already has.
                    if (requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.isChecked == false)
                        requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.isChecked =
                            true
                    requireView().findViewById<SwitchCompat>(R.id.switchOnline)?.isChecked = false
                }?:let{
                    if (requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.isChecked == true)
                        requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.isChecked =
                            false
                }

            })
        // A null or empty list shows the bare label and hides disableDistance. Any selection shows
        // the names and makes disableDistance visible.
        mainViewModel?.selectedLocation?.observe(
            viewLifecycleOwner,
            Observer<List<ProvinceDataChecked>> { it ->
                if (!it.isNullOrEmpty()) {
                    // If the list size equals the first item's total, the label shows that item's
                    // country. Otherwise it lists the locations; for example, 3 picked out of a
                    // total of 5 gives "A, B, C".
                    var names= if(it.size== it[0].total) it[0].country else TextUtils.join(", ", it.map { it.location })
                    val originalText ="${getString(R.string.filter_location)} $names"

                    requireView().findViewById<AppCompatTextView>(R.id.locationSelect)
                        ?.apply {
// Create a font weight span and attach it to the
// original string.
                            val spannableString = SpannableString(
                                originalText
                            )
                            val SPAN_SEMI_BOLD = StyleSpan(Typeface.BOLD);
                            // The bold span runs from the first match of names to the end. If
                            // names also occurs inside the label text, the span starts at that
                            // earlier match.
                            spannableString.setSpan(
                                SPAN_SEMI_BOLD,
                                originalText.indexOf(names),
                                originalText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            text =spannableString
                        }
                    requireView().findViewById<View>(R.id.disableDistance)?.visibility = VISIBLE
                }else{
                    requireView().findViewById<AppCompatTextView>(R.id.locationSelect)
                        ?.apply {
                            text =getString(R.string.filter_location)
                        }
                    requireView().findViewById<View>(R.id.disableDistance)?.visibility = GONE
                }
            }
        )
        // "MEET_UP" hides distance, recent, location and online and leaves only-photo visible. Any
        // other value, null included, shows them all. Verified users is hidden in both branches.
        when (arguments?.getString("EXTRA.DATA.ARGUMENT")) {
            "MEET_UP" -> {
                requireView().findViewById<RelativeLayout>(R.id.distanceBar)?.visibility =
                    GONE
                requireView().findViewById<RelativeLayout>(R.id.distanceTitle)?.visibility =
                    GONE
                requireView().findViewById<TextView>(R.id.onlineTitle)?.visibility = VISIBLE

                requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.visibility =
                    GONE

                requireView().findViewById<AppCompatTextView>(R.id.locationSelect)?.visibility =
                    GONE
                requireView().findViewById<View>(R.id.locationGap)?.visibility = VISIBLE

                requireView().findViewById<SwitchCompat>(R.id.switchOnline)?.visibility =
                    GONE
                requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto)?.visibility =
                    VISIBLE
                requireView().findViewById<SwitchCompat>(R.id.switchVerifiedUsers)?.visibility =
                    GONE
            }
            else -> {
                requireView().findViewById<RelativeLayout>(R.id.distanceBar)?.visibility =
                    VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.distanceTitle)?.visibility =
                    VISIBLE
                requireView().findViewById<TextView>(R.id.onlineTitle)?.visibility = VISIBLE

                requireView().findViewById<SwitchCompat>(R.id.switchRecent)?.visibility =
                    VISIBLE

                requireView().findViewById<AppCompatTextView>(R.id.locationSelect)?.visibility =
                    VISIBLE
                requireView().findViewById<View>(R.id.locationGap)?.visibility = VISIBLE

                requireView().findViewById<SwitchCompat>(R.id.switchOnline)?.visibility =
                    VISIBLE
                requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto)?.visibility =
                    VISIBLE
                requireView().findViewById<SwitchCompat>(R.id.switchVerifiedUsers)?.visibility = GONE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Nested scrolling is on only while the fragment is resumed. onPause turns it off again.
        requireView().findViewById<NestedScrollView>(R.id.nested)?.isNestedScrollingEnabled = true
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<NestedScrollView>(R.id.nested)?.isNestedScrollingEnabled = false
    }

    /**
     * Needs a created view, because requireView throws otherwise. If filterState is null nothing
     * is filled and no apply listener is set.
     */
    private fun fillByState() {
        mainViewModel?.filterState?.let { state ->
            requireView().findViewById<TextView>(R.id.apply)?.setOnClickListener {
                // Each analytics event fires only when a filter goes from off in the stored state
                // to on in the widgets. A filter that was already on is not logged again.
                if(requireView().findViewById<SwitchCompat>(R.id.switchOnline).isChecked && !state.online)
                    Analitycs.register(EnumEVENTS.Types.ONLINE_NOW_FILTER)
                if(requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto).isChecked && !state.photos)
                    Analitycs.register(EnumEVENTS.Types.ONLY_WITH_PHOTO)
                if(requireView().findViewById<SwitchCompat>(R.id.switchVerifiedUsers).isChecked && !state.profileverified)
                    Analitycs.register(EnumEVENTS.Types.ONLY_VERIFIED)
                // An activeDays of 0 in the stored state means no recent filter was set.
                if(requireView().findViewById<SwitchCompat>(R.id.switchRecent).isChecked && state.activeDays == 0)
                    Analitycs.register(EnumEVENTS.Types.ONLY_RECENT)
                if(mainViewModel?.selectedLocation?.value!=null && state.locationIds.isNullOrEmpty())
                    Analitycs.register(EnumEVENTS.Types.LOCATION_FILTER)

                // Starts from a fresh FilterState. Fields not assigned here keep their FilterState
                // defaults, and nearby, isNew and random are copied from the stored state.
                val filterState = FilterState()
                // Reads thumb 0 as the lower age and thumb 1 as the upper. toInt drops the
                // fraction, so 24.9 becomes 24.
                filterState.agemin = requireView().findViewById<RangeSeekBar>(R.id.ageRange).rangeSeekBarState[0].value.toInt()
                filterState.agemax = requireView().findViewById<RangeSeekBar>(R.id.ageRange).rangeSeekBarState[1].value.toInt()

                filterState.profileverified =  false
                // Distance uses only the first thumb of the distance bar.
                filterState.distance = requireView().findViewById<RangeSeekBar>(R.id.distance).rangeSeekBarState[0].value.toInt()
                filterState.online = requireView().findViewById<SwitchCompat>(R.id.switchOnline).isChecked
                filterState.photos = requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto).isChecked
                filterState.nearby = state.nearby
                filterState.isNew = state.isNew
                filterState.random = state.random
                filterState.default = false
                filterState.countryId = mainViewModel?.getCountryId()
                // No selection is saved as an empty list, never null.
                filterState.locationIds =
                    mainViewModel?.selectedLocation?.value?.map { it.id }?.toMutableList()
                        ?: arrayListOf()

                // Saves the id of the chosen day entry, or 0 when none is chosen.
                filterState.activeDays = mainViewModel?.selectedDays?.value?.id ?: 0

                mainViewModel?.saveFilterState(filterState,arguments?.getString("EXTRA.DATA.ARGUMENT"))

            }

            requireView().findViewById<SwitchCompat>(R.id.switchVerifiedUsers)?.isChecked =
                state.profileverified

            requireView().findViewById<SwitchCompat>(R.id.switchOnline)?.isChecked = state.online
            requireView().findViewById<SwitchCompat>(R.id.switchOnlyPhoto)?.isChecked = state.photos
            val days = state.activeDays

            // Any value other than 0 or 7 is treated as 7 days
            mainViewModel?.apply {
                // Looks the id up in filterDays. If nothing matches, or filterDays has no value,
                // null is posted, which leaves recent unchecked.
                selectedDays?.postValue(filterDays?.value?.firstOrNull {
                    it.id == if(days==0 || days==7) days else 7
                })
            }
            // Resolves the stored ids against allLocations. Ids with no match are dropped, and an
            // empty result is posted as null so the observer shows the bare label.
            val locations = mainViewModel?.allLocations?.filter {
                state.locationIds?.contains(it.id) == true
            }?.toMutableList()

            mainViewModel?.selectedLocation?.postValue(if (locations?.isEmpty() == true) null else locations)



            requireView().findViewById<RangeSeekBar>(R.id.ageRange)
                ?.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar?,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean
                    ) {
                        // Shows absolute rounded values; for example, 18.4 and 30.6 give "18 -
                        // 31".
                        val leftValueString = abs(leftValue.roundToLong()).toString()
                        val rightValueString = abs(rightValue.roundToLong()).toString()
                        requireView().findViewById<TextView>(R.id.txtRange)?.text =
                            String.format(
                                "%s - %s",
                                leftValueString,
                                rightValueString
                            )
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    }

                })
            val minage = state.ageMinRange
            val maxage = state.ageMaxRange

            requireView().findViewById<RangeSeekBar>(R.id.ageRange)
                ?.setRange(
                    minage.toFloat(), maxage.toFloat(), 1.0f
                )

            // The distance bar runs from 1 up to the state's maxDistance.
            requireView().findViewById<RangeSeekBar>(R.id.distance)
                ?.setRange(1f, state.maxDistance.toFloat())

            requireView().findViewById<RangeSeekBar>(R.id.distance)
                ?.setOnRangeChangedListener(object : OnRangeChangedListener {

                    override fun onRangeChanged(
                        view: RangeSeekBar?,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean
                    ) {
                        // Only the left thumb matters for distance; for example, 42.5 rounds to
                        // "43 Km".
                        val leftValueString = abs(leftValue.roundToLong()).toString()


                        requireView().findViewById<TextView>(R.id.txtDistance).text =
                            String.format("%s Km", leftValueString)
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    }

                })


            // Called without the extra true flag that the reset path passes. The range and its
            // label change only when exactly two values come back.
            val ages = state.getAgeValues(mainViewModel?.user)
            if(ages.size==2){
                requireView().findViewById<RangeSeekBar>(R.id.ageRange)
                    ?.setValue(ages[0], ages[1])
                requireView().findViewById<TextView>(R.id.txtRange)?.text =
                    String.format(
                        "%d - %d",
                        ages[0].toInt(),
                        ages[1].toInt()
                    )
            }

            // Nearby clamps distance into nearDistance..maxDistance, otherwise it is only capped
            // at maxDistance. For example, with nearDistance 10 and maxDistance 150: nearby with 5
            // gives 10, nearby with 300 gives 150, and not nearby with 5 stays 5.
            requireView().findViewById<RangeSeekBar>(R.id.distance)
                ?.setValue(
                    if (state.nearby)
                        if (state.distance >= state.nearDistance)
                            if (state.distance >= state.maxDistance)
                                state.maxDistance.toFloat()
                            else
                                state.distance.toFloat()
                        else
                            state.nearDistance.toFloat()
                    else
                        if (state.distance >= state.maxDistance)
                            state.maxDistance.toFloat()
                        else
                            state.distance.toFloat()
                )


            // The label comes from the bar's rounded first thumb, so it shows the clamped value.
            // It falls back to state.distance only if the bar or its state is missing.
            requireView().findViewById<TextView>(R.id.txtDistance)?.text =
                String.format("%d Km", requireView().findViewById<RangeSeekBar>(R.id.distance)?.rangeSeekBarState?.get(0)?.value?.roundToLong() ?: state.distance)
        }
    }
}
