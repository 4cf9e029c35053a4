/*
 * Wraps a list of SavedInterested id-value pairs in a single field named selected.
 */
package com.zenmerel.ulindr.beans

data class SaveInterestedBody(
    val selected: List<SavedInterested>
)
