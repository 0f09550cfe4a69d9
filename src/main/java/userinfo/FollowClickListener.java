package userinfo;

import android.view.View;

import androidx.activity.k_2;

import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.userinfo.UserInfoFragment;

import ji.i_2;

import app.concurrent.c0_2;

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
        i_2[] properties = UserInfoFragment.delegatedProperties;
        c0_2.g(fragment, "this$0");
        // With no bound user, or a user without a uid, the click does nothing.
        User user = fragment.getBinding().user;
        if (user != null) {
            String uid = user.getUid();
            if (uid == null) {
                return;
            }
            c0_2.g(uid, "uidUser");
            c0_2.g("follower", "membershipType");
            c0_2.g("", "uidGroup");
            // Opens the "follower" list with no group uid, and passes this listener's flag
            // through.
            NavMemberShip args = new NavMemberShip(uid, "follower", "", fromCurrentProfile);
            k_2.g(fragment).n(args);
        }
    }
}
