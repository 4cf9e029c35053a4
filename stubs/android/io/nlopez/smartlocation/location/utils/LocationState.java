/*
 * Stand-in for io.nlopez.smartlocation.location.utils.LocationState of SmartLocation 3.3.3 (see
 * SmartLocation): whether location is switched on, and whether the GPS or network provider is.
 */
package io.nlopez.smartlocation.location.utils;

import android.location.LocationManager;

public class LocationState {

    private final LocationManager manager;

    public LocationState(LocationManager manager) {
        this.manager = manager;
    }

    public boolean locationServicesEnabled() {
        return manager.isLocationEnabled();
    }

    public boolean isAnyProviderAvailable() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
