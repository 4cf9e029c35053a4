/*
 * Extends Wrapper with a primitive ulindrs count, which reads 0 when never set.
 */
package com.zenmerel.ulindr.model.api;

public class PayResponse extends Wrapper {

    private int ulindrs;

    public int getUlindrs() {
        return ulindrs;
    }

    public void setUlindrs(int ulindrs) {
        this.ulindrs = ulindrs;
    }
}
