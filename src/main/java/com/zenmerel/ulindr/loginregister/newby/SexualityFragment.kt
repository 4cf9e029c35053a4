/*
 * Shows one registration step where the user picks sexuality options from a list and saves them.
 * The fragment gets a RegisterViewModel scoped to the hosting activity, so it shares that model's
 * state with whatever else the activity creates. It then watches the model's option-load and
 * option-edit network states to switch the progress views and handle error codes. When options
 * arrive, the list gets an OptionsAdapter whose clicks feed selectSexuality, and the selected-list
 * LiveData turns the next button on or off. Pressing next logs an analytics event and, after a
 * delay, saves the options; a successful save moves the activity on with proceedLongFlow.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.OptionsAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.android.synthetic.main.fragment_user_sexuality.view.*
import javax.inject.Inject

class SexualityFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until initViewModel runs, and it is also null if no activity was attached at
     * lookup time, which is why every access uses a safe call.
     */
    private var viewModel: RegisterViewModel? = null

    companion object {
        val TAG: String = SexualityFragment::class.java.simpleName
        /**
         * The same key goes to loadOptions and saveOptions to name the option set this screen
         * edits.
         */
        const val LABEL = "sexuality"

        fun newInstance()= SexualityFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fade-through transition is set for both entering and leaving this step.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun initViewModel() {
        // The lookup happens only once; later calls keep the instance already held.
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater:LayoutInflater, container:ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_sexuality, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The multiple flag passed to saveOptions comes from the loaded wrapper and falls back to
        // false when nothing has loaded yet.
        requireView().btn_next?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.REGISTER_SEXUALITY)
            proceedWithDelay {
                viewModel?.run {
                    saveOptions(LABEL, sexualityValue?.value?.multiple ?: false)
                }
            }
        }
        // RUNNING swaps the next button for the spinner. Any other value, including null, restores
        // the button, and FAILED also handles the message carried with the state.
        viewModel?.stateOptionLoad?.observe(viewLifecycleOwner, Observer<NetworkState> {
            when (it?.status) {
                Status.RUNNING -> {
                    requireView().progress?.visibility = View.VISIBLE
                    requireView().btn_next?.visibility = View.INVISIBLE
                }
                else ->{
                    when (it?.status) {
                        Status.FAILED -> {
                            // Posting null uses up the failure, so LiveData's replay to a later
                            // observer does not navigate or toast a second time.
                            viewModel?.stateOptionLoad?.postValue(null)

                            requireView().progress?.visibility = View.GONE
                            requireView().btn_next?.visibility = View.VISIBLE

                            // Four reserved codes each map to a navigation route, and
                            // return@Observer skips the toast. Any other message falls through and
                            // is shown as a toast at the next step.
                            it.msg?.let { msg ->
                                when(msg) {
                                    "AUTH" -> {
                                        listener?.onViewClick(NavigationRout.AUTH)
                                        return@Observer
                                    }
                                    "TROLL" -> {
                                        listener?.onViewClick(NavigationRout.TROLL)
                                        return@Observer
                                    }
                                    "OUTDATED" -> {
                                        listener?.onViewClick(NavigationRout.OUTDATED)
                                        return@Observer
                                    }
                                    "BANNED" -> {
                                        listener?.onViewClick(NavigationRout.BANNED)
                                        return@Observer
                                    }
                                    else -> {}
                                }
                            }
                            it.msg?.let { msg ->
                                context?.showToast(msg)
                            }
                        }
                        else -> {
                            // a null state is not posted again: re-posting null would re-run this branch forever
                            if (viewModel?.stateOptionLoad?.value != null) viewModel?.stateOptionLoad?.postValue(null)

                            requireView().progress?.visibility = View.GONE
                            requireView().btn_next?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // The edit save is shown as progress on the next button itself rather than in a separate
        // spinner.
        viewModel?.stateOptionEdit?.observe(viewLifecycleOwner, Observer<NetworkState> {
            when (it?.status) {
                Status.RUNNING -> {
                    requireView().btn_next?.setProgressMode(true)
                }
                else ->{
                    when (it?.status) {
                        Status.FAILED -> {
                            viewModel?.stateOptionEdit?.postValue(null)
                            requireView().btn_next?.setProgressMode(false)

                            it.msg?.let { msg ->
                                when(msg) {
                                    "AUTH" -> {
                                        listener?.onViewClick(NavigationRout.AUTH)
                                        return@Observer
                                    }
                                    "TROLL" -> {
                                        listener?.onViewClick(NavigationRout.TROLL)
                                        return@Observer
                                    }
                                    "OUTDATED" -> {
                                        listener?.onViewClick(NavigationRout.OUTDATED)
                                        return@Observer
                                    }
                                    "BANNED" -> {
                                        listener?.onViewClick(NavigationRout.BANNED)
                                        return@Observer
                                    }
                                    else -> {}
                                }
                            }
                            it.msg?.let { msg ->
                                context?.showToast(msg)
                            }
                        }
                        // A success is cleared like a failure, so it is not replayed. The flow
                        // advances only when the host is a RegisterActivity; with any other host
                        // the cast yields null and nothing happens.
                        Status.SUCCESS -> {
                            viewModel?.stateOptionEdit?.postValue(null)
                            requireView().btn_next?.setProgressMode(false)

                            (activity as? RegisterActivity)?.proceedLongFlow()
                        }
                        else -> {
                            // a null state is not posted again: re-posting null would re-run this branch forever
                            if (viewModel?.stateOptionEdit?.value != null) viewModel?.stateOptionEdit?.postValue(null)
                            // Turns off any progress mode left over when the state is null or not
                            // one of RUNNING, FAILED or SUCCESS.
                            requireView().btn_next?.setProgressMode(false)
                        }
                    }
                }
            }
        })

        // The next button is enabled at full opacity only for a non-empty selection, and an empty
        // or null selection dims it to 0.6.
        viewModel?.sexualityValueSelected?.observe(viewLifecycleOwner, Observer<List<SettingsData>?>{
            requireView().btn_next?.setCustomEnabled(!it.isNullOrEmpty())
            requireView().btn_next?.setCustomAlpha(if (!it.isNullOrEmpty()) 1F else 0.6F)
            // setSelected is queued on the view's message queue, so it runs after this observer
            // returns; if no OptionsAdapter is attached yet, the cast yields null and the
            // selection is not applied.
            requireView().list?.post {
                (requireView().list?.adapter as? OptionsAdapter)?.setSelected( it)
            }
        })
        viewModel?.sexualityValue?.observe(viewLifecycleOwner, Observer<SettingsWrapper?>{ data ->
            data?.fields?.let { fields ->
                if (fields.isNotEmpty()) {
                    requireView().list?.apply {
                        // Only fields whose id equals custom_field are flagged as the free-text
                        // option. For example, with custom_field 7, only the field with id 7 gets
                        // isOther set to true.
                        fields.forEach { field ->
                            field.isOther = field.id == data.custom_field
                        }
                        val adapterListener = object : IAdapterListener<SettingsData> {
                            override fun onItemClick(it: SettingsData, tag: Any?) {
                                // For the free-text option, the tag is taken as the typed text,
                                // and a non-String tag stores null. Any other option has its text
                                // cleared. The wrapper's multiple flag is passed along with the
                                // item.
                                viewModel?.selectSexuality(it.apply {
                                    if (isOther) other = tag as? String
                                    else this.other = null
                                }, data.multiple)
                            }
                        }
                        // A new adapter replaces the old one each time a non-empty wrapper is
                        // posted.
                        adapter = OptionsAdapter(fields, adapterListener)
                    }
                }
            }
        })

        // The second callback reports whether the options are already loaded
        viewModel?.loadOptions(LABEL, {
            // A fresh load publishes the wrapper and resets the selection to null, which disables
            // the next button through the selection observer.
            viewModel?.sexualityValue?.postValue(it)
            viewModel?.sexualityValueSelected?.postValue(null)
        }, {
            (viewModel?.sexualityValue?.value?.fields?.isNotEmpty() ?: false)
        })
    }

    /**
     * The activity is used as the ViewModelStoreOwner. With no attached activity, nothing is
     * looked up and the field's current value is returned unchanged.
     */
    private fun getViewModel() : RegisterViewModel? {
        activity?.run {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }
}
