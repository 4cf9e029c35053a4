/*
 * Runs one registration step in which the user picks closet options from a list and saves them
 * before moving on. onViewCreated connects the screen to four LiveData fields of an
 * activity-scoped RegisterViewModel and then asks it to load the options stored under LABEL. A tap
 * on a list entry goes to selectCloset. The resulting closetValueSelected emission enables the
 * next button and marks the entries in the adapter. The next button calls saveOptions, and a
 * SUCCESS on stateOptionEdit hands control to RegisterActivity.proceedLongFlow. viewModel is only
 * set through initViewModel, and while it is null every safe call in onViewCreated is skipped, so
 * nothing is observed or loaded.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.OptionsAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.URelativeLayout
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

/**
 *
 * A simple [Fragment] subclass.
 * Use the [ClosetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ClosetFragment : UlindrFragment() {

    /**
     * Obtained with the activity as owner, so the same instance survives recreation of this
     * fragment's view while the activity lives.
     */
    private var viewModel: RegisterViewModel? = null

    /**
     * Must be injected before getViewModel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_closet, container, false)

    override fun initViewModel() {
        // The Elvis operator keeps an instance that was already obtained, so repeated calls do not
        // query the provider again.
        viewModel = viewModel ?: getViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade-through transitions are set for both entering and leaving this screen.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup is nullable, so a layout without btn_next leaves the click unbound without an
        // error.
        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
            setOnClickListener {
                // The analytics event is logged on every tap, before the delayed save, even if
                // that save later fails.
                Analitycs.register(EnumEVENTS.Types.REGISTER_CLOSET)
               proceedWithDelay {
                   // The multiple flag comes from the currently loaded wrapper and falls back to
                   // false when nothing is loaded yet.
                   viewModel?.saveOptions(LABEL, viewModel?.closetValue?.value?.multiple ?: false)
               }
            }
        }
        // The load state switches between a visible spinner with a hidden (INVISIBLE, still laid
        // out) next button and the reverse.
        viewModel?.stateOptionLoad?.observe(
            viewLifecycleOwner, Observer {
                when (it?.status) {
                    Status.RUNNING -> {
                        requireView().findViewById<ProgressBar?>(R.id.progress)?.apply {
                            visibility = View.VISIBLE
                        }
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            visibility = View.INVISIBLE
                        }
                    }
                    Status.FAILED -> {
                        // Resetting to null stops a redelivered value, for example after view
                        // recreation, from repeating the error. The null then reaches the else
                        // branch.
                        viewModel?.stateOptionLoad?.postValue(null)
                        requireView().findViewById<ProgressBar?>(R.id.progress)?.apply {
                            visibility = View.GONE
                        }
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            visibility = View.VISIBLE
                        }
                        // These four codes open a dedicated screen and return early, so no toast
                        // is shown. Any other non-null message falls through to a toast.
                        when (it.msg) {
                            "AUTH" -> {
                                listener?.onViewClick(NavigationRout.AUTH)
                                return@Observer
                            }
                            "BANNED" -> {
                                listener?.onViewClick(NavigationRout.BANNED)
                                return@Observer
                            }
                            "OUTDATED" -> {
                                listener?.onViewClick(NavigationRout.OUTDATED)
                                return@Observer
                            }
                            "TROLL" -> {
                                listener?.onViewClick(NavigationRout.TROLL)
                                return@Observer
                            }
                        }
                        // The toast is skipped when the fragment has no context.
                        it.msg?.let { m ->
                            context?.let { c -> c.showToast(m) }
                        }
                    }
                    else -> {
                        // a null state is not posted again: re-posting null would re-run this branch forever
                        if (viewModel?.stateOptionLoad?.value != null) viewModel?.stateOptionLoad?.postValue(null)
                        // This branch covers SUCCESS and null, restoring the normal layout.
                        requireView().findViewById<ProgressBar?>(R.id.progress)?.apply {
                            visibility = View.GONE
                        }
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            visibility = View.VISIBLE
                        }
                    }
                }

            }
        )
        // The edit state drives the next button's progress mode instead of a separate spinner.
        viewModel?.stateOptionEdit?.observe(
            viewLifecycleOwner, Observer {
                when (it?.status) {
                    Status.RUNNING -> {
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            setProgressMode(true)
                        }
                    }
                    Status.SUCCESS -> {
                        // Clearing the state before proceeding stops a redelivered SUCCESS from
                        // calling proceedLongFlow a second time.
                        viewModel?.stateOptionEdit?.postValue(null)
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            setProgressMode(false)
                        }
                        (activity as? RegisterActivity)?.proceedLongFlow()
                    }
                    Status.FAILED -> {
                        // This resets the state the same way as the load branch, then runs the
                        // same routing of codes and toast.
                        viewModel?.stateOptionEdit?.postValue(null)
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            setProgressMode(false)
                        }

                        when (it.msg) {
                            "AUTH" -> {
                                listener?.onViewClick(NavigationRout.AUTH)
                                return@Observer
                            }
                            "BANNED" -> {
                                listener?.onViewClick(NavigationRout.BANNED)
                                return@Observer
                            }
                            "OUTDATED" -> {
                                listener?.onViewClick(NavigationRout.OUTDATED)
                                return@Observer
                            }
                            "TROLL" -> {
                                listener?.onViewClick(NavigationRout.TROLL)
                                return@Observer
                            }
                        }
                        it.msg?.let { m ->
                            context?.let { c -> c.showToast(m) }
                        }
                    }
                    else -> {
                        // a null state is not posted again: re-posting null would re-run this branch forever
                        if (viewModel?.stateOptionEdit?.value != null) viewModel?.stateOptionEdit?.postValue(null)
                        requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                            setProgressMode(false)
                        }
                    }
                }
            }
        )
        // For example, a null or empty selection disables the button and dims it to 0.6 alpha,
        // while one or more items enable it at full alpha.
        viewModel?.closetValueSelected?.observe(
            viewLifecycleOwner, Observer {
                requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                    this.setCustomEnabled(it?.isNotEmpty() ?: false)
                }
                requireView().findViewById<URelativeLayout?>(R.id.btn_next)?.apply {
                    this.setCustomAlpha(if (it?.isNotEmpty() == true) 1f else 0.6f)
                }
                // post defers the update to the list's message queue. If the adapter is not yet an
                // OptionsAdapter, the safe cast yields null and the selection is not applied.
                requireView().findViewById<RecyclerView?>(R.id.list)?.post{
                    (requireView().findViewById<RecyclerView?>(R.id.list)?.adapter as? OptionsAdapter)?.setSelected(it)
                }
            }
        )
        // A null wrapper or one with no fields is ignored, so the existing adapter stays in place.
        viewModel?.closetValue?.observe(
            viewLifecycleOwner, Observer { wrapper ->
                if (wrapper == null || wrapper.fields?.isNotEmpty() != true) return@Observer
                requireView().findViewById<RecyclerView?>(R.id.list)?.apply {
                    // Only entries whose id equals custom_field are flagged isOther. For example,
                    // with custom_field 7 only the entry with id 7 accepts free text.
                    wrapper.fields?.forEach { sd -> sd.isOther = sd.id == wrapper.custom_field }
                    // A new adapter is built on every non-empty emission. Selection is reapplied
                    // only through the closetValueSelected observer.
                    adapter = OptionsAdapter(
                        wrapper.fields ?: arrayListOf(), object :
                            IAdapterListener<SettingsData> {
                            override fun onItemClick(value: SettingsData, additional: Any?) {
                                viewModel?.apply {
                                    // additional counts as custom text only when it is a String.
                                    // Any other type becomes null.
                                    val customValue = additional as? String
                                    if (value.isOther) {
                                        value.other = customValue
                                    } else {
                                        // regular items carry no custom text
                                        value.other = null
                                    }
                                    // wrapper is the one captured when this adapter was built, so
                                    // its multiple flag decides single or multi selection.
                                    selectCloset(value, wrapper.multiple)
                                }

                            }
                        }
                    )
                }

            }
        )
        // The first callback publishes the loaded wrapper and clears the selection. The second
        // reports whether closetValue already holds a non-empty field list.
        viewModel?.loadOptions(
            LABEL,
            { wrapper: SettingsWrapper ->
                viewModel?.closetValue?.postValue(wrapper)
                // Clearing the selection here leaves the next button disabled until the user picks
                // an entry.
                viewModel?.closetValueSelected?.postValue(null)
            },
            {
                // options already loaded
                viewModel?.closetValue?.value?.fields?.isNotEmpty() == true
            }
        )
    }

    /**
     * When the fragment is not attached to an activity, the field is left unchanged and its
     * current value, possibly null, is returned.
     */
    private fun getViewModel(): RegisterViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory)
                .get(RegisterViewModel::class.java)
        }
        return viewModel
    }

    companion object {
        /**
         * This holds the class's simple name.
         */
        val TAG: String = ClosetFragment::class.java.simpleName

        /**
         * The same key is passed to loadOptions and saveOptions, so loading and saving address the
         * same option set.
         */
        const val LABEL = "closet"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ClosetFragment.
         */
        fun newInstance() = ClosetFragment()
    }
}
