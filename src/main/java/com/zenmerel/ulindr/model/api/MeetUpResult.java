/*
 * Carries a meetup result on top of Wrapper: a message string and a boxed activate flag that stays
 * null when unset; it is also Serializable.
 */
package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

public class MeetUpResult extends Wrapper implements Serializable {
    private String meetupMsg;
    private Boolean activate;

    public String getMeetupMsg() {
        return meetupMsg;
    }

    public void setMeetupMsg(String meetupMsg) {
        this.meetupMsg = meetupMsg;
    }

    public Boolean getActivate() {
        return activate;
    }

    public void setActivate(Boolean activate) {
        this.activate = activate;
    }
}
