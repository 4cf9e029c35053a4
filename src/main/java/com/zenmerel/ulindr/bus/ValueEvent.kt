/*
 * Bus event that carries a single integer, replayed by Bus.valueEvent.
 */
package com.zenmerel.ulindr.bus

data class ValueEvent(val value: Int) : ObservedEvent()
