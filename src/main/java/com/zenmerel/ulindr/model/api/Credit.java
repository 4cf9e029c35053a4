/*
 * Holds one credit offer, with the amount, the texts for title, description and button, and an
 * identifying code.
 */
package com.zenmerel.ulindr.model.api;

/**
 * One way to earn or buy credits. code identifies the entry, for example "REPORT_FAKE_USERS".
 */
public class Credit {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int credits;
    private String title;
    private String description;
    private String button;
    /**
     * The text used to pick an entry, such as "REPORT_FAKE_USERS".
     */
    private String code;

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
