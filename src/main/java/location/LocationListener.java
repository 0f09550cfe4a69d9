/*
 * Callback receiving each Location update that a provider delivers.
 */
package location;

import android.location.Location;

public interface LocationListener {
 void onLocationChanged(Location location);
}
