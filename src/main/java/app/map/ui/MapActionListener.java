/*
 * Handles clicks for the map screen, and the action code picks one of three behaviours: open
 * directions to the first mappable in Google Maps, navigate up, or open the Maps store page. When
 * Maps cannot be resolved, a Snackbar offers an install action. That action is itself a
 * MapActionListener with code 2, so it reaches the store branch.
 */
package app.map.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.ArraysKt;
import app.media3.MediaUtils;
import kotlin.reflect.KProperty;

import com.google.android.material.snackbar.Snackbar;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Mappable;
import com.ralsafen.android.ui.mapview.MapFragment;

import java.util.Arrays;
import java.util.Locale;

public final class MapActionListener implements View.OnClickListener {

    // 0: navigate with Google Maps, 1: go back, anything else: open the Google Maps store page
    public final int action;
    public final MapFragment fragment;

    public MapActionListener(MapFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                // Only the first mappable in the fragment arguments is used, and with none the
                // click does nothing.
                Mappable mappable = ArraysKt.firstOrNull(fragment.getArgs().mappables);
                if (mappable != null) {
                    // Locale.ENGLISH keeps a dot as the decimal separator, so 48.1 and 11.5 give
                    // daddr=48.100000,11.500000.
                    String format = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", Arrays.copyOf(new Object[]{Double.valueOf(mappable.getLatitude()), Double.valueOf(mappable.getLongitude())}, 2));
                    Uri parse = Uri.parse(format);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // The intent is limited to the Maps package, so resolveActivity returns null
                    // when that app is missing, and the code falls through to the Snackbar.
                    intent.setPackage("com.google.android.apps.maps");
                    if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        fragment.startActivity(intent);
                        return;
                    }
                    // A duration of 0 is Snackbar.LENGTH_LONG.
                    Snackbar snackbar = Snackbar.make(fragment.requireView(), R.string.google_map_missing, 0);
                    snackbar.setAction(R.string.install, new MapActionListener(fragment, 2));
                    snackbar.show();
                    return;
                }
                return;
            }
            case 1: {
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                MediaUtils.openLinkExternally(fragment, "https://play.google.com/store/apps/details?id=com.google.android.apps.maps");
                return;
            }
        }
    }

}
