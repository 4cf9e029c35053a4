/*
 * Handles the account screen: it requests a password reset email, logs the user out and opens
 * account deletion. The screen works through a ProfileViewModel scoped to the activity, stored in
 * a nullable field by initViewModel. If that field is still null when onViewCreated runs, no
 * observer is registered and every click does nothing. Clicks call forgot or logout on the model.
 * One requestState observer reacts to the USER_GET_PASSWORD and USER_LOGOUT entries and consumes
 * each finished one, while a girl observer fills the email field and sets whether it can be
 * edited.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.isEmailValid
import com.zenmerel.ulindr.utils.setEditable
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

class MePasswordFragment : UlindrFragment() {
    /**
     * Stays null until initViewModel finds an attached activity; every use goes through ?., so
     * calls made before then are skipped.
     */
    private var viewModel: ProfileViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only the first successful lookup is kept; later calls leave the existing instance in place.
     */
    override fun initViewModel() {
        if (viewModel == null) {
            viewModel = getViewModel()
        }
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_me_password, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the current user by id;
        // nothing is fetched if girl has no value yet.
        viewModel?.girl?.value?.let {
            viewModel?.fetchUser(it.iduser, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analitycs.register(EnumEVENTS.Types.PASSWORD)

        requireView().findViewById<SafeImageView>(R.id.password_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatTextView>(R.id.password_log_out)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.LOGOUT)
            // The outcome is handled by the USER_LOGOUT branch of the requestState observer, not
            // here.
            viewModel?.logout()
        }

        requireView().findViewById<TextView>(R.id.password_delete_user)?.setOnClickListener {
            findNavController().navigate(MePasswordFragmentDirections.actionDelete())
        }

        requireView().findViewById<TextView>(R.id.password_get)?.setOnClickListener {
            context?.let { context ->
                context.hideKeyboard(requireView().findViewById<AppCompatEditText>(R.id.password_email_input))
            }
            requireView().findViewById<ConstraintLayout>(R.id.password_root).requestFocus()
            viewModel?.forgot(requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.text.toString().trim())
        }

        requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.addTextChangedListener(
                Watcher {
                    // Re-checked on every text change: the button is enabled only while the text
                    // is non-null and isEmailValid accepts it.
                    requireView().findViewById<TextView>(R.id.password_get)?.isEnabled = requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.text != null && requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.text!!.isEmailValid()
                }
        )

        // Starts disabled; the watcher above enables it later, including when the girl observer
        // calls setText with a stored email.
        requireView().findViewById<TextView>(R.id.password_get)?.isEnabled = false

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer {
            // requestState is read as a map keyed by RequestType name; each request type is looked
            // up under its own key.
            val state = it?.get(RequestType.USER_GET_PASSWORD.name)
            when (state?.status) {
                Status.SUCCESS -> {
                    // The entry is consumed before the toast and navigation, so it is not left
                    // marked as succeeded.
                    viewModel?.consume(RequestType.USER_GET_PASSWORD)
                    context?.let { context ->
                        context.showToast(getString(R.string.auth_toast_forgot))
                    }
                    findNavController().navigate(MePasswordFragmentDirections.actionSuccessGet())
                }
                Status.FAILED -> {
                    viewModel?.consume(RequestType.USER_GET_PASSWORD)
                    // Known failure codes go to app-wide routes through the listener; any other
                    // non-null message is shown as a toast, and a null message shows nothing.
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> {
                            state.msg?.let { context?.let { context -> context.showToast(it) } }
                        }
                    }

                }
                Status.RUNNING -> {
                    // INVISIBLE keeps the button's space in the layout while the spinner plays.
                    requireView().findViewById<LottieAnimationView>(R.id.progress_password)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.password_get)?.visibility = View.INVISIBLE
                }
                else -> {
                    // Reached when there is no entry or its status is not matched above; SUCCESS
                    // and FAILED do not change visibility themselves.
                    requireView().findViewById<LottieAnimationView>(R.id.progress_password)?.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.password_get)?.visibility = View.VISIBLE

                }
            }

            when ((it?.get(RequestType.USER_LOGOUT.name))?.status) {
                // A failed logout is handled the same way as a successful one: local memory is
                // cleared and the LOGOUT route is sent either way.
                Status.FAILED, Status.SUCCESS -> {
                    viewModel?.consume(RequestType.USER_LOGOUT)
                    viewModel?.clearMemory()
                    listener?.onViewClick(NavigationRout.LOGOUT)
                }
                else -> {

                }
            }
        })

        viewModel?.girl?.observe(viewLifecycleOwner, Observer {
            // A non-empty stored email is shown and locked; a null or empty one leaves the field
            // editable. Both cases keep the email input type.
            if (it?.email != null && it.email!!.isNotEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.setText(it.email)
                requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.let { input -> input.setEditable(false, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, null) }
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.password_email_input)?.let { input -> input.setEditable(true, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, null) }
            }
        })

    }

    /**
     * Sets the field as well as returning it; when no activity is attached it returns the current
     * field unchanged.
     */
    private fun getViewModel(): ProfileViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory)
                    .get(ProfileViewModel::class.java)
        }
        return viewModel
    }
}
