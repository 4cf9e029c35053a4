/*
 * Collects a birthday and a place for a new user, then sends both through RegisterViewModel.edit
 * together with the trimmed invite code. All values live in the activity-scoped view model, so
 * onViewCreated redraws them from there each time the view is rebuilt. stateEdit drives the
 * button. RUNNING shows progress. SUCCESS advances RegisterActivity. FAILED either routes through
 * the listener or shows a toast, and both SUCCESS and FAILED clear the state first.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.URelativeLayout
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Registration step for the birthday and the place: the date is kept with setDateCalendar, the
 * place is picked through the country then city screens (locationSelected), and edit saves both.
 */
class LocalityFragment : UlindrFragment() {

    companion object {
        val TAG: String = LocalityFragment::class.java.simpleName

        fun newInstance() = LocalityFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: RegisterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_locality, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null; every use below goes through ?., so a layout without btn_next only loses
        // the button behaviour.
        val btnNext = view.findViewById<URelativeLayout>(R.id.btn_next)

        // Runs before any observer is added, so a rebuilt view shows the stored date and the right
        // button state at once.
        showBirthday()
        checkActionValid()

        // getDateCalendar(false) only seeds the picker, while the true calls elsewhere decide
        // validity. If it returns null, the tap does nothing.
        view.findViewById<AppCompatTextView>(R.id.birthday)?.setOnClickListener {
            // Without a stored date the picker opens 18 years back.
            viewModel?.getDateCalendar(false)?.let { c ->
                DatePickerDialog(requireContext(), { _, year, month, day ->
                    viewModel?.setDateCalendar { it.set(year, month, day) }
                    // The date is not a LiveData observed here, so the text and Next must be
                    // refreshed by hand after each pick.
                    showBirthday()
                    checkActionValid()
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
            }
        }

        view.findViewById<AppCompatTextView>(R.id.location)?.setOnClickListener {
            proceedWithDelay {
                (activity as? RegisterActivity)?.showCountryFragment()
            }
        }

        btnNext?.setOnClickListener {
            // Logged on every tap, before proceedWithDelay and before the inputs are checked.
            Analitycs.register(EnumEVENTS.Types.REGISTER_LOCATION)
            proceedWithDelay {
                val birthday = viewModel?.getDateCalendar(true)
                val location = viewModel?.locationSelected?.value
                // With either value missing nothing is sent, and stateEdit never reaches RUNNING.
                // Otherwise integer division drops the milliseconds: 946684800123 becomes
                // "946684800". An empty invite field is sent as "", and null only if the view is
                // missing.
                if (birthday != null && location != null) {
                    // The birthday is sent in seconds.
                    viewModel?.edit(
                        (birthday.timeInMillis / 1000).toString(),
                        location.id,
                        view.findViewById<AppCompatEditText>(R.id.invite_code)?.text?.toString()?.trim()
                    )
                }
            }
        }

        // Also fires with the current value when the view is rebuilt, so a place chosen on the
        // country and city screens shows on return. A null place clears the text.
        viewModel?.locationSelected?.observe(viewLifecycleOwner, Observer {
            view.findViewById<AppCompatTextView>(R.id.location)?.text =
                it?.let { place -> "${place.location}, ${place.country}" } ?: ""
            checkActionValid()
        })

        viewModel?.stateEdit?.observe(viewLifecycleOwner, Observer {
            // A null state, including the one posted after SUCCESS or FAILED, and any other status
            // fall to else and only stop the progress.
            when (it?.status) {
                Status.RUNNING -> btnNext?.setProgressMode(true)
                Status.SUCCESS -> {
                    // Cleared so a recreated view does not move the flow on a second time.
                    viewModel?.stateEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                    (activity as? RegisterActivity)?.proceedLongFlow()
                }
                Status.FAILED -> {
                    // Reset before routing, so a rebuilt view does not show the same failure
                    // again.
                    viewModel?.stateEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                    // Only these four exact messages turn into navigation. Any other non-null
                    // message becomes a toast, and a null message shows nothing.
                    when (it.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> it.msg?.let { msg -> context?.showToast(msg) }
                    }
                }
                else -> btnNext?.setProgressMode(false)
            }
        })
    }

    private fun showBirthday() {
        view?.findViewById<AppCompatTextView>(R.id.birthday)?.text =
            viewModel?.getDateCalendar(true)?.let { DateFormat.getDateInstance().format(it.time) } ?: ""
    }

    /**
     * Next is enabled, and fully opaque, only with both a birthday and a place.
     */
    private fun checkActionValid() {
        val valid = viewModel?.getDateCalendar(true) != null && viewModel?.locationSelected?.value != null
        view?.findViewById<URelativeLayout>(R.id.btn_next)?.setCustomEnabled(valid)
        // 0.6 alpha marks the disabled state; setCustomEnabled alone does not change the look.
        view?.findViewById<URelativeLayout>(R.id.btn_next)?.setCustomAlpha(if (valid) 1f else 0.6f)
    }

    override fun initViewModel() {
        // Repeated calls keep the first instance; a call made without an activity leaves the field
        // null for a later try.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): RegisterViewModel? {
        activity?.let {
            // Scoped to the activity, so the country and city screens fill the same
            // locationSelected this screen reads.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }
}
