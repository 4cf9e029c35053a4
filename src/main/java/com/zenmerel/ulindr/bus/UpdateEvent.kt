/*
 * Bus event that carries a Page, pushed via Bus.eventUpdate.
 */
package com.zenmerel.ulindr.bus

import com.zenmerel.ulindr.beans.Page

data class UpdateEvent(val page: Page) : ObservedEvent()
