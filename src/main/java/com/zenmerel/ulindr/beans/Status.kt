/*
 * Has three constants, RUNNING, SUCCESS and FAILED, carrying only their names and ordinals.
 */
package com.zenmerel.ulindr.beans

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
