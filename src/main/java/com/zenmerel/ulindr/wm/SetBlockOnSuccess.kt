/*
 * Success handler for a Wrapper whose invoke ignores its argument.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.model.api.Wrapper

internal object SetBlockOnSuccess : (Wrapper) -> Unit {
    override fun invoke(it: Wrapper) {

    }
}
