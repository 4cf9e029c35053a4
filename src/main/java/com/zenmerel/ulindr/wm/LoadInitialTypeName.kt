/*
 * Maps an adapter item to the enum name of its type, such as GIRL or AD.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.GirlAdapterItem

internal object LoadInitialTypeName : (GirlAdapterItem) -> CharSequence {

    override fun invoke(lu: GirlAdapterItem) = lu.type.name
}
