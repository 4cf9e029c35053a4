/*
 * A generic callback with one method, through which an implementer receives a single value of type
 * T.
 */
package com.zenmerel.ulindr.beans

interface ResultCallback<T> {
    fun onResult(result: T)
}
