/*
 * Chooses a location source when start is called and sends every fix through deliver to a single
 * listener. start first stores the listener. If Play services report SUCCESS, startFused builds a
 * fused request; otherwise startPlatform picks a LocationManager provider by accuracy. The clients
 * and callbacks stay in fields so that stop can remove whichever ones were registered. context
 * comes from the constructor and can be replaced by init, while logger stays null, and log writes
 * nothing, until init sets it.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import io.nlopez.smartlocation.location.config.LocationAccuracy;
import locationconfig.LocationConfig;

/**
 * Location updates from Google Play services' fused provider when Play services are present,
 * otherwise from the platform LocationManager (GPS for high accuracy, else the network provider,
 * else any enabled provider). Each fix is handed to the listener on the main thread.
 */
public class FusedLocationProvider implements LocationProvider {
    public Context context;
    public Logger logger;
    /**
     * Set by start; deliver drops fixes while it is null.
     */
    public LocationListener listener;
    /**
     * Set only by startFused and kept so that stop can remove the callback.
     */
    public FusedLocationProviderClient fusedClient;
    public LocationCallback fusedCallback;
    /**
     * Set by startPlatform even when no provider is found; platformListener then stays null, so
     * stop skips the platform removal.
     */
    public android.location.LocationManager platformManager;
    public android.location.LocationListener platformListener;

    public FusedLocationProvider(Context context) {
        this.context = context;
    }

    @Override
    public void init(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public void start(LocationListener listener, LocationConfig config, boolean singleUpdate) {
        this.listener = listener;
        // requestLocationUpdates on either path throws SecurityException without location
        // permission; it is only logged, so the listener stays set but gets no fixes.
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                startFused(config, singleUpdate);
            } else {
                startPlatform(config, singleUpdate);
            }
        } catch (SecurityException e) {
            log("Location permission missing: " + e.getMessage());
        }
    }

    public void startFused(LocationConfig config, boolean singleUpdate) {
        fusedClient = LocationServices.getFusedLocationProviderClient(context);
        // Priority comes from priorityOf and the interval from config; the minimum distance keeps
        // the client from reporting fixes closer than distanceMeters to the last one.
        LocationRequest.Builder builder = new LocationRequest.Builder(priorityOf(config.accuracy), config.intervalMs)
                .setMinUpdateDistanceMeters(config.distanceMeters);
        if (singleUpdate) {
            // With maxUpdates 1 the fused client ends the request itself after one fix; the
            // platform path has to call stop on its own.
            builder.setMaxUpdates(1);
        }
        fusedCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // getLastLocation is the newest fix in the batch; a null result is skipped.
                Location location = result.getLastLocation();
                if (location != null) {
                    deliver(location);
                }
            }
        };
        fusedClient.requestLocationUpdates(builder.build(), fusedCallback, Looper.getMainLooper());
        log("Fused location updates started");
    }

    public void startPlatform(LocationConfig config, boolean singleUpdate) {
        platformManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Null when no enabled provider other than passive exists.
        String provider = providerOf(config.accuracy);
        if (provider == null) {
            log("No location provider enabled");
            return;
        }
        platformListener = location -> {
            deliver(location);
            // After the first fix a single-update request calls stop, which also removes any fused
            // callback this instance registered earlier.
            if (singleUpdate) {
                stop();
            }
        };
        platformManager.requestLocationUpdates(provider, config.intervalMs, config.distanceMeters, platformListener, Looper.getMainLooper());
        log("Platform location updates started from " + provider);
    }

    /**
     * Needs platformManager, which startPlatform sets first. Example: with HIGH accuracy, GPS off
     * and network on, the preferred GPS check fails and the loop returns "network". If only the
     * passive provider is enabled, the result is null.
     */
    public String providerOf(LocationAccuracy accuracy) {
        String preferred = accuracy == LocationAccuracy.HIGH
                ? android.location.LocationManager.GPS_PROVIDER : android.location.LocationManager.NETWORK_PROVIDER;
        if (platformManager.isProviderEnabled(preferred)) {
            return preferred;
        }
        for (String name : platformManager.getProviders(true)) {
            if (!android.location.LocationManager.PASSIVE_PROVIDER.equals(name)) {
                return name;
            }
        }
        return null;
    }

    /**
     * Maps each listed accuracy to a fused priority; any other value falls to PRIORITY_PASSIVE.
     */
    public static int priorityOf(LocationAccuracy accuracy) {
        switch (accuracy) {
            case HIGH:
                return Priority.PRIORITY_HIGH_ACCURACY;
            case MEDIUM:
                return Priority.PRIORITY_BALANCED_POWER_ACCURACY;
            case LOW:
                return Priority.PRIORITY_LOW_POWER;
            default:
                return Priority.PRIORITY_PASSIVE;
        }
    }

    /**
     * Called on the main looper from both paths.
     */
    public void deliver(Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * Each removal is guarded by its own null check, so calling stop before start does nothing.
     * The fields are not cleared, so a second call repeats the removals.
     */
    @Override
    public void stop() {
        if (fusedClient != null && fusedCallback != null) {
            fusedClient.removeLocationUpdates(fusedCallback);
        }
        if (platformManager != null && platformListener != null) {
            platformManager.removeUpdates(platformListener);
        }
    }

    /**
     * Silent until init supplies a logger.
     */
    public void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
