/*
 * Wraps one User as a GIRL adapter item whose payload is that same user, for the adapter to read
 * back.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.ItemType
import com.zenmerel.ulindr.beans.User

class LoadAfterGirl1(private val user: User) : GirlAdapterItem {
    override val type: ItemType
        get() = ItemType.GIRL

    override val payload: Any?
        get() = user
}
