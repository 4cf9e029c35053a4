/*
 * Groups start-up state on top of Wrapper: a banner, notification, credit and chat counts, the
 * meetup flag with its Meetupfilter, and an Ulinds bundle. Every field is a boxed or object type
 * left null until set, except notificationactive, which starts true.
 */
package com.zenmerel.ulindr.model.api;

import com.zenmerel.ulindr.model.auxi.Meetupfilter;

public class InitStatus extends Wrapper {

    private Banner banner;
    private Integer notifications;
    private Meetupfilter meetupfilter;
    private Boolean meetup;
    private Integer credits;
    private Integer chats;
    /**
     * Defaults to true, so an object whose setter is never called reports notifications as active.
     */
    private Boolean notificationactive = true;
    private Ulinds ulindrs;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public Integer getNotifications() {
        return notifications;
    }

    public void setNotifications(Integer notifications) {
        this.notifications = notifications;
    }

    public Meetupfilter getMeetupfilter() {
        return meetupfilter;
    }

    public void setMeetupfilter(Meetupfilter meetupfilter) {
        this.meetupfilter = meetupfilter;
    }

    public Boolean getMeetup() {
        return meetup;
    }

    public void setMeetup(Boolean meetup) {
        this.meetup = meetup;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public Integer getChats() {
        return chats;
    }

    public void setChats(Integer chats) {
        this.chats = chats;
    }


    /**
     * Unboxes the field, so if the Boolean setter stored null, this call throws
     * NullPointerException.
     */
    public boolean getNotificationactive() {
        return notificationactive;
    }

    public void setNotificationactive(boolean notificationactive) {
        this.notificationactive = notificationactive;
    }


    /**
     * Boxed overload beside the primitive one above; unlike that one, it accepts null.
     */
    public void setNotificationactive(Boolean notificationactive) {
        this.notificationactive = notificationactive;
    }

    public Ulinds getUlindrs() {
        return ulindrs;
    }

    public void setUlindrs(Ulinds ulindrs) {
        this.ulindrs = ulindrs;
    }
}
