/*
 * Binds one ProvinceData row by showing its country as text and sending the row's model to the
 * listener when that text is tapped.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ProvinceData

class LocationHolder(itemView: View) : BaseViewHolder<ProvinceData, IAdapterListener<ProvinceData>>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.location_name)

    override fun bindModel(model: ProvinceData) {
        name.text = model.country
        name.setOnClickListener { clickListener.onItemClick(model) }
    }
}
