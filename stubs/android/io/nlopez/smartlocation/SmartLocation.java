/*
 * Stand-in for the SmartLocation library (io.nlopez.smartlocation), which the registry does not
 * serve. Only the members the app calls, built on the platform's LocationManager: the last known
 * fix, one fix or continuous fixes from the enabled providers, and whether any provider is on.
 */
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.nlopez.smartlocation.location.config.LocationParams;

public class SmartLocation {

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        // Fixes here come only from the platform LocationManager's enabled providers. The
        // library's default provider instead uses Google Play Services' fused location and falls
        // back to LocationManager only when that is not available.
        return new LocationControl((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public interface OnLocationUpdatedListener {
        void onLocationUpdated(Location location);
    }

    public static class LocationControl {
        /** Listeners of fixes still running, so that stop() on any control ends them. */
        private static final java.util.List<LocationListener> RUNNING = new java.util.ArrayList<>();

        private final LocationManager manager;
        private boolean oneFix;
        private LocationParams params = LocationParams.BEST_EFFORT;

        LocationControl(LocationManager manager) {
            this.manager = manager;
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public LocationControl continuous() {
            oneFix = false;
            return this;
        }

        /** The newest of the providers' last known fixes, or null. */
        public Location getLastLocation() {
            Location best = null;
            try {
                for (String provider : manager.getProviders(true)) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            } catch (SecurityException ignored) {
            }
            return best;
        }

        public void start(final OnLocationUpdatedListener listener) {
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (oneFix) stopListener(manager, this);
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                for (String provider : manager.getProviders(true)) {
                    manager.requestLocationUpdates(provider, params.getInterval(), params.getDistance(),
                            locationListener, Looper.getMainLooper());
                }
                synchronized (RUNNING) {
                    RUNNING.add(locationListener);
                }
            } catch (SecurityException ignored) {
            }
        }

        public void stop() {
            synchronized (RUNNING) {
                for (LocationListener l : RUNNING) manager.removeUpdates(l);
                RUNNING.clear();
            }
        }

        private static void stopListener(LocationManager manager, LocationListener l) {
            manager.removeUpdates(l);
            synchronized (RUNNING) {
                RUNNING.remove(l);
            }
        }

        public LocationState state() {
            return new LocationState(manager);
        }
    }

    public static class LocationState {
        private final LocationManager manager;

        LocationState(LocationManager manager) {
            this.manager = manager;
        }

        public boolean locationServicesEnabled() {
            return isAnyProviderAvailable();
        }

        public boolean isAnyProviderAvailable() {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }
}
