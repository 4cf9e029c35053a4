/*
 * A registration step that loads a list of status options, lets the user pick from it and saves
 * the choice before the registration flow moves on. All data goes through a RegisterViewModel
 * scoped to the host activity: loadOptions fills statusValue, which builds an OptionsAdapter whose
 * clicks call selectStatus, and statusValueSelected then enables the next button and marks the
 * chosen rows. Pressing next calls saveOptions, and the stateOptionLoad and stateOptionEdit
 * LiveData drive the spinners, error routing and, on a successful save,
 * RegisterActivity.proceedLongFlow. Every observer and call uses viewModel?, so nothing is
 * registered or loaded unless initViewModel has set viewModel before onViewCreated runs.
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

class StatusFragment : UlindrFragment() {
    /**
     * Null until initViewModel runs; it is scoped to the activity, so its LiveData values outlive
     * this fragment's view.
     */
    private var viewModel: RegisterViewModel? = null
    /**
     * getViewModel reads this lateinit field, so injection must happen first or the read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory



    companion object{
        /**
         * Same text as the option key passed as a literal to loadOptions and saveOptions.
         */
        const val LABEL="status"
        val TAG=StatusFragment::class.java.simpleName
        fun newInstance() :StatusFragment = StatusFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade-through transitions for both entering and leaving this screen.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_status,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let{
            it.setOnClickListener {
                //Log Events
                Analitycs.register(EnumEVENTS.Types.REGISTER_STATUS)

                proceedWithDelay {
                    // The multiple flag comes from the loaded option set and falls back to false
                    // when no options are loaded yet.
                    viewModel?.saveOptions("status",viewModel?.statusValue?.value?.multiple?:false)
                }
            }
        }

        // Load status drives the screen's progress bar. FAILED and RUNNING return early, and any
        // other status, SUCCESS or null, falls through to the reset at the bottom.
        viewModel?.stateOptionLoad?.observe(viewLifecycleOwner, Observer { state ->
            when(state?.status){
                Status.FAILED ->{
                    // Clears the failure so LiveData doesn't redeliver it to a new observer when
                    // the view is recreated; the null it posts lands in the fall-through reset.
                    viewModel?.stateOptionLoad?.postValue(null)
                    requireView().findViewById<ProgressBar>(R.id.progress)?.visibility=View.GONE
                    requireView().findViewById<URelativeLayout>(R.id.btn_next)?.visibility=View.VISIBLE

                    // Server error codes route to dedicated screens
                    when(state?.msg){
                        "AUTH" ->{
                            listener?.onViewClick(NavigationRout.AUTH)
                            return@Observer
                        }
                        "TROLL" ->{
                            listener?.onViewClick(NavigationRout.TROLL)
                            return@Observer
                        }
                        "OUTDATED" ->{
                            listener?.onViewClick(NavigationRout.OUTDATED)
                            return@Observer
                        }
                        "BANNED" ->{
                            listener?.onViewClick(NavigationRout.BANNED)
                            return@Observer
                        }
                    }


                    state?.msg?.let {
                        context?.showToast(it)
                    }
                    return@Observer
                }
                Status.RUNNING ->{
                    requireView().findViewById<ProgressBar>(R.id.progress)?.visibility=View.VISIBLE
                    // INVISIBLE keeps the button's layout space, so the screen doesn't shift while
                    // loading.
                    requireView().findViewById<URelativeLayout>(R.id.btn_next)?.visibility=View.INVISIBLE
                    return@Observer
                }
                else -> {}
            }
            // a null state is not posted again: re-posting null would re-run this observer forever
            if (viewModel?.stateOptionLoad?.value != null) viewModel?.stateOptionLoad?.postValue(null)
            requireView().findViewById<ProgressBar>(R.id.progress)?.visibility=View.GONE
            requireView().findViewById<URelativeLayout>(R.id.btn_next)?.visibility=View.VISIBLE
        })

        // Save status shows progress inside the next button through setProgressMode, not through
        // the separate progress bar.
        viewModel?.stateOptionEdit?.observe(viewLifecycleOwner, Observer { state ->
            when(state?.status){
                Status.FAILED ->{
                    viewModel?.stateOptionEdit?.postValue(null)
                    requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let {
                        it.setProgressMode(false)
                    }

                    when(state?.msg){
                        "AUTH" ->{
                            listener?.onViewClick(NavigationRout.AUTH)
                            return@Observer
                        }
                        "TROLL" ->{
                            listener?.onViewClick(NavigationRout.TROLL)
                            return@Observer
                        }
                        "OUTDATED" ->{
                            listener?.onViewClick(NavigationRout.OUTDATED)
                            return@Observer
                        }
                        "BANNED" ->{
                            listener?.onViewClick(NavigationRout.BANNED)
                            return@Observer
                        }
                    }


                    state?.msg?.let {
                        context?.showToast(it)
                    }
                    return@Observer
                }
                Status.RUNNING ->{
                    requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let {
                        it.setProgressMode(true)
                    }
                    return@Observer
                }
                Status.SUCCESS ->{
                    // Reset before proceeding, so a recreated view doesn't receive SUCCESS again
                    // and call proceedLongFlow a second time.
                    viewModel?.stateOptionEdit?.postValue(null)
                    requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let {
                        it.setProgressMode(false)
                    }
                    (activity as? RegisterActivity)?.proceedLongFlow()
                    return@Observer
                }
                else -> {}
            }
            // A null state, from the resets above or any unhandled status, just clears button
            // progress; a null state is not posted again, which would re-run this observer forever.
            if (viewModel?.stateOptionEdit?.value != null) viewModel?.stateOptionEdit?.postValue(null)
            requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let {
                it.setProgressMode(false)
            }
        })

        // The next button is enabled at full alpha only for a non-empty selection; null or empty
        // gives a disabled button at 0.6 alpha.
        viewModel?.statusValueSelected?.observe(viewLifecycleOwner, Observer { list ->
            requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let {
                it.setCustomEnabled(list?.isNotEmpty()==true)
            }
            requireView().findViewById<URelativeLayout>(R.id.btn_next)?.let {
                it.setCustomAlpha(if(list?.isNotEmpty()==true)1f else .6f)
            }
            // Deferred with post so it runs after the work already queued for the list; it does
            // nothing while the adapter is not an OptionsAdapter.
            requireView().findViewById<RecyclerView>(R.id.list)?.post{
                (requireView().findViewById<RecyclerView>(R.id.list)?.adapter as? OptionsAdapter)?.setSelected(list)
            }
        })

        viewModel?.statusValue?.observe(viewLifecycleOwner, Observer { wrapper ->
            val fields = wrapper?.fields
            // A null wrapper or an empty option list leaves the current list as it is.
            if(wrapper == null || fields.isNullOrEmpty())
                return@Observer
            requireView().findViewById<RecyclerView>(R.id.list)?.let { view ->
                fields.forEach { item->
                    item.isOther=wrapper.custom_field == item.id
                }
                val listener= object : IAdapterListener<SettingsData> {
                    override fun onItemClick(value: SettingsData, additional: Any?) {
                        viewModel?.let{
                            // The adapter passes custom text as additional; a value that is not a
                            // String becomes null.
                            var customValue=additional as? String
                            if(value.isOther){
                                // Only the flagged option stores the text; others get null so
                                // earlier custom text isn't saved with them.
                                value.other = customValue
                            }else
                                value.other = null
                            it.selectStatus(value,wrapper.multiple)
                        }
                    }
                }

                // A new adapter is built each time statusValue changes, so row selection is lost
                // until statusValueSelected applies it again.
                view.adapter = OptionsAdapter(fields,listener)
            }
        })


        // On success the options are posted and the selection is cleared, which disables the next
        // button. The last lambda reports whether statusValue already holds options.
        viewModel?.loadOptions("status",{
            viewModel?.statusValue?.postValue(it)
            viewModel?.statusValueSelected?.postValue(null)
        },{ viewModel?.statusValue?.value?.fields?.isNotEmpty()==true})
    }

    override fun initViewModel() {
        // Creates the view model once and keeps the same instance on later calls.
        if (viewModel==null)
            viewModel = getViewModel()
    }

    private fun getViewModel(): RegisterViewModel?  {
        // Returns null when the fragment is not attached to an activity.
        activity?.apply {
            return ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return null
    }

}
