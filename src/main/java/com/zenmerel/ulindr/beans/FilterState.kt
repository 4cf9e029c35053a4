/*
 * Mutable filter settings whose var fields change in place, while the range limits stay fixed;
 * Serializable allows Java serialization.
 */
package com.zenmerel.ulindr.beans

import java.io.Serializable

data class FilterState
/**
 * Kotlin defaults may use earlier parameters, so agemin, agemax and distance start at their range
 * limits (18, 90, 4000) unless those limits are overridden.
 */
constructor(
        val ageMinRange: Int = 18,
        val ageMaxRange: Int = 90,
        val maxDistance: Int = 4000,
        val nearDistance: Int = 2000,
        var agemin: Int = ageMinRange,
        var agemax: Int = ageMaxRange,
        var distance: Int = maxDistance,
        var locationIds: List<Int>? = null,
        var countryId: Int? = null,
        var activeDays: Int = 0,
        var profileverified: Boolean = false,
        var online: Boolean = false,
        var photos: Boolean = false,
        var isNew: Boolean = true,
        var nearby: Boolean = false,
        var random: Boolean = false,
        var default: Boolean = true
) : Serializable
