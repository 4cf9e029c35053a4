/*
 * Data class wrapping a list of string-to-Int maps.
 */
package com.zenmerel.ulindr.beans

data class Idioms (

	val idioms : List<Map<String,Int>>
)
