package com.zenmerel.ulindr.model.api;

import com.zenmerel.ulindr.beans.User;

import java.util.List;

/**
 * A chat room with its users and last message. It is passed in Intents, which the Serializable
 * Wrapper base allows. unreadMessages is a numeric string such as "0".
 */
public class ChatConversation extends Wrapper {

    private long id;
    private List<User> users;
    private Chats lastMessage;
    private String unreadMessages;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public Chats getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Chats lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(String unreadMessages) {
        this.unreadMessages = unreadMessages;
    }
}
