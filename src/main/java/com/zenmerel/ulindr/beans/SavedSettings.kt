/*
 * Pairs a required integer id with an optional string value that defaults to null.
 */
package com.zenmerel.ulindr.beans

data class SavedSettings(
    val id: Int,
    val value: String? = null
)
