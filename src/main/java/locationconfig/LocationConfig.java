/*
 * Holds the settings for a location request, namely an accuracy level, an interval and a distance,
 * with DEFAULT as a shared preset and equality by value over all three fields.
 */
package locationconfig;

import io.nlopez.smartlocation.location.config.LocationAccuracy;

public class LocationConfig {
    /**
     * Uses MEDIUM accuracy, an interval of 2500 and a distance of 150; the fields are public and
     * mutable, so changing them on DEFAULT changes it for every holder of the preset.
     */
    public static final LocationConfig DEFAULT = new LocationConfig(LocationAccuracy.MEDIUM, 2500, 150.0f);

    public long intervalMs;
    public float distanceMeters;
    public LocationAccuracy accuracy;

    public LocationConfig(LocationAccuracy accuracy, long intervalMs, float distanceMeters) {
        this.intervalMs = intervalMs;
        this.distanceMeters = distanceMeters;
        this.accuracy = accuracy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationConfig)) return false;

        LocationConfig that = (LocationConfig) o;

        return Float.compare(that.distanceMeters, distanceMeters) == 0 && intervalMs == that.intervalMs && accuracy == that.accuracy;

    }

    @Override
    public int hashCode() {
        int result = (int) (intervalMs ^ (intervalMs >>> 32));
        result = 31 * result + (distanceMeters != +0.0f ? Float.floatToIntBits(distanceMeters) : 0);
        result = 31 * result + accuracy.hashCode();
        return result;
    }
}
