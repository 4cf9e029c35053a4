package com.zenmerel.ulindr.adapters

import android.view.View
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ProvinceData
import com.zenmerel.ulindr.loginregister.CheckableTextView

class LocationCityHolder(itemView: View) : BaseViewHolder<ProvinceData, IAdapterListener<ProvinceData>>(itemView) {
    private val name: CheckableTextView = itemView.findViewById(R.id.location_name)

    override fun bindModel(model: ProvinceData) {
        // A null or non-ProvinceData args leaves every row unchecked rather than failing.
        val selected: ProvinceData? = args as? ProvinceData

        // Rows match by id, so a different instance of the same province still shows as checked.
        name.isChecked = selected!=null&&model.id==selected.id

        name.text = model.location
        name.setOnClickListener { clickListener.onItemClick(model) }

    }
}
