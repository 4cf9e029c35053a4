/*
 * Records a NEW_VOTE analytics event for any Wrapper, ignoring its content, and always returns
 * true.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Wrapper

internal object VoteFunction : (Wrapper) -> Boolean {
    override fun invoke(it: Wrapper): Boolean {
        Analitycs.register(EnumEVENTS.Types.NEW_VOTE)
        return true
    }

}
