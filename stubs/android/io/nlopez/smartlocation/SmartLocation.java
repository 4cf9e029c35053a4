/*
 * Stand-in for io.nlopez.smartlocation.SmartLocation of SmartLocation 3.3.3, a location library
 * that no registry reachable here serves. It answers from the platform LocationManager:
 * - with(context).location() gives a LocationControl; config(params) is accepted and ignored.
 * - getLastLocation(): the newest last known fix of the GPS and network providers, or null (also
 *   without permission).
 * - state(): LocationState of those providers.
 * - start(listener): asks each enabled provider for updates on the main looper and hands every fix
 *   to the listener; after oneFix() only the first one. No provider or no permission: nothing comes.
 * - stop(): ends every update started through any LocationControl, as the library's one provider
 *   per context does.
 */
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.utils.LocationState;
import java.util.ArrayList;
import java.util.List;

public class SmartLocation {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final List<LocationListener> RUNNING = new ArrayList<>();

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public static class LocationControl {

        private final LocationManager manager;
        private boolean oneFix;

        LocationControl(LocationManager manager) {
            this.manager = manager;
        }

        public LocationControl config(LocationParams params) {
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

        public LocationState state() {
            return new LocationState(manager);
        }

        public Location getLastLocation() {
            Location best = null;
            for (String provider : PROVIDERS) {
                try {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
            return best;
        }

        public void start(final OnLocationUpdatedListener listener) {
            final boolean once = oneFix;
            LocationListener l = new LocationListener() {
                private boolean done;

                @Override
                public void onLocationChanged(Location location) {
                    if (done) return;
                    if (once) {
                        done = true;
                        remove(this);
                    }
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
            for (String provider : PROVIDERS) {
                try {
                    if (manager.isProviderEnabled(provider)) {
                        manager.requestLocationUpdates(provider, 0L, 0f, l, Looper.getMainLooper());
                        synchronized (RUNNING) {
                            if (!RUNNING.contains(l)) RUNNING.add(l);
                        }
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
        }

        public void stop() {
            List<LocationListener> all;
            synchronized (RUNNING) {
                all = new ArrayList<>(RUNNING);
            }
            for (LocationListener l : all) remove(l);
        }

        private void remove(LocationListener l) {
            manager.removeUpdates(l);
            synchronized (RUNNING) {
                RUNNING.remove(l);
            }
        }
    }
}
