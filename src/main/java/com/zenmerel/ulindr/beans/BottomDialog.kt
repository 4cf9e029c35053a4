/*
 * Three dialog kinds, ALERT, BLOCK and PACK, with no extra state.
 */
package com.zenmerel.ulindr.beans

enum class BottomDialog(){
    ALERT,
    BLOCK,
    PACK,
}
