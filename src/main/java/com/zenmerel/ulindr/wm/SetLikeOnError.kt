/*
 * Error handler for an ExceptionWrapper whose invoke does nothing.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.ExceptionWrapper

internal object SetLikeOnError : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
    }
}
