/*
 * Base holder that stores the bound model, the listener and an optional extra argument before
 * asking the subclass to render. It can also run work on the main thread after a short delay.
 */
package com.zenmerel.ulindr.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<M : Any, L : IAdapterListener<M>>(view: View) : RecyclerView.ViewHolder(view) {
    private val handler = Handler(Looper.getMainLooper())
    private var actionWithDelay: Runnable? = null

    protected lateinit var model: M
    protected lateinit var clickListener: L
    protected var args: Any? = null

    open fun bind(item: M, listener: L, args: Any? = null) {
        model = item
        clickListener = listener
        this.args = args
        // Runs last so subclasses can read model, clickListener and args inside bindModel.
        bindModel(model)
    }

    abstract fun bindModel(model: M)

    /**
     * Posts action 150 ms later on the main looper; only the latest runnable is kept in
     * actionWithDelay, while earlier posts still run.
     */
    protected fun proceedWithDelay(action: () -> Unit) {
        actionWithDelay = Runnable { action() }
        actionWithDelay?.let { handler.postDelayed(it, 150) }
    }
}
