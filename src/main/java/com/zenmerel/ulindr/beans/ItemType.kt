/*
 * Marks each list item as one of three kinds: GIRL, PACK or AD.
 */
package com.zenmerel.ulindr.beans

enum class ItemType {
    GIRL, PACK, AD
}
