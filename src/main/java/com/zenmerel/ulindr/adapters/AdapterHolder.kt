/*
 * Base holder for GirlAdapterItem rows that gives each holder the activity-scoped MainViewModel,
 * so holders in the same activity share one instance, and declares clear and attach/detach hooks
 * for subclasses.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.wm.MainViewModel

abstract class AdapterHolder(itemView: View) : BaseViewHolder<GirlAdapterItem, IAdapterListener<GirlAdapterItem>>(itemView) {
    var image: ImageView? = null
    protected lateinit var viewModel: MainViewModel

    /**
     * If the view's context is not an AppCompatActivity, viewModel stays uninitialized and reading
     * it throws.
     */
    init { (itemView.context as? AppCompatActivity)?.let { viewModel = ViewModelProvider(it).get(MainViewModel::class.java) }  }

    abstract fun clear()
    abstract fun onAttached()
    abstract fun onDetached()
}
