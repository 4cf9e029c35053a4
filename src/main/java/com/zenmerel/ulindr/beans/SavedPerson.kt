package com.zenmerel.ulindr.beans

/**
 * Every field is nullable, so any subset of them can be left unset.
 */
data class SavedPerson(
    val username: String?,
    val birthday: Long?,
    val city_id: Int?,
    val invitation_code: String?,
    val about_me: String?,
    val occupation: String?
)
