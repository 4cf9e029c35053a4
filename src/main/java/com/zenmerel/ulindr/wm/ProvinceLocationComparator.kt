/*
 * Orders ProvinceData values by their location field.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.ProvinceData

import java.util.Comparator

import kotlin.comparisons.compareValues

class ProvinceLocationComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast, so a null or any other type throws; if location can be null,
     * compareValues ranks it first.
     */
    override fun compare(a: T, b: T): Int {
        val prov1 = a as ProvinceData
        val prov2 = b as ProvinceData
        return compareValues(prov1.location, prov2.location)
    }
}
