/*
 * Changes the group membership of the user shown on the user info screen when a group entry is
 * clicked. Both branches read the User from the fragment's binding and return quietly when it is
 * null. They then fetch the view model and pass its scope, with a removal or addition job for this
 * group and user, to f_2.b; kind picks which job.
 */
package userinfo;

import android.view.View;

import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.userinfo.UserInfoFragment;
import com.ralsafen.android.ui.userinfo.UserInfoViewModel;
import com.ralsafen.android.ui.userinfo.UserInfoViewModel$addUserToGroup$1;
import com.ralsafen.android.ui.userinfo.UserInfoViewModel$removeUserFromGroup$1;

import java.util.Objects;

import ji.i_2;

import app.concurrent.c0_2;
import app.concurrent.f_2;

public final class GroupToggleClickListener implements View.OnClickListener {
    // 0 removes the user from the group, any other value adds them.
    public final int kind;
    public final UserInfoFragment fragment;
    public final Group group;

    public GroupToggleClickListener(UserInfoFragment fragment, Group group, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                UserInfoFragment fragment = this.fragment;
                Group group = this.group;
                i_2[] properties = UserInfoFragment.delegatedProperties;
                c0_2.g(fragment, "this$0");
                c0_2.g(group, "$group");
                // The user is read from the binding at click time, not at construction, so it
                // reflects whatever user the screen shows when clicked.
                User user = fragment.getBinding().user;
                if (user == null) {
                    return;
                }
                UserInfoViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException when getViewModel returns null, before any job
                // object is built.
                Objects.requireNonNull(viewModel);
                f_2.b(viewModel.scope, null, null, new UserInfoViewModel$removeUserFromGroup$1(viewModel, group, user, null), 3, null);
                return;
            }
            // Every kind other than 0 lands here, so kinds 1, 2 and -1 all add the user to the
            // group.
            default: {
                UserInfoFragment fragment = this.fragment;
                Group group = this.group;
                i_2[] properties = UserInfoFragment.delegatedProperties;
                c0_2.g(fragment, "this$0");
                c0_2.g(group, "$group");
                User user = fragment.getBinding().user;
                if (user == null) {
                    return;
                }
                UserInfoViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Apart from the job class, the arguments match the removal call exactly.
                f_2.b(viewModel.scope, null, null, new UserInfoViewModel$addUserToGroup$1(viewModel, group, user, null), 3, null);
                return;
            }
        }
    }
}
