/*
 * Common base type for every event published through Bus subjects.
 */
package com.zenmerel.ulindr.bus

sealed class ObservedEvent
