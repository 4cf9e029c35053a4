/*
 * Interface pairing an item type with an untyped, nullable payload.
 */
package com.zenmerel.ulindr.beans

interface GirlAdapterItem {
    val type: ItemType
    val payload: Any?
}
