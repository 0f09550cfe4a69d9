/*
 * Opens the membership screen listing followers of the user shown on the user info screen. onClick
 * reads the User from the fragment's binding. When both the user and its uid are present, it
 * navigates with the fragment's NavController to a NavMemberShip built from that uid, the type
 * "follower", an empty group uid and the fromCurrentProfile flag fixed at construction.
 */
package userinfo;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.userinfo.UserInfoFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {
    public final UserInfoFragment fragment;
    public final boolean fromCurrentProfile;

    public FollowClickListener(UserInfoFragment fragment, boolean fromCurrentProfile) {
        this.fragment = fragment;
        this.fromCurrentProfile = fromCurrentProfile;
    }

    @Override
    public final void onClick(View view) {
        UserInfoFragment fragment = this.fragment;
        boolean fromCurrentProfile = this.fromCurrentProfile;
        KProperty[] properties = UserInfoFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        User user = fragment.getBinding().getUser();
        // A null user or a null uid ends the click without navigating.
        if (user != null) {
            String uid = user.getUid();
            if (uid == null) {
                return;
            }
            Intrinsics.checkNotNullParameter(uid, "uidUser");
            Intrinsics.checkNotNullParameter("follower", "membershipType");
            Intrinsics.checkNotNullParameter("", "uidGroup");
            NavMemberShip args = new NavMemberShip(uid, "follower", "", fromCurrentProfile);
            NavHostFragment.findNavController(fragment).navigate(args);
        }
    }
}
