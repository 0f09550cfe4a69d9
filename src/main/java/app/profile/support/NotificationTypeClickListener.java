/*
 * Handles a tick or untick in a multi-choice dialog. It saves the choice per item index in the
 * profile fragment's preferences and marks the subscription as not initialized.
 */
package app.profile.support;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NotificationTypeClickListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ProfileFragment profileFragment;

    public NotificationTypeClickListener(ProfileFragment profileFragment) {
        super();
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        KProperty[] properties = ProfileFragment.properties;
        ProfileFragment profileFragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        SharedPreferences.Editor editor = profileFragment.getPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // The key is key_notification_type formatted with the item index, so each item gets its
        // own key. Ticking item 2 stores true under the key built from 2.
        editor.putBoolean(profileFragment.getString(R.string.key_notification_type, new Object[]{Integer.valueOf(which)}), isChecked);
        editor.putBoolean(profileFragment.getString(R.string.key_subscription_initialized), false);
        // apply queues the write in the background and does not wait for it to finish.
        editor.apply();
    }
}
