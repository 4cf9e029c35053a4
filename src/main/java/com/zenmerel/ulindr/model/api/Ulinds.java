/*
 * Serializable bundle of five DataUlinds lists, reward, filters, notifications, meetup and
 * moregirls, each null until set; InitStatus carries one in its ulindrs field.
 */
package com.zenmerel.ulindr.model.api;

import java.io.Serializable;
import java.util.List;

public class Ulinds implements Serializable {

    /**
     * Unlike InitStatus, this class does not extend Wrapper, so these lists are its only state.
     */
    private List<DataUlinds> reward;
    private List<DataUlinds> filters;
    private List<DataUlinds> notifications;
    private List<DataUlinds> meetup;
    private List<DataUlinds> moregirls;

    /**
     * Getters hand back the stored list and setters keep the caller's list, so both sides share
     * one list object.
     */
    public List<DataUlinds> getReward() {
        return reward;
    }

    public void setReward(List<DataUlinds> reward) {
        this.reward = reward;
    }

    public List<DataUlinds> getFilters() {
        return filters;
    }

    public void setFilters(List<DataUlinds> filters) {
        this.filters = filters;
    }

    public List<DataUlinds> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<DataUlinds> notifications) {
        this.notifications = notifications;
    }

    public List<DataUlinds> getMeetup() {
        return meetup;
    }

    public void setMeetup(List<DataUlinds> meetup) {
        this.meetup = meetup;
    }

    public List<DataUlinds> getMoregirls() {
        return moregirls;
    }

    public void setMoregirls(List<DataUlinds> moregirls) {
        this.moregirls = moregirls;
    }
}
