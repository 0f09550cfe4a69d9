/*
 * Entry point for location updates: newBuilder returns a LocationRequest whose config sets the
 * strategy and whose requestUpdates starts the provider with a listener. Providers are cached per
 * Context in a static map shared by all requests.
 */
package location;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import locationconfig.LocationConfig;

public class LocationManager2 {

    public Logger provider;
    public Context context;

    public LocationManager2(Context context, Logger provider, boolean initialize) {
        this.context = context;
        this.provider = provider;
    }

    public static LocationManager2 getInstance(Context context) {
        // Each call builds a new manager with a QuietLogger; nothing is cached at this level.
        return new LocationManager2(context, new QuietLogger(null), true);
    }

    public LocationRequest newBuilder() {
        // A new FusedLocationProvider is made on every call, but it is kept only if no provider is
        // yet stored for this context.
        FusedLocationProvider locationProvider = new FusedLocationProvider(context);
        return new LocationRequest(this, locationProvider);
    }

    public static class LocationRequest {
        /**
         * Weak keys let an entry go once its Context is no longer strongly referenced elsewhere.
         */
        public static final Map<Context, LocationProvider> providers = new WeakHashMap<>();
        public LocationProvider provider;
        public LocationConfig strategy;

        public LocationRequest(LocationManager2 locationManager, LocationProvider provider) {
            strategy = LocationConfig.DEFAULT;

            // One provider is kept per context and reused by later requests.
            if (!providers.containsKey(locationManager.context)) {
                providers.put(locationManager.context, provider);
            }
            this.provider = providers.get(locationManager.context);
            // init runs on every new request, including for a provider reused from the map.
            this.provider.init(locationManager.context, locationManager.provider);

        }

        public void requestUpdates(LocationListener listener) {
            if (provider == null) {
                throw new RuntimeException("A provider must be initialized");
            }
            provider.start(listener, strategy, false);
        }

        /**
         * Replaces the default accuracy, interval and distance for the next requestUpdates.
         */
        public LocationRequest config(LocationConfig config) {
            strategy = config;
            return this;
        }

    }
}
