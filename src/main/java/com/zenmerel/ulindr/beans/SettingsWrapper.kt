/*
 * Groups a list of SettingsData with the custom, custom_field and multiple settings.
 */
package com.zenmerel.ulindr.beans

data class SettingsWrapper(
    val custom: Boolean,
    val custom_field: Int,
    val multiple: Boolean,
    val fields: List<SettingsData>
)
