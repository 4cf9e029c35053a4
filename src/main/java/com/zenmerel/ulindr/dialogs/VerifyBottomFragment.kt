package com.zenmerel.ulindr.dialogs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.profile.view.EmailVerifyClickListener
import com.zenmerel.ulindr.profile.view.MeFragment
import com.zenmerel.ulindr.profile.view.SocialVerifyClickListener
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

/**
 * Sheet with the verification rows of the own profile (the layout of BaseVerificationFragment).
 * E-mail and Facebook open their verification screens through the own profile's listeners;
 * Instagram and LinkedIn only tell that they are not available.
 */
class VerifyBottomFragment : BottomDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: ProfileViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_profile_verification

    override fun populateData(view: View) {
        // The sheet is opened from the own profile, which stays the current destination below it.
        val profile = parentFragmentManager.fragments.firstOrNull { it is MeFragment } as? MeFragment
        val verification = viewModel?.girl?.value?.safeSocialVerification
        profile?.let { me ->
            val email = EmailVerifyClickListener(me)
            val social = SocialVerifyClickListener(me)
            view.findViewById<View>(R.id.rlCorreo)?.setOnClickListener {
                // An account already verified opens nothing.
                if (verification?.isEmail != true) email.onClick(it)
                dismiss()
            }
            view.findViewById<View>(R.id.rlFacebook)?.setOnClickListener {
                if (verification?.isFacebook != true) social.onClick(it)
                dismiss()
            }
        }
        view.findViewById<View>(R.id.verifiedEmail)?.visibility = if (verification?.isEmail == true) View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.verifiedFacebook)?.visibility = if (verification?.isFacebook == true) View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.verifiedInsta)?.visibility = if (verification?.isInstagram == true) View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.verifedLinkeddin)?.visibility = if (verification?.isLinkedIn == true) View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.rlInstagram)?.setOnClickListener {
            context.showToast(R.string.insta_ver_disable)
        }
        view.findViewById<View>(R.id.rlLinkedin)?.setOnClickListener {
            context.showToast(R.string.linkedin_ver_disable)
        }
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): ProfileViewModel? {
        activity?.run {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }
}
