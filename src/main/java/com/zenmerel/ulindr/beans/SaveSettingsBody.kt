/*
 * Wraps a single selected value typed as Any, so it can hold an object of any type.
 */
package com.zenmerel.ulindr.beans

data class SaveSettingsBody(
    val selected: Any
)
