/*
 * Renders one purchasable SkuDetails row and restyles it when the shared purchase selection
 * changes. The holder is its own LifecycleOwner: the adapter moves it to STARTED on attach and to
 * stopped on detach, and the LiveData observer registered in bindModel delivers only while it is
 * STARTED. Every holder reads the same PurchaseViewModel from the hosting activity, so one
 * goodSelected change repaints all attached rows.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.SkuDetails
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.wm.PurchaseViewModel

class SkuDetailsHolder(itemView: View) : BaseViewHolder<SkuDetails, IAdapterListener<SkuDetails>>(itemView),
    LifecycleOwner {
    private val name = itemView.findViewById<TextView>(R.id.item_title)
    private val sub = itemView.findViewById<TextView>(R.id.item_subtitle)
    private val value = itemView.findViewById<TextView>(R.id.item_value)
    private val desc = itemView.findViewById<TextView>(R.id.item_desc)
    private val action = itemView.findViewById<View>(R.id.item_action)
    private lateinit var viewModel: PurchaseViewModel

    /**
     * The item view's context must be an AppCompatActivity; otherwise viewModel stays unset and
     * bindModel throws on its first access.
     */
    init {
        (itemView.context as? AppCompatActivity)?.let {
            val viewModelFactory = ViewModelProvider(it)
            viewModel = viewModelFactory.get(PurchaseViewModel::class.java)
        }
    }

    override fun bindModel(model: SkuDetails) {
        name.text = model.title
        desc.text = model.description
        value.text = model.price
        action.setOnClickListener {
            clickListener.onItemClick(model)
        }
        action.setBackgroundResource(R.drawable.bg_btn_white_stroke)
      // A recycled holder is rebound with a new model, so earlier observers are dropped first;
      // otherwise an old observer would keep comparing against the previous item's sku.
      viewModel.goodSelected.removeObservers(this)
      viewModel.goodSelected.observe(this, object : Observer<SkuDetails?> {
          override fun onChanged(t: SkuDetails?) {
              // Example: if goodSelected holds a SKU whose sku equals this model's, the row gets
              // the orange background and white text; a null value or any other sku gives the
              // white background with an orange title.
              if(t?.sku == model.sku) {
                  action.setBackgroundResource(R.drawable.bg_btn_orange)
                  name.setTextColor(ContextCompat.getColor(itemView.context, R.color.u_white))
                  sub.setTextColor(ContextCompat.getColor(itemView.context, R.color.u_white))
                  value.setTextColor(ContextCompat.getColor(itemView.context, R.color.u_white))
              } else {
                  action.setBackgroundResource(R.drawable.bg_btn_white)
                  name.setTextColor(ContextCompat.getColor(itemView.context, R.color.u_vivid_orange))
                  sub.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                  value.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
              }
          }
      })
    }

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): LifecycleRegistry {
        return lifecycleRegistry
    }

    fun onAttached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun onDetached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
