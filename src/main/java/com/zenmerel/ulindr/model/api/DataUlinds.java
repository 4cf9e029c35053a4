/*
 * Holds a pack's id, title and price in credits.
 */
package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * One pack that can be paid for with credits.
 */
public class DataUlinds implements Serializable {

    private int id;
    private String title;
    /**
     * The price in credits; it reads 0 when never set.
     */
    private int credits;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }
}
