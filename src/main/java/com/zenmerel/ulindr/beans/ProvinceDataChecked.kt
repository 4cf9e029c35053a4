/*
 * Province record with a total count and mutable head and checked flags.
 */
package com.zenmerel.ulindr.beans

data class ProvinceDataChecked(
    val id: Int,
    val location: String,
    val country: String,
    val total: Int,
    var head: Boolean,
    var checked: Boolean
)
