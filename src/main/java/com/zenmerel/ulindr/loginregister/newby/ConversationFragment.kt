/*
 * Binds the about-me text field to the activity-wide RegisterViewModel and reacts to the save
 * request. Text flows from the field into userAbout, whose observer enables Next. Next calls
 * saveAbout after the shared delay, and the result arrives on stateEdit. That observer either
 * moves RegisterActivity to the photos step or routes by the error message. The observers in
 * onViewCreated attach only if initViewModel has already set viewModel.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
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
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.URelativeLayout
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

/**
 * Registration step for the text about the user: it goes to userAbout and saveAbout stores it;
 * then, or on skip, the photos step follows.
 */
class ConversationFragment : UlindrFragment() {

    companion object {
        /**
         * Holds the simple class name, "ConversationFragment".
         */
        val TAG: String = ConversationFragment::class.java.simpleName

        fun newInstance() = ConversationFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: RegisterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fade-through plays when the step enters and when it leaves.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_conversation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnNext = view.findViewById<URelativeLayout>(R.id.btn_next)
        val about = view.findViewById<AppCompatEditText>(R.id.about)

        // Restores text kept in the shared view model, so returning to the step keeps what was
        // typed; with none kept, the field is empty.
        about?.setText(viewModel?.userAbout?.value ?: "")
        about?.addTextChangedListener(Watcher {
            // Trimmed, so whitespace-only input such as "   " becomes "" and keeps Next disabled.
            viewModel?.userAbout?.postValue(it.toString().trim())
        })

        btnNext?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.REGISTER_TOPIC)
            proceedWithDelay {
                // The keyboard is hidden before saving; the save result comes back through
                // stateEdit, not here.
                about?.let { requireContext().hideKeyboard(it) }
                viewModel?.saveAbout()
            }
        }

        // Skipping saves nothing and goes straight to the photos step.
        view.findViewById<RelativeLayout>(R.id.btn_skip)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.REGISTER_TOPIC_SKIP)
            proceedWithDelay {
                about?.let { requireContext().hideKeyboard(it) }
                (activity as? RegisterActivity)?.showPhotosFragment()
            }
        }

        viewModel?.userAbout?.observe(viewLifecycleOwner, Observer {
            // Next is enabled, and fully opaque, only for a non-empty text.
            btnNext?.setCustomEnabled(!it.isNullOrEmpty())
            // Next is drawn at 0.6 alpha while the text is empty or null.
            btnNext?.setCustomAlpha(if (!it.isNullOrEmpty()) 1f else 0.6f)
        })

        viewModel?.stateEdit?.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.RUNNING -> btnNext?.setProgressMode(true)
                Status.SUCCESS -> {
                    // Cleared so a recreated view does not move the flow on a second time.
                    viewModel?.stateEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                    (activity as? RegisterActivity)?.showPhotosFragment()
                }
                Status.FAILED -> {
                    viewModel?.stateEdit?.postValue(null)
                    btnNext?.setProgressMode(false)
                    // These four messages open their own screens. Any other non-null message shows
                    // as a toast, and a null message shows nothing.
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

    override fun initViewModel() {
        // An existing view model is kept, so the lookup happens at most once while it succeeds.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): RegisterViewModel? {
        // With no attached activity, viewModel is left as it was, possibly null, and that value is
        // returned.
        activity?.let {
            // Scoped to the activity, so the registration fragments share one RegisterViewModel.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }
}
