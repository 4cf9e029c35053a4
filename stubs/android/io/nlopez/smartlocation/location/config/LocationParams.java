/*
 * Stand-in for io.nlopez.smartlocation.location.config.LocationParams of SmartLocation 3.3.3 (see
 * SmartLocation): the preset the app passes; the stand-in does not read it.
 */
package io.nlopez.smartlocation.location.config;

public class LocationParams {

    public static final LocationParams BEST_EFFORT = new LocationParams();

    private LocationParams() {
    }
}
