/*
 * Wraps location data as a list of lists of ProvinceData.
 */
package com.zenmerel.ulindr.beans

data class Countries(
    val locations: List<List<ProvinceData>>
)
