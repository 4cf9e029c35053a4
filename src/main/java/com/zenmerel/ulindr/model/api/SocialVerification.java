/*
 * Serializable set of four boolean flags, Email, LinkedIn, Facebook and Instagram, each false
 * until set; unlike most api types here, it does not extend Wrapper.
 */
package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

public class SocialVerification implements Serializable {


    /**
     * The fields start with capitals, but the accessors follow isEmail/setEmail style, so the bean
     * property names are lower-case.
     */
    private boolean Email;

    private boolean LinkedIn;

    private boolean Facebook;

    private boolean Instagram;


    public boolean isEmail() {
        return Email;
    }

    public void setEmail(boolean email) {
        Email = email;
    }

    public boolean isLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(boolean linkedIn) {
        LinkedIn = linkedIn;
    }

    public boolean isFacebook() {
        return Facebook;
    }

    public void setFacebook(boolean facebook) {
        Facebook = facebook;
    }

    public boolean isInstagram() {
        return Instagram;
    }

    public void setInstagram(boolean instagram) {
        Instagram = instagram;
    }
}
