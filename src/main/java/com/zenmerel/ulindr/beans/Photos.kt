/*
 * Serializable wrapper around a list of photo strings.
 */
package com.zenmerel.ulindr.beans

import java.io.Serializable

data class Photos(
        val photos: List<String>
) : Serializable
