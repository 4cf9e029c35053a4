/*
 * Immutable province record made of an id, a location and a country.
 */
package com.zenmerel.ulindr.beans

data class ProvinceData(val id: Int, val location: String, val country: String)
