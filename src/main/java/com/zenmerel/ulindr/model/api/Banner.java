package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * The home banner. It is stored inside InitState, so it is Serializable.
 */
public class Banner implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
