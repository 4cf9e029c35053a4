package com.zenmerel.ulindr.model.api;

import java.io.Serializable;

/**
 * One interest of a user with its level on a 0 to 10 scale.
 */
public class Interested implements Serializable {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
