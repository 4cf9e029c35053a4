/*
 * Callback interface taking a route, an optional object and views.
 */
package com.zenmerel.ulindr.beans

import android.view.View

interface IBaseNavListener {

    fun onViewClick(route: NavigationRout, obj: Any? = null, transitButton: List<View>? = null)
}
