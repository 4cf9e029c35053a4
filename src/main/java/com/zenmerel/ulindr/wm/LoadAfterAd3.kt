/*
 * Builds an adapter item of type AD with a null payload, so the row carries no data.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.ItemType

class LoadAfterAd3 : GirlAdapterItem {
    override val type: ItemType
        get() = ItemType.AD

    override val payload: Any?
        get() = null
}
