/*
 * Extends Wrapper with seven separate lists of ProfileOptionsItemData, one per option category:
 * lokingfor, interested, closet, languages, sexuality, locations and socialmedias. Each list is
 * null until its setter runs. The setters keep the given reference as is, so a caller that later
 * edits that list changes what the getter returns.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

public class ProfileOptionsData extends Wrapper {
    /**
     * The accessors follow this spelling as getLokingfor and setLokingfor, so any code or mapping
     * keyed on property names must use lokingfor too.
     */
    private List<ProfileOptionsItemData> lokingfor;
    private List<ProfileOptionsItemData> interested;
    private List<ProfileOptionsItemData> closet;
    private List<ProfileOptionsItemData> languages;
    private List<ProfileOptionsItemData> sexuality;
    private List<ProfileOptionsItemData> locations;
    private List<ProfileOptionsItemData> socialmedias;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<ProfileOptionsItemData> getLokingfor() {
        return lokingfor;
    }

    public void setLokingfor(List<ProfileOptionsItemData> lokingfor) {
        this.lokingfor = lokingfor;
    }

    public List<ProfileOptionsItemData> getInterested() {
        return interested;
    }

    public void setInterested(List<ProfileOptionsItemData> interested) {
        this.interested = interested;
    }

    public List<ProfileOptionsItemData> getCloset() {
        return closet;
    }

    public void setCloset(List<ProfileOptionsItemData> closet) {
        this.closet = closet;
    }

    public List<ProfileOptionsItemData> getLanguages() {
        return languages;
    }

    public void setLanguages(List<ProfileOptionsItemData> languages) {
        this.languages = languages;
    }

    public List<ProfileOptionsItemData> getSexuality() {
        return sexuality;
    }

    public void setSexuality(List<ProfileOptionsItemData> sexuality) {
        this.sexuality = sexuality;
    }

    public List<ProfileOptionsItemData> getLocations() {
        return locations;
    }

    public void setLocations(List<ProfileOptionsItemData> locations) {
        this.locations = locations;
    }

    public List<ProfileOptionsItemData> getSocialmedias() {
        return socialmedias;
    }

    public void setSocialmedias(List<ProfileOptionsItemData> socialmedias) {
        this.socialmedias = socialmedias;
    }
}
