/*
 * Serializable holder of an Integer type, three Long ids (notificationId, dataId, chatroom_id) and
 * three Integer counts (notifications, chats, credits), the same counts InitStatus holds. Every
 * field is boxed, so an unset one reads as null rather than zero, and unboxing it into an int or
 * long throws NullPointerException.
 */
package com.zenmerel.ulindr.model.auxi;

import java.io.Serializable;

public class Data implements Serializable {

    private Integer type;
    private Long notificationId;
    private Long dataId;
    /**
     * Keeps its underscore, and the accessors follow it as getChatroom_id and setChatroom_id.
     */
    private Long chatroom_id;
    private Integer notifications;
    private Integer chats;
    private Integer credits;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public Long getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(Long chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public Integer getNotifications() {
        return notifications;
    }

    public void setNotifications(Integer notifications) {
        this.notifications = notifications;
    }

    public Integer getChats() {
        return chats;
    }

    public void setChats(Integer chats) {
        this.chats = chats;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }
}
