/*
 * Pairs a country name and total with a mutable checked flag.
 */
package com.zenmerel.ulindr.beans

data class CountryDataChecked(
    val country:String,
    val total:Int,
    var checked:Boolean
)
