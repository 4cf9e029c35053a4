/*
 * Base fragment that injects dependencies with Dagger, builds its view through getInitView and
 * calls initViewModel once that view exists. It keeps the host as a navigation listener between
 * attach and detach, shows a retryable error placeholder, and runs delayed actions on a
 * main-thread Handler that is cleared when the view is destroyed.
 */
package com.zenmerel.ulindr.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.IBaseNavListener
import dagger.android.support.AndroidSupportInjection

abstract class UlindrFragment : Fragment() {

    private var actionWithDelay: Runnable? = null
    var listener: IBaseNavListener? = null
        get() = field
        protected set
    private val handler = Handler(Looper.getMainLooper())


    abstract fun initViewModel()

    abstract fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means injected fields are already set for the rest of
        // creation, including initViewModel later on.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getInitView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements IBaseNavListener becomes the listener; otherwise listener
        // stays null.
        if (context is IBaseNavListener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Dropping every pending callback keeps delayed actions from touching a view that no
        // longer exists.
        handler.removeCallbacksAndMessages(null)
        actionWithDelay = null
        super.onDestroyView()
    }

    protected fun showError(view: ViewGroup? = null, target: ViewGroup? = view, listener: () -> Unit) =
        showError(root = target, f = listener)

    /**
     * If root already holds rlPlaceError, that view is simply shown again. Otherwise the layout is
     * added at full size, with 0 falling back to the connection placeholder, and it should contain
     * rlPlaceError so later calls reuse it. A null root does nothing.
     */
    protected fun showError(layout : Int = R.layout.placeholder_error_connection, root: ViewGroup?, f: () -> Unit) {
        val error = root?.findViewById<View>(R.id.rlPlaceError)
        if (error == null) {
            root?.addView(
                layoutInflater.inflate(if (layout != 0) layout else R.layout.placeholder_error_connection, null),
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            error.visibility = View.VISIBLE
        }

        // Retry hides the placeholder by looking it up in the fragment's own view, so root should
        // sit inside that view.
        root?.findViewById<TextView>(R.id.restartConnection)?.setOnClickListener {
            hideError()
            f()
        }
    }

    /**
     * Posts after 150 ms. actionWithDelay keeps only the latest runnable, but earlier posts still
     * run unless onDestroyView clears them.
     */
    fun proceedWithDelay(action: () -> Unit) {
        actionWithDelay = Runnable {
            action.invoke()
        }
        actionWithDelay?.let {
            handler.postDelayed(it, 150)
        }
    }

    protected fun proceedObserving(action: () -> Unit) {
        // Same pattern as proceedWithDelay, but waits 350 ms.
        actionWithDelay = Runnable {
            action.invoke()
        }
        actionWithDelay?.let {
            handler.postDelayed(it, 350)
        }
    }

    private fun hideError() {
        val error = view?.findViewById<View>(R.id.rlPlaceError)
        error?.visibility = View.GONE
    }
}
