/*
 * Stand-in for io.nlopez.smartlocation.OnLocationUpdatedListener of SmartLocation 3.3.3 (see
 * SmartLocation): receives each fix that LocationControl.start delivers.
 */
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
