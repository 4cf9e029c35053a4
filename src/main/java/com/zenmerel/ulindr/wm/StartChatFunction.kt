/*
 * Passes each ChatConversation to the callback given at construction, then returns true whatever
 * the callback does.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.model.api.ChatConversation

internal class StartChatFunction(private val callback: (ChatConversation) -> Unit) : (ChatConversation) -> Boolean {
    override fun invoke(it: ChatConversation): Boolean {
        callback.invoke(it)
        return true
    }
}
