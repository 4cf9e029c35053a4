/*
 * Holds profile fields that all default to null, so any subset of them can be set.
 */
package com.zenmerel.ulindr.beans

data class SavedPerson(
    val username: String? = null,
    val birthday: Long? = null,
    val city_id: Int? = null,
    val invitation_code: String? = null,
    val about_me: String? = null,
    val occupation: String? = null
)
