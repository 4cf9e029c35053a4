/*
 * Edits the own "about me" text in the activity-scoped ProfileViewModel, the same instance the
 * other edit screens here use. The field is filled from the loaded user when the fragment is first
 * created, and save hides the keyboard and sends the trimmed text. The USER_ABOUT_UPDATE entry of
 * requestState then swaps the save button for a progress animation and goes back on success. On
 * failure it routes the four session messages and shows any other message as a toast.
 */
package com.zenmerel.ulindr.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.ProfileViewModel
import javax.inject.Inject

/**
 * Edits the "about me" text of the own profile and saves it through ProfileViewModel.saveAbout.
 */
class MeAboutFragment : UlindrFragment() {
    private var viewModel: ProfileViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_me_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SafeImageView>(R.id.about_btn_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        // The stored text is shown once, so a later refetch does not overwrite what is being typed.
        if (savedInstanceState == null) {
            // An absent user or text gives an empty field.
            view.findViewById<AppCompatEditText>(R.id.about_input)?.setText(viewModel?.girl?.value?.aboutme ?: "")
        }

        view.findViewById<TextView>(R.id.about_save)?.setOnClickListener {
            activity?.hideKeyboard()
            // Surrounding whitespace is trimmed, so "  Hi  " is sent as "Hi"; an empty or missing
            // field sends "".
            viewModel?.saveAbout(view.findViewById<AppCompatEditText>(R.id.about_input)?.text?.toString()?.trim() ?: "")
        }

        viewModel?.requestState?.observe(viewLifecycleOwner, Observer {
            // Only this request's entry counts; other profile requests leave the screen alone.
            val state = it?.get(RequestType.USER_ABOUT_UPDATE.name)
            when (state?.status) {
                Status.SUCCESS -> {
                    viewModel?.consume(RequestType.USER_ABOUT_UPDATE)
                    // Success leaves the screen through the activity's back handling, as the back
                    // button does.
                    activity?.onBackPressed()
                }
                Status.FAILED -> {
                    viewModel?.consume(RequestType.USER_ABOUT_UPDATE)
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> state.msg?.let { msg -> context.showToast(msg) }
                    }
                }
                Status.RUNNING -> {
                    view.findViewById<LottieAnimationView>(R.id.progress_about)?.visibility = View.VISIBLE
                    // INVISIBLE, not GONE, keeps the button's space so the layout does not shift
                    // under the animation.
                    view.findViewById<TextView>(R.id.about_save)?.visibility = View.INVISIBLE
                }
                else -> {
                    // Any other status, or no entry at all, restores the button.
                    view.findViewById<LottieAnimationView>(R.id.progress_about)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.about_save)?.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun getViewModel(): ProfileViewModel? {
        activity?.let {
            // Scoped to the activity, so the loaded user and the saved text are those of the
            // hosting activity; before attachment the field is returned unchanged.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ProfileViewModel::class.java)
        }
        return viewModel
    }
}
