/*
 * Wraps a nullable list of Android View objects, so the list itself may be absent.
 */
package com.zenmerel.ulindr.beans

import android.view.View

data class ViewContainer(
    val views: List<View>?)
