/*
 * Describes navigation to the follower-selection destination, carrying advert info, a flag for
 * whether the selection is for a group, and the group itself. getArguments packs the three values
 * into a Bundle under fixed keys for the destination to read. equals, hashCode and toString
 * compare and print actions by those same three values.
 */
package addadvert;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.extension.AdvertInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class NavSelectFollowerAction implements NavDirections {
    public final AdvertInfo advertInfo;
    public final boolean forGroup;
    public final Group group;

    public NavSelectFollowerAction(AdvertInfo advertInfo, boolean forGroup, Group group) {
        this.advertInfo = advertInfo;
        this.forGroup = forGroup;
        this.group = group;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks test the declared classes, not the values, so every call takes the same
        // branch, and a null advertInfo is still stored under its key.
        if (Parcelable.class.isAssignableFrom(AdvertInfo.class)) {
            bundle.putParcelable("advertInfo", this.advertInfo);
        } else if (Serializable.class.isAssignableFrom(AdvertInfo.class)) {
            bundle.putSerializable("advertInfo", (Serializable) (Object) this.advertInfo);
        } else {
            String name = AdvertInfo.class.getName();
            // If AdvertInfo is neither Parcelable nor Serializable, every call to getArguments
            // fails here.
            throw new UnsupportedOperationException(name + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("forGroup", this.forGroup);
        // Unlike advertInfo, a Group that is neither Parcelable nor Serializable is left out of
        // the Bundle without any error.
        if (Parcelable.class.isAssignableFrom(Group.class)) {
            bundle.putParcelable("group", this.group);
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
            bundle.putSerializable("group", (Serializable) (Object) this.group);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // Navigation action id that this direction triggers.
        return R.id.nav_select_follower;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavSelectFollowerAction)) {
            return false;
        }
        NavSelectFollowerAction that = (NavSelectFollowerAction) other;
        if (!Intrinsics.areEqual(this.advertInfo, that.advertInfo)) {
            return false;
        }
        if (this.forGroup != that.forGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AdvertInfo advertInfo = this.advertInfo;
        int hashCode = advertInfo != null ? advertInfo.hashCode() : 0;
        int forGroupHash = this.forGroup ? 1 : 0;
        Group group = this.group;
        int groupHash = group != null ? group.hashCode() : 0;
        // Uses the usual multiply-by-31 combination. For example, advertInfo hash 2, forGroup true
        // and group null gives (2*31+1)*31+0 = 1953.
        return ((hashCode * 31 + forGroupHash) * 31) + groupHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavSelectFollower(advertInfo=");
        builder.append(this.advertInfo);
        builder.append(", forGroup=");
        builder.append(this.forGroup);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(')');
        return builder.toString();
    }
}
