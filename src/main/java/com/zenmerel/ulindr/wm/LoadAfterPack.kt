/*
 * Builds an adapter item of type PACK with a null payload, so the row carries no data.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.ItemType

class LoadAfterPack : GirlAdapterItem {
    override val type: ItemType
        get() = ItemType.PACK

    override val payload: Any?
        get() = null
}
