/*
 * Extends Wrapper with either a list of Chats conversations or a single Chats message; both fields
 * stay null until their setters run.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

public class ChatMessages extends Wrapper{
    private List<Chats> conversations;

    public Chats getMessage() {
        return message;
    }

    public void setMessage(Chats message) {
        this.message = message;
    }

    private Chats message;


    public List<Chats> getConversations() {
        return conversations;
    }

    public void setConversations(List<Chats> conversations) {
        this.conversations = conversations;
    }

}
