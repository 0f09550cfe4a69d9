/*
 * Keeps a text view showing the distance from each reported device location to a fixed
 * destination. ViewBindings registers it with the location manager, passing 0 as kind from
 * setDistanceFrom and 1 from setDistance.
 */
package app.ui.binding;

import android.location.Location;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import advert.AdvertLocationKt;

import location.LocationListener;

public final class DistanceUpdater implements LocationListener {
    // Tells apart the binding methods that create this listener.
    public final int kind;
    public final Location destination;
    public final MaterialTextView view;

    @Override
    public final void onLocationChanged(Location location) {
        TextView target = this.view;
        // distanceTo gives metres, which formatDistance turns into display text.
        target.setText(AdvertLocationKt.formatDistance(location.distanceTo(destination)));
    }

    public DistanceUpdater(Location destination, MaterialTextView view, int kind) {
        this.kind = kind;
        this.destination = destination;
        this.view = view;
    }
}
