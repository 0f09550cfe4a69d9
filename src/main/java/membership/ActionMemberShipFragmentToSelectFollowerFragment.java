/*
 * Navigation action from the membership screen to the follower picker, carrying an advert, a group
 * flag and a group. getArguments() packs the three values into a Bundle under fixed keys, picking
 * the Parcelable or Serializable put by checking each class at run time, and getActionId() names
 * the destination action. equals, hashCode and toString cover all three fields, so two actions
 * with equal arguments compare equal.
 */
package membership;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.extension.AdvertInfo;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMemberShipFragmentToSelectFollowerFragment implements NavDirections {
    public final com.ralsafen.android.domain.extension.AdvertInfo advertInfo;
    public final boolean forGroup;
    public final com.ralsafen.android.domain.entity.Group group;

    public ActionMemberShipFragmentToSelectFollowerFragment(com.ralsafen.android.domain.extension.AdvertInfo advertInfo,
            boolean forGroup, com.ralsafen.android.domain.entity.Group group) {
        this.advertInfo = advertInfo;
        this.forGroup = forGroup;
        this.group = group;
    }

    @java.lang.Override()
    public android.os.Bundle getArguments() {
        Bundle bundle = new Bundle();
        // AdvertInfo is written as Parcelable when it implements it, else as Serializable; a class
        // that is neither makes this method throw.
        if (Parcelable.class.isAssignableFrom(AdvertInfo.class)) {
            bundle.putParcelable("advertInfo", advertInfo);
        } else {
            if (!Serializable.class.isAssignableFrom(AdvertInfo.class)) {
                throw new UnsupportedOperationException(AdvertInfo.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("advertInfo", (Serializable) (Object) advertInfo);
        }
        bundle.putBoolean("forGroup", forGroup);
        // Unlike advertInfo, group is left out of the Bundle without error when Group is neither
        // Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(Group.class)) {
            bundle.putParcelable("group", group);
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
            bundle.putSerializable("group", (Serializable) (Object) group);
        }
        return bundle;
    }

    @java.lang.Override()
    public int getActionId() {
        return R.id.action_memberShipFragment_to_selectFollowerFragment;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMemberShipFragmentToSelectFollowerFragment)) {
            return false;
        }
        ActionMemberShipFragmentToSelectFollowerFragment action = (ActionMemberShipFragmentToSelectFollowerFragment) other;
        // Intrinsics.areEqual treats two nulls as equal, so null advert or group fields compare
        // without throwing.
        if (!Intrinsics.areEqual(advertInfo, action.advertInfo)) {
            return false;
        }
        if (forGroup != action.forGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(group, action.group)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        AdvertInfo advertInfo = this.advertInfo;
        // Null fields hash as 0 and the flag as 1 or 0, folded with the factor 31: a null advert,
        // a true flag and a null group give (0 + 1) * 31 + 0 = 31.
        int result = (advertInfo == null ? 0 : advertInfo.hashCode()) * 31;
        int forGroup = this.forGroup ? 1 : 0;
        result = (result + (forGroup != 0 ? 1 : forGroup)) * 31;
        Group group = this.group;
        return result + (group != null ? group.hashCode() : 0);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("ActionMemberShipFragmentToSelectFollowerFragment(advertInfo=").append(advertInfo)
                .append(", forGroup=").append(forGroup).append(", group=").append(group).append(')').toString();
    }
}
