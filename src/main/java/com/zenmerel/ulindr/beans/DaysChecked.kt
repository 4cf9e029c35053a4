/*
 * Pairs an id and name with a checked flag that can change.
 */
package com.zenmerel.ulindr.beans

data class DaysChecked(
    val id:Int,
    val name: String,
    var checked: Boolean
)
