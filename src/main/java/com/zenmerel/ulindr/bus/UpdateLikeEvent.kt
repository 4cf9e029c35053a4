/*
 * Bus event that carries a user id and a boolean like value.
 */
package com.zenmerel.ulindr.bus

data class UpdateLikeEvent(val user: Int, val value: Boolean) : ObservedEvent()
