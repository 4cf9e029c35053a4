/*
 * Runs the account-deletion screen: it loads leave reasons through an activity-scoped
 * ProfileViewModel, lets the user pick one, and moves on to a confirm step. onViewCreated sets
 * click handlers and then observes three streams. reasons fills the list, reasonSelected drives
 * the highlight and the delete button, and requestState drives the spinners and error routing. The
 * reasons request and the clearing of the selection happen only after those observers are
 * registered.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.ProfileReasonAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.model.api.Reason
import com.zenmerel.ulindr.utils.ListOffset
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

class MeDeleteFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: ProfileViewModel? = null

    override fun initViewModel() {
        // Keeps an existing instance. If no activity is attached, fetchViewModel returns null and
        // every viewModel?. call below does nothing.
        viewModel = viewModel ?: fetchViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?) =
        inflater.inflate(R.layout.fragment_me_delete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.delete_reason_list)?.apply{
            // Adds a 22dp gap, converted to pixels, between reason rows.
            addItemDecoration(ListOffset(22.dpToPx()))
        }

        view.findViewById<SafeImageView>(R.id.delete_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<TextView>(R.id.delete_cancel)?.setOnClickListener {
            activity?.onBackPressed()
        }
        view.findViewById<AppCompatTextView>(R.id.delete_delete)?.setOnClickListener {
            // Deletion is not sent from here; this only opens the confirm destination, and the
            // button is enabled only while a reason is selected (see the reasonSelected observer).
            findNavController().navigate(MeDeleteFragmentDirections.actionConfirm())
        }

        viewModel?.reasons?.observe(viewLifecycleOwner, Observer {
            // A null or empty reason list leaves any adapter that is already set unchanged.
            if(!it?.motivosborrados.isNullOrEmpty()) {
                view.findViewById<RecyclerView>(R.id.delete_reason_list)?.apply {
                    // A new adapter is built on each emission. A row click only calls
                    // selectReason, so the highlight changes when reasonSelected emits, not in the
                    // adapter itself.
                    adapter = ProfileReasonAdapter(
                        it.motivosborrados,
                        object : IAdapterListener<Reason> {
                            override fun onItemClick(value: Reason, additional: Any?) {
                                viewModel?.selectReason(value)
                            }
                        }
                    )
                }

                (view.findViewById<RecyclerView>(R.id.delete_reason_list)?.adapter as? ProfileReasonAdapter)?.apply {
                    // Reapplies the current selection so the new adapter does not lose the
                    // highlight.
                    this.setSelected(viewModel?.reasonSelected?.value)
                }
            }
        })

        // Hides the keyboard for a null selection or any reason whose isOther is false; an isOther
        // reason leaves the keyboard alone.
        viewModel?.reasonSelected?.observe(viewLifecycleOwner, Observer { selected ->
            if(selected == null || !selected.isOther) {
                activity?.apply {
                    hideKeyboard()
                }
            }

            // With nothing selected, for example after the null posted at startup, the delete
            // button stays disabled.
            view.findViewById<AppCompatTextView>(R.id.delete_delete)?.isEnabled = selected != null

            (view.findViewById<RecyclerView>(R.id.delete_reason_list)?.adapter as? ProfileReasonAdapter)?.apply {
                setSelected(selected)
            }
        })

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer {
            // requestState holds one entry per request, keyed by RequestType name, so both
            // requests are handled on each emission.
            val reasons = it?.get(RequestType.USER_LEAVE_REASONS.name)
            val delete = it?.get(RequestType.USER_DELETE.name)

            // A missing entry gives a null status, which falls into the else branch and shows the
            // list instead of the spinner.
            when(reasons?.status) {
                Status.RUNNING ->{
                    view.findViewById<LottieAnimationView>(R.id.progress_reasons)?.visibility = View.VISIBLE
                    view.findViewById<RecyclerView>(R.id.delete_reason_list)?.visibility = View.INVISIBLE
                }
                Status.SUCCESS ->{
                    // Finished results are passed to consume; the view changes only when a later
                    // emission reaches the else branch.
                    viewModel?.consume(RequestType.USER_LEAVE_REASONS)
                } Status.FAILED ->{
                    viewModel?.consume(RequestType.USER_LEAVE_REASONS)

                    // The known messages AUTH, TROLL, OUTDATED and BANNED go to the listener as
                    // navigation routes. Any other non-null message is shown as a toast, and a
                    // null message shows nothing.
                    when(reasons.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> reasons.msg?.apply {
                            context?.showToast(this)
                        }
                    }
                } else ->{
                    view.findViewById<LottieAnimationView>(R.id.progress_reasons)?.visibility = View.GONE
                    view.findViewById<RecyclerView>(R.id.delete_reason_list)?.visibility = View.VISIBLE
                }
            }

            when(delete?.status) {
                Status.RUNNING ->{
                    view.findViewById<LottieAnimationView>(R.id.progress_delete)?.visibility = View.VISIBLE
                    view.findViewById<AppCompatTextView>(R.id.delete_delete)?.visibility = View.INVISIBLE
                    // While deletion runs, the delete button sits hidden behind its spinner and
                    // cancel is disabled.
                    view.findViewById<TextView>(R.id.delete_cancel)?.isEnabled = false
                }
                Status.SUCCESS ->{
                    viewModel?.consume(RequestType.USER_DELETE)
                    // Memory is cleared before the LOGOUT route is sent to the listener.
                    viewModel?.clearMemory()
                    listener?.onViewClick(NavigationRout.LOGOUT)
                } Status.FAILED -> {
                    viewModel?.consume(RequestType.USER_DELETE)

                    // Uses the same message-to-route mapping as the reasons request.
                    when(delete.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> delete.msg?.apply {
                            context?.showToast(this)
                        }
                    }
                } else ->{
                    view.findViewById<LottieAnimationView>(R.id.progress_delete)?.visibility = View.GONE
                    view.findViewById<AppCompatTextView>(R.id.delete_delete)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.delete_cancel)?.isEnabled = true
                }
            }
        })

        // Sent after the observers are registered so the RUNNING state is seen.
        viewModel?.getDeletionReasons()
        // postValue delivers the null on the main thread later. It clears any earlier selection,
        // which disables the delete button.
        viewModel?.reasonSelected?.postValue(null)
    }

    /**
     * Fetches the activity-scoped [ProfileViewModel] from [ViewModelProviders].
     */
    private fun fetchViewModel(): ProfileViewModel? {
        activity?.let {
            // viewModelFactory must already be injected, because a lateinit read before that
            // throws. The result is written to the field and also returned, so initViewModel
            // assigns the same instance.
            viewModel = viewModelFactory.let { fact ->
                ViewModelProviders.of(it, fact).get(ProfileViewModel::class.java)
            }
        }
        return viewModel
    }
}
