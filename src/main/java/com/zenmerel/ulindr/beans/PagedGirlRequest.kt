/*
 * Serializable request value holding a latitude and a longitude.
 */
package com.zenmerel.ulindr.beans

import java.io.Serializable

data class PagedGirlRequest(
        val lat: Double,
        val lon: Double
) : Serializable
