/*
 * Shows one registration step where the user reviews interest options and either saves them or
 * skips ahead. The options arrive through a RegisterViewModel taken from the host activity, and
 * three LiveData streams drive the screen: one for the loading state, one for the save state and
 * one for the loaded values. onViewCreated wires the two buttons, registers all observers and only
 * then calls loadOptions, so the first state changes are caught. Saving successfully and skipping
 * both lead to RegisterActivity.showConversationFragment.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.InterestsAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

class AboutMeFragment : UlindrFragment() {


    companion object {
        val TAG: String = AboutMeFragment::class.java.simpleName
        /**
         * Key passed to loadOptions to pick which option set the view model loads.
         */
        const val LABEL = "interested"

        fun newInstance() = AboutMeFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null until initViewModel assigns it; every use goes through a safe call, so loading,
     * observing and saving are silently skipped while it is null.
     */
    private var viewModel: RegisterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next logs the analytics event, then asks the view model to save inside proceedWithDelay;
        // the outcome comes back through the stateEdit observer below, not here.
        requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
            it.setOnClickListener {
                Analitycs.register(EnumEVENTS.Types.REGISTER_ABOUT)
                proceedWithDelay {
                    viewModel?.saveInterested()
                }
            }
        }
        // Skip moves on without saving anything, so no stateEdit change follows.
        requireView().findViewById<RelativeLayout>(R.id.btn_skip)?.let {
            it.setOnClickListener {
                Analitycs.register(EnumEVENTS.Types.REGISTER_ABOUT_SKIP)
                proceedWithDelay {
                    (activity as? RegisterActivity)?.showConversationFragment()
                }
            }
        }

        // Swaps the progress bar and the next button so only one is visible while options load.
        viewModel?.stateOptionLoad?.observe(viewLifecycleOwner, Observer { state ->
            when(state?.status){
                Status.FAILED ->  {
                    // Clearing the failed state stops it from being handled again when the view is
                    // re-observed; the null it posts then reaches the else branch, which shows the
                    // button again.
                    viewModel?.stateOptionLoad?.postValue(null)
                    requireView().findViewById<ProgressBar>(R.id.progress)?.let {
                        it.visibility = View.GONE
                    }
                    requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
                        it.visibility = View.VISIBLE
                    }
                    state?.msg?.let {
                        // These four codes are routing signals rather than user text, so each
                        // hands navigation to the listener and returns before the toast; any other
                        // message is toasted.
                        when (it) {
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
                            else -> {
                            }
                        }
                    }
                    state?.msg?.let {
                        context?.apply {
                            showToast(it)
                        }
                    }
                }
                // Next is made INVISIBLE rather than GONE, so it keeps its space in the layout
                // while loading runs.
                Status.RUNNING ->  {
                    requireView().findViewById<ProgressBar>(R.id.progress)?.let {
                        it.visibility = View.VISIBLE
                    }
                    requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
                        it.visibility = View.INVISIBLE
                    }
                }
                else ->  {
                    // a null state is not posted again: re-posting null would re-run this branch forever
                    if (viewModel?.stateOptionLoad?.value != null) viewModel?.stateOptionLoad?.postValue(null)
                    requireView().findViewById<ProgressBar>(R.id.progress)?.let {
                        it.visibility = View.GONE
                    }
                    requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }
        })

        // A null state, including the one posted after a result is handled, is ignored by the let.
        viewModel?.stateEdit?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { state ->
            state?.let {
                when(state.status){
                    Status.FAILED ->  {
                        viewModel?.stateEdit?.postValue(null)
                        requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
                            // The next button shows its own progress mode while saving, separate
                            // from the screen-level progress bar.
                            it.setProgressMode(false)
                        }
                        state.msg?.let {
                            context?.apply { showToast(it) }
                        }
                    }
                    Status.RUNNING ->  {
                        requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
                            it.setProgressMode(true)
                        }
                    }
                    Status.SUCCESS -> {
                        // Reset before navigating so that, if this view is observed again, a stale
                        // success does not navigate a second time.
                        viewModel?.stateEdit?.postValue(null)
                        requireView().findViewById<RelativeLayout>(R.id.btn_next)?.let {
                            it.setProgressMode(false)
                        }
                        (activity as? RegisterActivity)?.showConversationFragment()
                    }

                    else ->  {
                    }
                }
            }
        })

        // Rebuilds the list adapter each time new option values arrive.
        viewModel?.interestedValue?.observe(viewLifecycleOwner, Observer {
            it?.let { wrapper ->
                if (!wrapper.fields.isNullOrEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.list)?.let {
                        it.adapter = InterestsAdapter(wrapper.fields, object: IAdapterListener<SettingsData>{
                            override fun onItemClick(value: SettingsData, additional: Any?) {
                                // item clicks need no handling on this screen
                            }
                        })
                    }
                }
            }
        })


        // The success callback publishes the loaded options to interestedValue, which feeds the
        // list observer above. The last lambda returns true only when interestedValue already
        // holds a non-empty field list.
        viewModel?.loadOptions(LABEL, {
            viewModel?.interestedValue?.postValue(it)
        },{
            viewModel?.interestedValue?.value?.fields?.isNotEmpty() == true
        })
    }

    override fun initViewModel() {
        // Keeps an existing instance, so calling this again does not replace the view model.
        viewModel = viewModel ?: getViewModel()
    }

    /**
     * The layout must contain btn_next, btn_skip, progress and list; lookups that find nothing are
     * skipped by the safe calls.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_about, container, false)
    }
//---------------------------------------------------------------------------

    private fun getViewModel(): RegisterViewModel? {
        // The view model is scoped to the activity, so any fragment that asks the same activity
        // for RegisterViewModel gets this instance and its state. With no activity attached, the
        // method returns whatever viewModel already held.
        activity?.apply {
            viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RegisterViewModel::class.java)
        }
        return viewModel
    }
}
