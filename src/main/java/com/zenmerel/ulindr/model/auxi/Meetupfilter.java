/*
 * Holds filter settings: an age range, a distance, a latitude and longitude, and flags for
 * verified profiles, online, photos, meetup and buyUlindr. The age getters clamp lazily and write
 * the corrected value back into the field, so the setters accept any value and the limits apply
 * only when read.
 */
package com.zenmerel.ulindr.model.auxi;

public class Meetupfilter {

    /**
     * Ages default to 18 through 90 and distance to 1100; the flags and coordinates start false
     * and 0.0.
     */
    private Integer agemin = 18;
    private Integer agemax = 90;
    private Integer distance = 1100;
    private boolean profileverified;
    private double lat;
    private double lng;
    private boolean online;
    private boolean photos;
    private boolean meetup;
    private boolean buyUlindr;

    public Meetupfilter() {
    }

    public Integer getAgemin() {
        // Null or below 18 becomes 18 and is stored: after setAgemin(15), this returns 18 and the
        // field now holds 18.
        if (agemin == null || agemin < 18)
            agemin = 18;
        return agemin;
    }

    public void setAgemin(Integer agemin) {
        this.agemin = agemin;
    }

    public Integer getAgemax() {
        // Mirrors the minimum on the upper side: after setAgemax(120), this returns 90. The two
        // bounds are clamped separately, so a minimum above the maximum is returned as is.
        if (agemax == null || agemax>90)
            agemax = 90;
        return agemax;
    }

    public void setAgemax(Integer agemax) {
        this.agemax = agemax;

    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;

    }

    public boolean getProfileverified(){
        return profileverified;
    }

    public void setProfileverified(boolean profileverified){
        this.profileverified = profileverified;

    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Reads the same field as getProfileverified above.
     */
    public boolean isProfileverified() {
        return profileverified;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isPhotos() {
        return photos;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isMeetup() {
        return meetup;
    }

    public void setMeetup(boolean meetup) {
        this.meetup = meetup;
    }

    public boolean isBuyUlindr() {
        return buyUlindr;
    }

    public void setBuyUlindr(boolean buyUlindr) {
        this.buyUlindr = buyUlindr;
    }
}
