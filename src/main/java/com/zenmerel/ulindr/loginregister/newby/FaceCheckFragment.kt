/*
 * Shows a single next button that starts FaceXActivity for a result. Whatever comes back under
 * FACE_CHECK hands control to RegisterActivity.proceedLongFlow. Both the start and the return go
 * through the activity, so this screen keeps no state of its own. The activity-scoped
 * RegisterViewModel is fetched through initViewModel like the other registration steps.
 */
package com.zenmerel.ulindr.loginregister.newby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.loginregister.FaceXActivity
import com.zenmerel.ulindr.loginregister.RegisterActivity
import com.zenmerel.ulindr.wm.RegisterViewModel
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

/**
 * First screen of a registration that still misses the name, birthday or place; its button opens
 * the selfie check (FaceXActivity), and the data steps follow whatever it returns.
 */
class FaceCheckFragment : UlindrFragment() {

    companion object {
        val TAG: String = FaceCheckFragment::class.java.simpleName

        fun newInstance() = FaceCheckFragment()

        /**
         * Request code used both to start FaceXActivity and to recognise its result; results with
         * any other code pass through untouched.
         */
        private const val FACE_CHECK = 451
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: RegisterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_face_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no btn_next, ?. skips the listener and the screen has no way forward.
        view.findViewById<RelativeLayout>(R.id.btn_next)?.setOnClickListener {
            proceedWithDelay {
                startActivityForResult(Intent(requireContext(), FaceXActivity::class.java), FACE_CHECK)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are not read, so a cancelled check also moves the flow on. Outside
        // RegisterActivity the as? cast gives null and nothing happens.
        if (requestCode == FACE_CHECK) (activity as? RegisterActivity)?.proceedLongFlow()
    }

    override fun initViewModel() {
        // Keeps the first view model it gets. Without an activity getViewModel returns the
        // still-null field, so a later call tries again.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): RegisterViewModel? {
        activity?.let {
            // Scoped to the activity, so the registration fragments share one RegisterViewModel.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(RegisterViewModel::class.java)
        }
        return viewModel
    }
}
