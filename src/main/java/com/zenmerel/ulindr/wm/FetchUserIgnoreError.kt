/*
 * Provides one shared error callback that ignores any ExceptionWrapper passed in.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.ExceptionWrapper

internal object FetchUserIgnoreError : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {}
}
