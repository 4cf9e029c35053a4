/*
 * Bus event that carries a Wrapper payload for the income stream.
 */
package com.zenmerel.ulindr.bus

import com.zenmerel.ulindr.model.api.Wrapper

data class IncomeEvent (val wp: Wrapper) : ObservedEvent()
