/*
 * Holds one chat message. ChatUserActivity builds one for its local echo with seconds 0 and
 * messageType 0.
 */
package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * One chat message. seconds is how long ago it was sent; it is boxed, so it may be null.
 */
public class Chats implements Serializable {

    private String content;
    private String messageDate;
    /**
     * Boxed, so callers must check for null before unboxing.
     */
    private Long seconds;
    private String image_sender;
    /**
     * Boxed, so a message without a sender reads null instead of 0.
     */
    private Integer sender_user_id;
    /**
     * Primitive, so it reads 0 when never set; 0 is also the value the local echo uses.
     */
    private int messageType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public Long getSeconds() {
        return seconds;
    }

    public void setSeconds(Long seconds) {
        this.seconds = seconds;
    }

    public String getImage_sender() {
        return image_sender;
    }

    public void setImage_sender(String image_sender) {
        this.image_sender = image_sender;
    }

    public Integer getSender_user_id() {
        return sender_user_id;
    }

    public void setSender_user_id(Integer sender_user_id) {
        this.sender_user_id = sender_user_id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
