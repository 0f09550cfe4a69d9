/*
 * Passes the result of an activity launched from the add-event fragment to that fragment's view
 * model. The mode given at construction decides how the result is read: as picked media or as a
 * picked location. For media, an OK result (code -1) becomes a list of URIs through MediaUtils and
 * is appended with addUri, and a cancelled result (code 0) shows a toast. For a location, the
 * latitude and longitude extras go to saveOrUpdateEvent.
 */
package app.ui.event2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.addevent.AddEventFragment;
import com.ralsafen.android.ui.addevent.AddEventViewModel;

import java.util.List;
import java.util.Objects;

import app.media3.MediaUtils;

public final class ActivityResultHandler implements ActivityResultCallback {
    // 0 handles picked media, any other value a picked location
    public final int mode;
    public final AddEventFragment fragment;

    @Override
    public final void onActivityResult(Object o) {
        switch (this.mode) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) o;
                    int resultCode = result.getResultCode();
                    // Codes other than OK (-1) and cancelled (0) do nothing: nothing is added and
                    // no toast is shown.
                    if (resultCode != -1) {
                        if (resultCode == 0) {
                            MediaUtils.showToastRes(fragment, R.string.txt_operation_cancel);
                        }
                    } else {
                        List<Uri> list = MediaUtils.getMediaExtraInfo(fragment, result.getData());
                        MavericksViewModel viewModel = fragment.getViewModel();
                        fragment.getViewModel().addUri(list);
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) o;
                    // Only an OK result with non-null data reaches the view model, so a cancelled
                    // location pick does nothing.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A missing extra reads as 0.0, so a result without coordinates calls
                            // saveOrUpdateEvent(0.0, 0.0).
                            double latitude = data.getDoubleExtra("latitude", 0.0);
                            Intent sameData = result.getData();
                            Objects.requireNonNull(sameData);
                            double longitude = sameData.getDoubleExtra("longitude", 0.0);
                            AddEventViewModel viewModel = fragment.getViewModel();
                            viewModel.saveOrUpdateEvent(latitude, longitude);
                        }
                    }
                    return;
                }
        }
    }

    public ActivityResultHandler(AddEventFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
