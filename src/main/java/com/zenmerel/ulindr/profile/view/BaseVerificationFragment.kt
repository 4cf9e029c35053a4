/*
 * Builds the shared profile verification screen: it inflates one layout, wires the four account
 * rows to navigation or toasts, and gives subclasses four methods that switch each account's icon
 * between a verified and a disabled look. The email and Facebook rows pass a route and the row's
 * tag to listener only while the row's second child is not visible and the matching verify
 * activity reports it is not open. The Instagram and LinkedIn rows only show a toast. The
 * verified* methods need the fragment's view to exist, because requireView throws otherwise, and
 * they do nothing while no context is attached.
 */
package com.zenmerel.ulindr.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.IBaseNavListener
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.customviews.iconfont.IconTextView
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity
import com.zenmerel.ulindr.utils.showToast

abstract class BaseVerificationFragment : UlindrFragment()  {

    /**
     * Every id that the rest of this class looks up comes from this layout, so a replacement
     * layout must keep the same row, icon and marker ids.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_profile_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 1 is the row's second child, so whatever sits at that position decides when clicks
        // are ignored. The isOpen check stops the row from asking for the email verify screen
        // again while that screen reports itself open.
        requireView().findViewById<RelativeLayout>(R.id.rlCorreo)?.apply {
            setOnClickListener {view ->
                if (view is RelativeLayout) {
                    view.getChildAt(1).let {
                        if (it.visibility != View.VISIBLE && !EmailVerifyActivity.isOpen()) {
                            // The row's tag is passed on unchanged, so the receiver gets whatever
                            // tag the layout or a subclass set, and that may be null.
                            listener?.onViewClick(NavigationRout.VERIFY_EMAIL, view.tag)
                        }
                    }
                }
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rlFacebook)?.apply {
            setOnClickListener {view ->
                if (view is RelativeLayout) {
                    view.getChildAt(1).let {
                        if (it.visibility != View.VISIBLE && !SocialVerifyActivity.isOpen()) {
                            // This is the same check as the email row, but it depends on
                            // SocialVerifyActivity and sends VERIFY instead of VERIFY_EMAIL.
                            listener?.onViewClick(NavigationRout.VERIFY, view.tag)
                        }
                    }
                }
            }
        }

        // This row never starts Instagram verification. Every click only shows a toast, and no
        // toast appears if the fragment is already detached when the click arrives.
        requireView().findViewById<RelativeLayout>(R.id.rlInstagram)?.apply {
            setOnClickListener {
                this@BaseVerificationFragment.context?.let {
                    it.showToast(getString(R.string.insta_ver_disable))
                }
            }
        }

        // This works like the Instagram row but shows the LinkedIn message.
        requireView().findViewById<RelativeLayout>(R.id.rlLinkedin)?.apply {
            setOnClickListener {
                this@BaseVerificationFragment.context?.let {
                    it.showToast(getString(R.string.linkedin_ver_disable))
                }
            }
        }
    }

    /**
     * Passing true gives the email icon white text on bg_primary and shows verifiedEmail. Passing
     * false gives it the disabled colour on bg_disabled and sets the marker INVISIBLE, which keeps
     * the marker's space so the row does not shift between states.
     */
    protected fun verifiedEmail(verified : Boolean) {
        context?.let { context ->
            if (verified) {
                requireView().findViewById<IconTextView>(R.id.iconEmail)?.setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
                requireView().findViewById<IconTextView>(R.id.iconEmail)?.background = AppCompatResources.getDrawable(context, R.drawable.bg_primary)
                requireView().findViewById<IconTextView>(R.id.verifiedEmail)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<IconTextView>(R.id.iconEmail)?.setTextColor(ContextCompat.getColor(context, R.color.disabled))
                requireView().findViewById<IconTextView>(R.id.iconEmail)?.background = AppCompatResources.getDrawable(context, R.drawable.bg_disabled)
                requireView().findViewById<IconTextView>(R.id.verifiedEmail)?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * This makes the same switch as verifiedEmail, for the Facebook icon and its verifiedFacebook
     * marker.
     */
    protected fun verifiedFacebook(verified : Boolean) {
        context?.let { context ->
            if (verified) {
                requireView().findViewById<IconTextView>(R.id.iconFacebook).setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
                requireView().findViewById<IconTextView>(R.id.iconFacebook).background = AppCompatResources.getDrawable(context, R.drawable.bg_primary)
                requireView().findViewById<IconTextView>(R.id.verifiedFacebook).visibility = View.VISIBLE
            } else {
                requireView().findViewById<IconTextView>(R.id.iconFacebook).setTextColor(ContextCompat.getColor(context, R.color.disabled))
                requireView().findViewById<IconTextView>(R.id.iconFacebook).background = AppCompatResources.getDrawable(context, R.drawable.bg_disabled)
                requireView().findViewById<IconTextView>(R.id.verifiedFacebook).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * This makes the same switch for the Instagram icon and its verifiedInsta marker.
     */
    protected fun verifiedInsta(verified : Boolean) {
        context?.let { context ->
            if (verified) {
                requireView().findViewById<IconTextView>(R.id.iconInsta).setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
                requireView().findViewById<IconTextView>(R.id.iconInsta).background = AppCompatResources.getDrawable(context, R.drawable.bg_primary)
                requireView().findViewById<IconTextView>(R.id.verifiedInsta).visibility = View.VISIBLE
            } else {
                requireView().findViewById<IconTextView>(R.id.iconInsta).setTextColor(ContextCompat.getColor(context, R.color.disabled))
                requireView().findViewById<IconTextView>(R.id.iconInsta).background = AppCompatResources.getDrawable(context, R.drawable.bg_disabled)
                requireView().findViewById<IconTextView>(R.id.verifiedInsta).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * This makes the same switch for the LinkedIn icon and its verifedLinkeddin marker.
     */
    protected fun verifiedLinkedin(verified : Boolean) {
        context?.let { context ->
            if (verified) {
                requireView().findViewById<IconTextView>(R.id.iconLinkedin).setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
                requireView().findViewById<IconTextView>(R.id.iconLinkedin).background = AppCompatResources.getDrawable(context, R.drawable.bg_primary)
                requireView().findViewById<IconTextView>(R.id.verifedLinkeddin).visibility = View.VISIBLE
            } else {
                requireView().findViewById<IconTextView>(R.id.iconLinkedin).setTextColor(ContextCompat.getColor(context, R.color.disabled))
                requireView().findViewById<IconTextView>(R.id.iconLinkedin).background = AppCompatResources.getDrawable(context, R.drawable.bg_disabled)
                requireView().findViewById<IconTextView>(R.id.verifedLinkeddin).visibility = View.INVISIBLE
            }
        }
    }
}
