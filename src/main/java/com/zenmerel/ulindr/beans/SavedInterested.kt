/*
 * Pairs a required integer id with a required integer value.
 */
package com.zenmerel.ulindr.beans

data class SavedInterested(
        val id: Int,
        val value: Int
)
