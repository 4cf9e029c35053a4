/*
 * Orders strings in natural, case-sensitive String order.
 */
package com.zenmerel.ulindr.wm

import java.util.Comparator

import kotlin.comparisons.compareValues

class StringComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast to String, so a null or non-String value throws.
     */
    override fun compare(a: T, b: T): Int {
        val str1 = a as String
        val str2 = b as String
        return compareValues(str1, str2)
    }
}
