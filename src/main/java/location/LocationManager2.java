package location;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import yf.c_2;

public class LocationManager2 {

    public yf.a_2 provider;
    public Context context;

    public LocationManager2(Context context, yf.a_2 provider, boolean initialize) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * Each call builds a new manager rather than returning a shared one. The constructor ignores
     * the initialize flag.
     */
    public static LocationManager2 getInstance(Context context) {
        return new LocationManager2(context, new c_2(null), true);
    }

    public LocationRequest newBuilder() {
        xf.b_2 locationProvider = new xf.b_2(context);
        return new LocationRequest(this, locationProvider);
    }

    public static class LocationRequest {
        /**
         * Weak keys let a context be collected once nothing else holds it, and its cached provider
         * goes with it.
         */
        public static final Map<Context, vf.a_2> providers = new WeakHashMap<>();
        public vf.a_2 provider;
        public wf.a_2 strategy;

        public LocationRequest(LocationManager2 locationManager, vf.a_2 provider) {
            strategy = wf.a_2.d;

            // One provider is kept per context and reused by later requests.
            if (!providers.containsKey(locationManager.context)) {
                providers.put(locationManager.context, provider);
            }
            // A provider passed for a context already in the map is dropped in favour of the
            // cached one. b still runs on every request.
            this.provider = providers.get(locationManager.context);
            this.provider.b(locationManager.context, locationManager.provider);

        }

        public void requestUpdates(LocationListener listener) {
            if (provider == null) {
                throw new RuntimeException("A provider must be initialized");
            }
            provider.a(listener, strategy, false);
        }

    }
}
