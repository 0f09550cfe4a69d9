/*
 * Runs one of seven actions on the user info screen, chosen by the kind fixed at construction:
 * picking an image, viewing the profile picture, opening the edit screen, confirming account
 * removal, listing followed users, opening the user's groups or going back. Every branch works
 * only through the given UserInfoFragment, via its binding for the current User, its picker
 * launcher, its context or its NavController.
 */
package userinfo;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import advert.DismissClickListener;
import advert2.FilterDialogClickListener;
import app.media3.MediaUtils;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.userinfo.UserInfoFragment;
import androidx.navigation.ActionOnlyNavDirections;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

public final class UserInfoClickListener implements View.OnClickListener {
    // Selects which of the user info screen actions this listener performs.
    public final int kind;
    public final UserInfoFragment fragment;

    public UserInfoClickListener(UserInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 passes the fragment together with its own pickerLauncher to
            // MediaUtils.launchSinglePicker.
            case 0: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MediaUtils.launchSinglePicker(fragment, fragment.pickerLauncher);
                return;
            }
            // Kind 1 shows the profile value through MediaUtils.showImageViewer as a one-element
            // list starting at index 0; a null user or null profile ends the click with nothing
            // shown.
            case 1: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                User user = fragment.getBinding().getUser();
                if (user == null) {
                    return;
                }
                String profile = user.getProfile();
                if (profile != null) {
                    MediaUtils.showImageViewer(fragment, Collections.singletonList(profile), 0);
                    return;
                }
                return;
            }
            case 2: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ActionOnlyNavDirections carries only the action id, so the edit screen receives
                // no arguments from here.
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.nav_edit_user));
                return;
            }
            case 3: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 3 only builds and shows the dialog. OK is handled by a
                // FilterDialogClickListener holding the fragment and Cancel by
                // DismissClickListener.DISMISS_USER_INFO, so this click removes nothing by itself.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                builder.setTitle(R.string.txt_deletion);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage(R.string.txt_remove_account);
                builder.setPositiveButton(android.R.string.ok, new FilterDialogClickListener(fragment));
                builder.setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_USER_INFO);
                builder.show();
                return;
            }
            case 4: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                User user = fragment.getBinding().getUser();
                // As in kind 1, a missing user or uid makes the click do nothing.
                if (user == null) {
                    return;
                }
                String uidUser = user.getUid();
                if (uidUser == null) {
                    return;
                }
                Intrinsics.checkNotNullParameter(uidUser, "uidUser");
                // Unlike FollowClickListener, the type here is "following" and the profile flag is
                // always false, with the group uid left empty.
                NavMemberShip args = new NavMemberShip(uidUser, "following", "", false);
                NavHostFragment.findNavController(fragment).navigate(args);
                return;
            }
            case 5: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 5 navigates without arguments to the user's groups action.
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_userInfoFragment_to_myGroupeFragment));
                return;
            }
            // Any kind outside 0 to 5 lands here, so both 6 and -1 navigate up.
            default: {
                UserInfoFragment fragment = this.fragment;
                KProperty[] properties = UserInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // navigateUp returns to the previous destination of the fragment's navigation
                // graph.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
        }
    }
}
