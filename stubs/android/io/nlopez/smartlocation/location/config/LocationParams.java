/*
 * Stand-in for SmartLocation's LocationParams (not served): how often and after how much movement
 * a fix is wanted. Only the preset the app uses.
 */
package io.nlopez.smartlocation.location.config;

public class LocationParams {

    public static final LocationParams BEST_EFFORT = new LocationParams(2500, 150);

    private final long interval;
    private final float distance;

    public LocationParams(long interval, float distance) {
        this.interval = interval;
        this.distance = distance;
    }

    public long getInterval() {
        return interval;
    }

    public float getDistance() {
        return distance;
    }
}
