/*
 * This is the registration step where the user picks what they are looking for from a list of
 * options loaded from the server, using a RegisterViewModel shared with the host activity. On view
 * creation it observes four LiveData streams. The load state switches between a progress bar and
 * the next button. The save state puts the button in progress mode and advances the activity on
 * success. The selection enables the button and marks the list, and the loaded options rebuild the
 * list adapter. It then requests the options, and the next button saves them under LABEL.
 * viewModel must be set before onViewCreated runs, because every observer and call goes through
 * viewModel?.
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

@Suppress("UNCHECKED_CAST")
class LookingForFragment : UlindrFragment() {
    /**
     * This is null until initViewModel assigns it. Every use is a safe call, so while it is null
     * the observers and calls are silently skipped.
     */
    private var viewModel: RegisterViewModel? = null

    /**
     * This must be injected before getViewModel runs, or reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = LookingForFragment::class.java.simpleName
        /**
         * The same key goes to both loadOptions and saveOptions, so loading and saving address one
         * option set.
         */
        const val LABEL = "looking_for"
        fun newInstance() =
            LookingForFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }



    override fun initViewModel() {
        // An instance that is already held is kept, so the provider is asked only when viewModel
        // is still null.
        this.viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_looking_for, container, false)
    }

    /**
     * The provider is scoped to the activity, so fragments of the same activity share one
     * RegisterViewModel. With no activity attached, the current viewModel is returned unchanged.
     */
    private fun getViewModel(): RegisterViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnNext = view.findViewById<URelativeLayout>(R.id.btn_next)
        btnNext?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.REGISTER_LOOKING_FOR)
            proceedWithDelay {
                // The multiple flag comes from the loaded options and falls back to false when
                // none have loaded yet.
                viewModel?.saveOptions(LABEL, viewModel?.lookingForValue?.value?.multiple?:false)
            }
        }

        viewModel?.stateOptionLoad?.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Resetting to null after handling stops a re-subscribing observer from
                    // handling the same result again. The null then arrives in the else branch,
                    // which only restores the button.
                    viewModel?.stateOptionLoad?.postValue(null)
                    view.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    view.findViewById<URelativeLayout>(R.id.btn_next)?.visibility = View.VISIBLE
                }
                Status.FAILED -> {
                    viewModel?.stateOptionLoad?.postValue(null)
                    view.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    view.findViewById<URelativeLayout>(R.id.btn_next)?.visibility = View.VISIBLE
                    // Four message codes route to navigation targets through the listener. Any
                    // other non-null message is shown as a toast, and a null message shows
                    // nothing.
                    when (it.msg) {
                        "AUTH" -> {
                            listener?.onViewClick(NavigationRout.AUTH)
                        }
                        "TROLL" -> {
                            listener?.onViewClick(NavigationRout.TROLL)
                        }
                        "OUTDATED" -> {
                            listener?.onViewClick(NavigationRout.OUTDATED)
                        }
                        "BANNED" -> {
                            listener?.onViewClick(NavigationRout.BANNED)
                        }
                        else -> {
                            it?.msg?.let {
                                context?.showToast(it)
                            }
                        }
                    }
                }
                Status.RUNNING -> {
                    view.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the button's space in the layout while the
                    // progress bar shows.
                    view.findViewById<URelativeLayout>(R.id.btn_next)?.visibility = View.INVISIBLE
                }
                else ->{
                    // a null state is not posted again: re-posting null would re-run this branch forever
                    if (viewModel?.stateOptionLoad?.value != null) viewModel?.stateOptionLoad?.postValue(null)
                    view.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    view.findViewById<URelativeLayout>(R.id.btn_next)?.visibility = View.VISIBLE
                }
            }
        })

        viewModel?.stateOptionEdit?.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Progress here is shown on the button itself. On success the flow advances
                    // only when the host is a RegisterActivity; with any other host, the only
                    // effect is that the button leaves progress mode.
                    viewModel?.stateOptionEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                    (activity as? RegisterActivity)?.proceedLongFlow()
                }
                Status.FAILED -> {
                    viewModel?.stateOptionEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                    when (it.msg) {
                        "AUTH" -> {
                            listener?.onViewClick(NavigationRout.AUTH)
                        }
                        "TROLL" -> {
                            listener?.onViewClick(NavigationRout.TROLL)
                        }
                        "OUTDATED" -> {
                            listener?.onViewClick(NavigationRout.OUTDATED)
                        }
                        "BANNED" -> {
                            listener?.onViewClick(NavigationRout.BANNED)
                        }
                        else -> {
                            it?.msg?.let {
                                context?.showToast(it)
                            }
                        }
                    }
                }
                Status.RUNNING -> {
                    btnNext?.setProgressMode(true)
                }
                else ->{
                    // a null state is not posted again: re-posting null would re-run this branch forever
                    if (viewModel?.stateOptionEdit?.value != null) viewModel?.stateOptionEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                }
            }
        })

        viewModel?.lookingForValueSelected?.observe(viewLifecycleOwner, Observer {
            // The button is enabled at full alpha only for a non-empty selection. For example, a
            // null selection, as posted after loading, gives a disabled button at alpha 0.6.
            btnNext?.setCustomEnabled(!it.isNullOrEmpty())
            btnNext?.setCustomAlpha(if (!it.isNullOrEmpty()) 1.0f else 0.6f)

            // setSelected is deferred to the list's message queue, so it runs after the current
            // dispatch. If no OptionsAdapter is attached by then, the selection is not shown.
            view.findViewById<RecyclerView>(R.id.list)?.post {
                (view.findViewById<RecyclerView>(R.id.list)?.adapter as? OptionsAdapter)?.setSelected(it)
            }
        })

        viewModel?.lookingForValue?.observe(viewLifecycleOwner, Observer { wrapper ->
            if (wrapper != null && !wrapper.fields.isNullOrEmpty()) {
                // Each option whose id equals custom_field is flagged isOther. The apply changes
                // the wrapper's own list in place before it is handed to the adapter.
                view.findViewById<RecyclerView>(R.id.list)?.let { list ->
                    list.adapter =
                        OptionsAdapter(wrapper.fields.apply { forEach { data ->  data.isOther = data.id==wrapper.custom_field } }, object :
                            IAdapterListener<SettingsData> {
                            override fun onItemClick(value: SettingsData, additional: Any?) {
                                // For an isOther item, additional becomes the text only when it is
                                // a String, otherwise null. Other items get other cleared.
                                // wrapper.multiple is passed so the view model knows whether
                                // several picks are allowed.
                                viewModel?.selectLookingFor(value.apply { other = if (value.isOther)additional as? String else null }, wrapper.multiple)
                            }
                        })
                }
            }
        })

        // The success callback publishes the options and clears any earlier selection. The
        // trailing lambda returns true once lookingForValue holds a non-empty field list, and
        // loadOptions decides how to use that.
        viewModel?.loadOptions(LABEL,{
            viewModel?.lookingForValue?.postValue(it)
            viewModel?.lookingForValueSelected?.postValue(null)
        }){!viewModel?.lookingForValue?.value?.fields.isNullOrEmpty()}
    }
}
