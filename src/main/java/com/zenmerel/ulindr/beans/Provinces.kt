/*
 * Wraps a list of string-keyed string maps under the provinces field.
 */
package com.zenmerel.ulindr.beans

data class Provinces(val provinces: List<Map<String, String>>)
