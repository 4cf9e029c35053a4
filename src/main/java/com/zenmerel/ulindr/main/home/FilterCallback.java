/*
 * A single hook that asks the implementer to run its filter.
 */
package com.zenmerel.ulindr.main.home;

public interface FilterCallback {
    void callFilter();
}
