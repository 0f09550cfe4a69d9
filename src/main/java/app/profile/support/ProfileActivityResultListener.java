/*
 * Receives a launched activity's result for the profile screen and records the pin code setting
 * from it. Type 0 stores true under key_pin_code on success, and every other type stores false. On
 * any other result code, both branches call resetPinSwitch instead of writing.
 */
package app.profile.support;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProfileActivityResultListener implements ActivityResultCallback<ActivityResult> {
    /**
     * This value chooses the branch. 0 sets the pin flag and every other value clears it, so 1 and
     * 5 behave the same.
     */
    public final int type;
    public final ProfileFragment fragment;

    public ProfileActivityResultListener(ProfileFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    // -1 is Activity.RESULT_OK
    @Override
    public final void onActivityResult(ActivityResult result) {
        switch(this.type) {
            case 0: {
                KProperty[] properties = ProfileFragment.properties;
                ProfileFragment fragment = this.fragment;
                ActivityResult activityResult = (ActivityResult)result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a success code writes the flag. A cancelled or failed result leaves the
                // stored value unchanged and calls resetPinSwitch on the fragment.
                if(activityResult.getResultCode() == -1) {
                    SharedPreferences.Editor editor = fragment.getPrefs().edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putBoolean(fragment.getString(R.string.key_pin_code), true);
                    editor.apply();
                    return;
                }

                fragment.resetPinSwitch();
                return;
            }
            default: {
                KProperty[] properties = ProfileFragment.properties;
                ProfileFragment fragment = this.fragment;
                ActivityResult activityResult = (ActivityResult)result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Mirrors type 0 but writes false, so a successful result here turns the stored
                // pin flag off.
                if(activityResult.getResultCode() == -1) {
                    SharedPreferences.Editor editor = fragment.getPrefs().edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putBoolean(fragment.getString(R.string.key_pin_code), false);
                    editor.apply();
                    return;
                }

                fragment.resetPinSwitch();
            }
        }
    }
}
