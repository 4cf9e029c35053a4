/*
 * Shows the selectable values of one profile option category, named by `label`, pre-selects the
 * ones already on the profile, and lets the user pick, clear and save them. Data flows through the
 * activity-scoped `ProfileViewModel`. `loadOptions(label)` fills `optionValue`, whose observer
 * builds the adapter and, once per view, seeds `optionValueSelected` from the profile. The
 * selection observer pushes picks back into the adapter and gates the save button. `requestState`
 * drives the two progress animations, routes error codes to navigation, and goes back after a
 * successful save.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.ProfileOptionsAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.ListOffset
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

class MeOptionsFragment: UlindrFragment() {
    /**
     * Starts as "sexuality" from the init block and is replaced by the navigation argument when
     * one is present; it keys every map lookup and view model call below.
     */
    private lateinit var label: String
    private var viewModel: ProfileViewModel? = null

    //Dagger fields
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init{
        label = "sexuality"
    }

    override fun initViewModel() {
        // Keeps an already obtained instance, so repeated calls do not look up the provider again.
        viewModel = viewModel?:getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_me_options, container, false)
        arguments?.let { args ->
            val optionsFragmentArgs =
                MeOptionsFragmentArgs.fromBundle(
                    args
                )
            // The Safe Args `option` value decides which category the whole screen works on.
            label= optionsFragmentArgs.option
        }

        // The list starts with no adapter; one is attached only once `optionValue` delivers
        // non-empty fields for this label.
        root.findViewById<RecyclerView>(R.id.options_list)?.adapter = null
        prepareSharedElementTransition()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mark photos as displayed in the previous back stack entry's saved state
        findNavController().previousBackStackEntry?.savedStateHandle?.set("PHOTOS_DISPLAYED", true)
        // `dpToPx(22)` converts 22 dp to pixels for the item spacing.
        requireView().findViewById<RecyclerView>(R.id.options_list)?.addItemDecoration(
            ListOffset(dpToPx(22))
        )

        requireView().findViewById<TextView>(R.id.options_clear)?.setOnClickListener { _ ->
            viewModel?.optionValueSelected?.let {
                // Clearing replaces this label's entry with an empty list in the current map and
                // reposts the same map, so the selection observer runs and disables save. If the
                // map is null, null is posted, and that observer also treats it as empty.
                val value = viewModel?.optionValueSelected?.value
                value?.put(label, arrayListOf())
                it.postValue(value)
            }
        }
        requireView().findViewById<SafeImageView>(R.id.options_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.options_save)?.setOnClickListener {
            // Only the label is passed; the selected values are read from the view model's own
            // state.
            viewModel?.saveOptions(label)
        }

        // Labels outside these five leave the title as the layout defines it.
        when(label){
            "sexuality"-> requireView().findViewById<TextView>(R.id.options_title)?.text = getString(R.string.profile_options_sexuality_title)
            "languages"-> requireView().findViewById<TextView>(R.id.options_title)?.text = getString(R.string.profile_options_lang_title)
            "status"-> requireView().findViewById<TextView>(R.id.options_title)?.text = getString(R.string.profile_options_status_title)
            "closet"-> requireView().findViewById<TextView>(R.id.options_title)?.text = getString(R.string.profile_options_closet_title)
            "looking_for"-> requireView().findViewById<TextView>(R.id.options_title)?.text = getString(R.string.profile_options_looking_title)
        }

        // Local to this view creation, so the profile's saved values seed the selection only on
        // the first delivery; later `optionValue` emissions would otherwise overwrite what the
        // user picked.
        var loadOptionValueSelectedFlag = true
        viewModel?.optionValue?.observe(viewLifecycleOwner,
            Observer {
                val wrapper = it?.get(label)
                wrapper?.fields?.let{ list ->
                    if(list.isNotEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.options_list)?.apply {
                            // `map` is used only for its side effect: exactly the field whose id
                            // equals `wrapper.custom_field` is flagged as the free-text "other"
                            // entry.
                            list.map { field->
                                field.isOther = field.id==wrapper.custom_field
                            }
                            val myListener = object : IAdapterListener<SettingsData> {
                                override fun onItemClick(item: SettingsData, message: Any?) {
                                    // For the "other" item, the adapter's message is stored as its
                                    // text if it is a String. Every other item gets `other`
                                    // cleared. `wrapper.multiple` tells the view model whether
                                    // this category allows more than one pick.
                                    viewModel?.selectOption(
                                        label,
                                        item.apply { other = if(isOther)message as? String else null },
                                        wrapper.multiple
                                    )

                                }
                            }
                        // A new adapter is built on every non-empty emission, so the selection is
                        // reapplied by the observer below.
                        adapter = ProfileOptionsAdapter(
                            list,
                            myListener
                        )

                        }

                        if(loadOptionValueSelectedFlag) {
                            loadOptionValueSelectedFlag = false
                            // The selection is seeded from the profile held in `girl` at this
                            // moment. If that is null, every category resolves to an empty list.
                            val profile = viewModel?.girl?.value
                            viewModel?.optionValueSelected?.let { liveData ->
                                val options = viewModel?.optionValueSelected?.value?:HashMap()
                                // Single-value categories (sexuality, status, closet) look up one
                                // matching id, giving a one-element list. Multi-value ones filter
                                // by the profile's id list. For example, language ids [2, 5]
                                // against fields 1 to 6 give items 2 and 5. No match yields an
                                // empty list.
                                options[label] = when (label) {

                                    "sexuality" -> list.find { data -> data.id == profile?.sexuality?.let { sex -> sex.id } }
                                        ?.let { settingsData -> mutableListOf(settingsData) }?: arrayListOf()
                                    "languages" -> list.filter { data -> profile?.languages
                                        ?.map { lang->
                                            lang.id
                                        }
                                        ?.contains(data.id) ?: false
                                    }.toMutableList().takeIf { part -> part.isNotEmpty() }?: arrayListOf()

                                    "status" -> list.find { data -> data.id == profile?.user_status?.let { status -> status.id } }
                                        ?.let { settingsData -> mutableListOf(settingsData) }?: arrayListOf()
                                    "closet" -> list.find { data -> data.id == profile?.closets?.let { closet -> closet.id } }
                                        ?.let { settingsData -> mutableListOf(settingsData) }?: arrayListOf()

                                    "looking_for" -> list.filter { data -> profile?.lookingfor
                                        ?.map { lang->
                                            lang.id
                                        }
                                        ?.contains(data.id) ?: false }
                                        .toMutableList().takeIf { part -> part.isNotEmpty() }?: arrayListOf()
                                    else -> arrayListOf()
                                }
                                // `postValue` delivers on the main thread later, which triggers
                                // the selection observer below.
                                liveData.postValue(options)
                            }
                        }
                    }
                }
            }
        )

        viewModel?.optionValueSelected?.observe(viewLifecycleOwner, Observer {
            val list = it?.get(label)
            // The keyboard is hidden only when no "other" item is selected, so it can stay open
            // while the user types free text.
            val itemIsOther = list?.find {  it.isOther
            }
            if(itemIsOther == null){
                activity?.hideKeyboard()
            }
            // Save stays disabled until at least one value is selected for this label.
            requireView().findViewById<TextView>(R.id.options_save)?.isEnabled=!list.isNullOrEmpty()

            // Posted to the list's queue so that it runs after the current pass; if no adapter is
            // attached yet, the selection is simply skipped.
            requireView().findViewById<RecyclerView>(R.id.options_list)?.post(Runnable {
                requireView().findViewById<RecyclerView>(R.id.options_list)?.let{
                    val adapter = (it?.adapter as? ProfileOptionsAdapter)
                    adapter?.setSelected(list)
                }
            })
        }
        )

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer {loadingState->
            val updateState = loadingState?.get(RequestType.USER_OPTIONS.name)
            val optionState = loadingState?.get(RequestType.USER_OPTIONS_UPDATE.name)

            when(updateState?.status){
                Status.FAILED->{
                    requireView().findViewById<LottieAnimationView>(R.id.progress)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.options_save)?.visibility = View.INVISIBLE

                    // "AUTH", "TROLL", "OUTDATED" and "BANNED" become navigation routes through
                    // the host listener; any other message is shown as a toast.
                    updateState.msg?.let{msg ->
                        when(msg){
                            "AUTH"->{
                                listener?.onViewClick(NavigationRout.AUTH)
                            }
                            "TROLL"-> {
                                listener?.onViewClick(NavigationRout.TROLL)
                            }
                            "OUTDATED"->{
                                listener?.onViewClick(NavigationRout.OUTDATED)
                            }
                            "BANNED"->{
                                listener?.onViewClick(NavigationRout.BANNED)
                            }
                            else->{
                                context?.let {context->
                                    context.showToast(msg)
                                }
                            }
                        }
                    }
                }
                Status.RUNNING->{
                    requireView().findViewById<LottieAnimationView>(R.id.progress)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.options_save)?.visibility = View.INVISIBLE
                }
                else->{
                    requireView().findViewById<LottieAnimationView>(R.id.progress)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.options_save)?.visibility = View.VISIBLE
                }
            }


            // Handled after the first `when`, so a later branch here can override the save button
            // visibility set above.
            when(optionState?.status){
                Status.SUCCESS->{
                    // The update state is consumed on both SUCCESS and FAILED before leaving or
                    // reporting.
                    viewModel?.consume(RequestType.USER_OPTIONS_UPDATE)
                    activity?.onBackPressed()
                }
                Status.FAILED->{
                    viewModel?.consume(RequestType.USER_OPTIONS_UPDATE)
                    optionState.msg?.let{msg ->
                        when(msg){
                            "AUTH"->{
                                listener?.onViewClick(NavigationRout.AUTH)
                            }
                            "TROLL"-> {
                                listener?.onViewClick(NavigationRout.TROLL)
                            }
                            "OUTDATED"->{
                                listener?.onViewClick(NavigationRout.OUTDATED)
                            }
                            "BANNED"->{
                                listener?.onViewClick(NavigationRout.BANNED)
                            }
                            else->{
                                context?.let {context->
                                    context.showToast(msg)
                                }
                            }
                        }
                    }
                }
                Status.RUNNING->{
                    requireView().findViewById<LottieAnimationView>(R.id.progress_update)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.options_save)?.visibility = View.INVISIBLE

                }
                else->{
                    requireView().findViewById<LottieAnimationView>(R.id.progress_update)?.visibility = View.GONE
                    // Save is shown again only if the load state is neither FAILED nor RUNNING, so
                    // the two states never show it over a hidden one.
                    if(updateState?.status != Status.FAILED && updateState?.status != Status.RUNNING) {
                        requireView().findViewById<TextView>(R.id.options_save)?.visibility = View.VISIBLE
                    }

                }
            }

        })
        // Called after all observers are registered, so the results of this load reach them.
        viewModel?.loadOptions(label)
    }

    /**
     * Scoped to the activity, so it is shared with the other profile screens of that activity. It
     * returns the current field, which stays null when the fragment has no activity.
     */
    private fun getViewModel(): ProfileViewModel?{
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java) }
        return viewModel
    }

    /**
     * Uses `photos_transition` only as the shared element enter transition; no return transition
     * is set here.
     */
    private fun prepareSharedElementTransition() {
        val transition = TransitionInflater.from(context)
            .inflateTransition(R.transition.photos_transition)
        sharedElementEnterTransition = transition

    }
}
