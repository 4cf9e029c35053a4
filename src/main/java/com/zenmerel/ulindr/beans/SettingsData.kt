/*
 * The id and description are fixed, while the selection, other-text and value fields are mutable
 * and default to false or null.
 */
package com.zenmerel.ulindr.beans

data class SettingsData(
    val id: Int,
    val description: String,
    var isSelected: Boolean = false,
    var isOther: Boolean = false,
    var other: String? = null,
    var value: Float? = null
)
