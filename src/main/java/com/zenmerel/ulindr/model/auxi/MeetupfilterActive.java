/*
 * Copies every Meetupfilter setting except meetup through its getters, so null or out-of-range
 * ages arrive already clamped by them.
 */
package com.zenmerel.ulindr.model.auxi;

public class MeetupfilterActive extends Meetupfilter {
    /**
     * Shadows the parent's private meetup field and starts true; the overrides below use only this
     * copy.
     */
    private boolean meetup = true;

    public MeetupfilterActive(Meetupfilter meetupfilter) {
        setAgemax(meetupfilter.getAgemax());
        setAgemin(meetupfilter.getAgemin());
        setDistance(meetupfilter.getDistance());
        setLat(meetupfilter.getLat());
        setLng(meetupfilter.getLng());
        setProfileverified(meetupfilter.getProfileverified());
        setOnline(meetupfilter.isOnline());
        setPhotos(meetupfilter.isPhotos());
        setBuyUlindr(meetupfilter.isBuyUlindr());
    }

    @Override
    public boolean isMeetup() {
        return meetup;
    }

    @Override
    public void setMeetup(boolean meetup) {
        this.meetup = meetup;
    }
}
