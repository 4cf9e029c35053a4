/*
 * Carries the conversations of a chat-rooms response, on top of the fields inherited from Wrapper.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

/**
 * The conversation list stays null until set.
 */
public class ChatRooms extends Wrapper {

    private List<ChatConversation> conversations;

    public List<ChatConversation> getConversations() {
        return conversations;
    }

    public void setConversations(List<ChatConversation> conversations) {
        this.conversations = conversations;
    }
}
