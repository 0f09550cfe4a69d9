package location;

import android.content.Context;

import locationconfig.LocationConfig;

/**
 * A source of location fixes that LocationManager2.LocationRequest starts for a listener.
 */
public interface LocationProvider {
    void init(Context context, Logger logger);

    void start(LocationListener listener, LocationConfig config, boolean singleUpdate);

    void stop();
}
