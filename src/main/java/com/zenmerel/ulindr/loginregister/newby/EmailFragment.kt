/*
 * Shows the e-mail entry step of registration and keeps its value in a RegisterViewModel shared
 * with the hosting activity. Each text change rechecks the address to enable or dim the next
 * button. The view model's user value writes the stored e-mail back into the field. If the view
 * model is still null when onViewCreated runs, no observer is attached.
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
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.isEmailValid
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_email.*

class EmailFragment : UlindrFragment() {

    companion object {
        val TAG: String = EmailFragment::class.java.simpleName
        fun newInstance(): EmailFragment {
            return EmailFragment()
        }
    }

    // Must be injected before getViewModel runs, or reading this lateinit property throws.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: RegisterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btn_next?.setOnClickListener {
            proceedWithDelay { }
        }
        email?.addTextChangedListener(Watcher {
            checkActionValid()
        })
        // A null user or a null e-mail clears the field instead of leaving old text.
        viewModel?.userValue?.observe(viewLifecycleOwner, Observer {
             email?.setText(it?.email ?: "")
        })
    }

    override fun initViewModel() {
        // Reuses an existing instance so repeated calls don't look it up again.
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_email, container, false)
    }

    private fun getViewModel(): RegisterViewModel? {
        // Scoping to the activity gives every fragment in that activity the same instance; when
        // detached, the current value (possibly null) is returned.
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }

    // The next button is only enabled and fully opaque for a valid e-mail address.
    private fun checkActionValid() {
        btn_next?.isEnabled = email?.text?.isEmailValid() == true
        // Same check as above: for example, an empty or malformed address gives alpha 0.6.
        btn_next?.alpha = if (email?.text?.isEmailValid() == true) 1f else 0.6f
    }
}
