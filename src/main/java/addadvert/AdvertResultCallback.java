/*
 * Handles results from two launched activities, and kind chooses which one: kind 0 takes picked
 * media and any other value takes a picked location. Both branches write into the
 * AddAdvertFragment's view model. The media branch passes URIs to addUri, and the location branch
 * runs CompleteSetupAdvertInfoAction against the current state.
 */
package addadvert;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.addadvert.CompleteSetupAdvertInfoAction;
import app.media3.MediaUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import extensions.ContextExtKt;
import com.airbnb.mvrx.StateContainerKt;

public final class AdvertResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the media branch; every other value selects the location branch.
     */
    public final int kind;
    public final AddAdvertFragment fragment;

    public AdvertResultCallback(AddAdvertFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult object) {
        switch (kind) {
            case 0: {
                ActivityResult result = (ActivityResult) object;
                int resultCode = result.getResultCode();
                // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. A cancel shows a toast, and
                // any other non-OK code is ignored.
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        ContextExtKt.showToast(fragment, R.string.txt_operation_cancel);
                    }
                } else {
                    // The URIs are taken from the returned Intent and handed to the view model in
                    // one call.
                    List<Uri> uris = MediaUtils.getMediaExtraInfo(fragment, result.getData());
                    MavericksViewModel model = fragment.getViewModel();
                    fragment.getViewModel().addUri(uris);
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A successful result with no data does nothing. Missing extras default to
                    // 0.0, so an Intent without "latitude" reaches the action with latitude 0.0.
                    if (data != null) {
                        double latitude = data.getDoubleExtra("latitude", 0.0);
                        Intent resultData = result.getData();
                        Intrinsics.checkNotNull(resultData);
                        double longitude = resultData.getDoubleExtra("longitude", 0.0);
                        StateContainerKt.withState(fragment.getViewModel(),
                                new CompleteSetupAdvertInfoAction(latitude, longitude, fragment));
                    }
                }
                break;
            }
        }
    }
}
