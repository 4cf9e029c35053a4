/*
 * Builds the settings screen: it shows the app version and build and connects each row to its
 * destination. Notifications, privacy policy and terms go to the host through listener routes.
 * Invite and account use this fragment's navigation actions, and rate opens a dialog. The
 * ProfileViewModel is obtained in initViewModel the same way as on the account screen.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.BuildConfig
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.UtilsUi
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

class MeSettingsFragment : UlindrFragment() {
    /**
     * Scoped to the activity and stays null while no activity is attached.
     */
    private var viewModel: ProfileViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initViewModel() {
        if (viewModel == null) {
            viewModel = getViewModel()
        }
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_me_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analitycs.register(EnumEVENTS.Types.SETTINGS)

        // For example, a version name of 1.2 and a version code of 42 give "Version 1.2, build
        // 42"; nothing is set if the view is missing.
        requireView().findViewById<TextView>(R.id.settings_build)?.let {
            // Version and build come from BuildConfig. The format uses the default locale, which
            // affects how the build number's digits are rendered.
            val msg = String.format("Version %s, build %d", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
            it.text = msg
        }

        requireView().findViewById<SafeImageView>(R.id.settings_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.settings_notifications)?.setOnClickListener {
            // These three rows are handled by the host through listener; with no listener
            // attached, a click does nothing.
            listener?.onViewClick(NavigationRout.SETTINGS_PUSH)
        }

        requireView().findViewById<TextView>(R.id.settings_privacy_policy)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.SETTINGS_POLICY)
        }

        requireView().findViewById<TextView>(R.id.settings_terms)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.SETTINGS_RULES)
        }

        requireView().findViewById<TextView>(R.id.settings_invite)?.setOnClickListener {
            // Invite and account move within this fragment's navigation graph instead of going
            // through the listener.
            findNavController().navigate(MeSettingsFragmentDirections.actionInvite())
        }

        requireView().findViewById<TextView>(R.id.settings_account)?.setOnClickListener {
            findNavController().navigate(MeSettingsFragmentDirections.actionPassword())
        }

        requireView().findViewById<TextView>(R.id.settings_rate)?.setOnClickListener {
            // The RATE event is logged before the dialog opens; requireActivity throws if the
            // fragment is no longer attached.
            Analitycs.register(EnumEVENTS.Types.RATE)
            UtilsUi.rateDialog(requireActivity())
        }
    }

    /**
     * Sets the field as well as returning it; without an attached activity the current field is
     * returned unchanged.
     */
    private fun getViewModel(): ProfileViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory)
                    .get(ProfileViewModel::class.java)
        }
        return viewModel
    }
}
