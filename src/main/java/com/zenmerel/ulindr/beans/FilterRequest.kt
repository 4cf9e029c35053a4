/*
 * Immutable data class bundling filter parameters; fields typed as nullable Int or null-defaulted
 * lists may be left unset by the caller, while the age bounds, distance, coordinates and meetup
 * are required.
 */
package com.zenmerel.ulindr.beans

data class FilterRequest (
        val page: Int?,
        val days: Int?,
        val agemax: Int,
        val agemin: Int,
        val country: Int?,
        val distance: Int,

        val has_stories: Int?,

        val lat: Double,
        val lng: Double,

        val locations: List<Int>? = null,
        val lookingFor: List<Int>? = null,
        val meetup: Int,

        val online: Int?,
        val photos: Int?,
        val profileverified: Int?,

        val random: Int?,
        val statuses: List<Int>? = null
)
