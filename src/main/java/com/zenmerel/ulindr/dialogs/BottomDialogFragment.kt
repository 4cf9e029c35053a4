/*
 * Base class for the app's bottom sheet dialogs. The companion factory turns a BottomDialog value
 * into the matching subclass. onCreateView inflates the subclass layout, then calls initViewModel
 * before populateData. The host becomes the navigation listener only if it implements
 * IBaseNavListener. Delayed actions are posted on the main looper, and onDetach clears them along
 * with the listener.
 */
package com.zenmerel.ulindr.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.BottomDialog
import com.zenmerel.ulindr.beans.IBaseNavListener
import com.zenmerel.ulindr.model.api.ChatConversation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

abstract class BottomDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Each BottomDialog value maps to one subclass. additionalInfo is cast with as?, so a
         * value of the wrong type reaches the subclass factory as null instead of throwing.
         */
        fun getInstance(payload: BottomDialog, additionalInfo: Any? = null): BottomDialogFragment {
            return when (payload) {
                BottomDialog.BLOCK -> ChatBottomFragment.getInstance(additionalInfo as? ChatConversation)
                BottomDialog.ALERT -> AlertBottomFragment.getInstance(additionalInfo as? AlertBottomFragment.AlertBottomData)
                BottomDialog.PACK -> PackAlertBottomFragment.getInstance(additionalInfo as? AlertBottomFragment.AlertBottomData)
            }
        }

    }

    protected var listener: IBaseNavListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private var actionWithDelay: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so subclass @Inject fields are set before anything
        // later in the lifecycle reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(getLayout(), container, false)
        // The view model is obtained before populateData, so the handlers wired there can reach
        // it.
        initViewModel()
        populateData(rootView)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement IBaseNavListener, listener stays null, and subclasses
        // must null-check it.
        if (context is IBaseNavListener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Passing null removes every pending callback, so an action queued by proceedWithDelay
        // cannot run after detach.
        handler.removeCallbacksAndMessages(null)
        actionWithDelay = null
        listener = null
        super.onDetach()
    }

    /**
     * Runs the action on the main thread after 150 ms. Each call replaces actionWithDelay, but
     * earlier posted runnables stay queued until they run or onDetach clears them.
     */
    protected fun proceedWithDelay(action: () -> Unit) {
        actionWithDelay = Runnable { action.invoke() }
        actionWithDelay?.let { handler.postDelayed(it, 150) }
    }

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun populateData(view: View)

    abstract fun initViewModel()

}
