/*
 * Integer constants used as snap modes, START being smoothSnapToPosition's default.
 */
package com.zenmerel.ulindr.utils

const val TOP = 0
const val START = 1
