/*
 * Records the same NEW_VOTE event as VoteFunction for any Wrapper, and always returns true.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Wrapper

internal object VoteRecordFunction : (Wrapper) -> Boolean {
    override fun invoke(it: Wrapper): Boolean {
        Analitycs.register(EnumEVENTS.Types.NEW_VOTE)
        return true
    }

}
