/*
 * Lets the user change the passed user's birthday and place, and saves both through
 * LocalityViewModel. checkIntent seeds birth and locationId from that User, and the two location
 * LiveData lists fill the place suggestions through setPlaces. The birthday opens a UTC date
 * picker only while the repository allows the edit. stateEdit then drives the save button's
 * progress, records a birthday edit, and either finishes or shows the error.
 */
package com.zenmerel.ulindr.myselfoptions

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.LocalityViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Edits the birthday and the place of the user given under GIRL (route LOCALITY, request code
 * 667). The birthday can be changed once (PrefHelper.canEditBirth); ends with RESULT_OK once saved.
 */
class LocalityActivity : UlindrActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: LocalityViewModel? = null

    private var user: User? = null
    /** Seconds since the epoch, as the server keeps it. */
    private var birth: Long? = null
    /**
     * Set only by the date picker, so the one-time birthday edit is recorded only when the
     * birthday really came from it.
     */
    private var birthChanged = false
    /**
     * Null means no place is known; save then shows a toast instead of calling the view model.
     */
    private var locationId: Int? = null
    /** The names shown in the place field and the location id of each. */
    private var places: List<Pair<String, Int>> = emptyList()

    override fun getLayoutId() = R.layout.activity_locality

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<SafeImageView>(R.id.btn_back)?.setOnClickListener { proceedWithDelay { finish() } }
        findViewById<AppCompatTextView>(R.id.birth)?.setOnClickListener {
            if (viewModel?.repository?.canEditBirth(user?.iduser ?: 0) == true) pickBirth()
            else showToast(R.string.locality_birth_once)
        }
        findViewById<AppCompatAutoCompleteTextView>(R.id.location)?.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position) as? String
            // Maps the picked text back to its id. With two identical labels the first one's id
            // wins, and text typed without picking leaves the previous id in place.
            locationId = places.firstOrNull { it.first == name }?.second
        }
        findViewById<RelativeLayout>(R.id.btn_save)?.setOnClickListener {
            proceedWithDelay {
                val b = birth
                val l = locationId
                if (b == null || l == null) showToast(R.string.locality_missing)
                else viewModel?.saveOptions(b, l, null)
            }
        }

        // Both lists call setPlaces, so whichever posted last decides the suggestions; here a
        // label reads like "Paris, France".
        viewModel?.extendedLocations?.observe(this, Observer { list ->
            list?.let { setPlaces(it.map { p -> Pair("${p.location}, ${p.country}", p.id) }) }
        })
        // Items without an id are dropped; the label is the name, else the city, else empty.
        viewModel?.locations?.observe(this, Observer { list ->
            list?.let { setPlaces(it.mapNotNull { p -> p.id?.let { id -> Pair(p.name ?: p.city ?: "", id) } }) }
        })
        viewModel?.stateEdit?.observe(this, Observer { state ->
            when (state?.status) {
                Status.RUNNING -> findViewById<RelativeLayout>(R.id.btn_save)?.setProgressMode(true)
                Status.SUCCESS -> {
                    // Cleared so that this SUCCESS is not handed again to an observer that
                    // attaches later, as LiveData replays its last value.
                    viewModel?.stateEdit?.postValue(null)
                    findViewById<RelativeLayout>(R.id.btn_save)?.setProgressMode(false)
                    // Saving only a new place leaves the one-time birthday edit unused.
                    if (birthChanged) viewModel?.repository?.setDateEdited(user?.iduser ?: 0)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Status.FAILED -> {
                    viewModel?.stateEdit?.postValue(null)
                    findViewById<RelativeLayout>(R.id.btn_save)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.error)?.text = state.msg ?: "Error"
                }
                else -> {}
            }
        })
    }

    override fun checkIntent(intent: android.content.Intent?) {
        user = intent?.getSerializableExtra("GIRL") as? User
        birth = user?.datebirthTime
        locationId = user?.location?.id
        showBirth()
        // The false argument sets the text without filtering, so the suggestion list does not drop
        // down on start.
        findViewById<AppCompatAutoCompleteTextView>(R.id.location)?.setText(user?.location?.name ?: "", false)
    }

    private fun setPlaces(list: List<Pair<String, Int>>) {
        places = list
        findViewById<AppCompatAutoCompleteTextView>(R.id.location)?.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, list.map { it.first }))
    }

    private fun pickBirth() {
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        birth?.let { c.timeInMillis = it * 1000 }
        DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // clear drops the current time of day, so the result is midnight UTC. Picking 1 March
            // 1990 (month 2, as both the picker and Calendar count from 0) gives 636249600000 ms
            // and a birth of 636249600.
            picked.clear()
            picked.set(year, month, day)
            birth = picked.timeInMillis / 1000
            birthChanged = true
            showBirth()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showBirth() {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // Formatting in UTC as well keeps the shown day equal to the picked one: 636249600 shows
        // as 01-03-1990 in any zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        findViewById<AppCompatTextView>(R.id.birth)?.text = birth?.let { format.format(it * 1000) } ?: ""
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): LocalityViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LocalityViewModel::class.java]
        return viewModel!!
    }
}
