/*
 * Runs the feedback form. It fills in the user's email, requires a comment, and sends both through
 * the activity-scoped MainViewModel. One observer of the request-state map reads only the FEEDBACK
 * entry. It drives the progress overlay, routes known failure codes, and on success clears the
 * comment and opens the thank-you screen. Each finished state, failed or successful, is passed to
 * consume before the fragment acts on it.
 */
package com.zenmerel.ulindr.main.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject

class FeedBackFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set by initViewModel through getViewModel and reused afterwards.
     */
    private var mainViewModel: MainViewModel? = null

    override fun initViewModel() {
        mainViewModel = mainViewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analitycs.register(EnumEVENTS.Types.FEEDBACK)

        view.findViewById<View>(R.id.bg_back)?.setOnClickListener { proceedWithDelay { activity?.onBackPressed() } }

        view.findViewById<EditText>(R.id.feedback_mail)?.let { mail ->
            if (mail.text.isNullOrEmpty()) mail.setText(mainViewModel?.user?.email)
        }

        view.findViewById<TextView>(R.id.feedback_send)?.setOnClickListener {
            // A missing view or empty text gives "", and trim drops spaces around the text.
            val comment = view.findViewById<EditText>(R.id.feedback_comment)?.text?.toString()?.trim() ?: ""
            val mail = view.findViewById<EditText>(R.id.feedback_mail)?.text?.toString()?.trim() ?: ""
            // The comment is required; an empty email is still sent.
            if (comment.isEmpty()) return@setOnClickListener
            proceedWithDelay { mainViewModel?.sendFeedback(comment, mail) }
        }

        // The observer is tied to the view's lifecycle. Each change to the map is checked, and
        // entries for other request types are ignored.
        mainViewModel?.requestState?.observe(viewLifecycleOwner, Observer<HashMap<String, NetworkState>> { t ->
            val state = t?.get(RequestType.FEEDBACK.name)
            // The overlay shows only for RUNNING. A missing FEEDBACK entry gives a null status, so
            // it stays hidden.
            view.findViewById<FrameLayout?>(R.id.progress)?.visibility =
                if (state?.status == Status.RUNNING) View.VISIBLE else View.GONE
            when (state?.status) {
                Status.FAILED -> {
                    mainViewModel?.consume(RequestType.FEEDBACK)
                    // Only these four codes navigate; any other message leaves the form as it is.
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> {}
                    }
                }
                Status.SUCCESS -> {
                    mainViewModel?.consume(RequestType.FEEDBACK)
                    view.findViewById<EditText>(R.id.feedback_comment)?.setText("")
                    try {
                        // The thank-you action gets 1L here, while the suggestion form passes 2L.
                        findNavController().navigate(FeedBackFragmentDirections.actionThank(1L))
                    } catch (e: Exception) {
                    }
                }
                else -> {}
            }
        })
    }

    private fun getViewModel(): MainViewModel? {
        // Scoped to the activity, so this fragment shares the instance with the activity's other
        // fragments. With no activity attached, the field keeps its old value.
        activity?.let { fm ->
            mainViewModel = ViewModelProviders.of(fm, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }
}
