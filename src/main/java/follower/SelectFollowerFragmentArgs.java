/*
 * Holds the arguments a SelectFollowerFragment is opened with and rebuilds them from a Bundle.
 * fromBundle requires advertInfo and throws IllegalArgumentException without it, defaults forGroup
 * to false and leaves group null when absent. equals, hashCode and toString all work over the same
 * three fields.
 */
package follower;

import android.os.Bundle;
import android.os.Parcelable;

import addadvert.BundleExtKt;

import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.extension.AdvertInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class SelectFollowerFragmentArgs implements NavArgs {
  public final AdvertInfo advertInfo;
  public final boolean forGroup;
  public final Group group;

  public static final SelectFollowerFragmentArgs fromBundle(Bundle bundle) {
    // Checks the bundle and whether it holds the required argument.
    if (!BundleExtKt.containsArgument(bundle, "bundle", SelectFollowerFragmentArgs.class, "advertInfo")) {
      throw new IllegalArgumentException("Required argument \"advertInfo\" is missing and does not have an android:defaultValue");
    }
    AdvertInfo advertInfo;
    // Both class checks test the declared types, not the stored object, so the outcome is fixed
    // for a build; a stored null still yields a null advertInfo.
    if (Parcelable.class.isAssignableFrom(AdvertInfo.class) ||
        Serializable.class.isAssignableFrom(AdvertInfo.class)) {
      advertInfo = (AdvertInfo) bundle.get("advertInfo");
    } else {
      throw new UnsupportedOperationException(AdvertInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    boolean forGroup;
    if (bundle.containsKey("forGroup")) {
      forGroup = bundle.getBoolean("forGroup");
    } else {
      forGroup = false;
    }
    Group group;
    if (bundle.containsKey("group")) {
      if (Parcelable.class.isAssignableFrom(Group.class) ||
          Serializable.class.isAssignableFrom(Group.class)) {
        // The cast throws ClassCastException if the key holds some other type.
        group = (Group) bundle.get("group");
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      group = null;
    }
    return new SelectFollowerFragmentArgs(advertInfo, forGroup, group);
  }

  public SelectFollowerFragmentArgs(AdvertInfo advertInfo, boolean forGroup, Group group) {
    this.advertInfo = advertInfo;
    this.forGroup = forGroup;
    this.group = group;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectFollowerFragmentArgs)) {
      return false;
    }
    SelectFollowerFragmentArgs other = (SelectFollowerFragmentArgs) o;
    // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
    if (!Intrinsics.areEqual(advertInfo, other.advertInfo)) {
      return false;
    }
    if (forGroup != other.forGroup) {
      return false;
    }
    if (!Intrinsics.areEqual(group, other.group)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiplier 31 and null fields add 0, matching equals; for null
    // advertInfo, forGroup true and null group the result is (0*31 + 1)*31 + 0 = 31.
    int result = (advertInfo == null ? 0 : advertInfo.hashCode()) * 31;
    result = (result + (forGroup ? 1 : 0)) * 31;
    return result + (group != null ? group.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("SelectFollowerFragmentArgs(advertInfo=").append(advertInfo).append(", forGroup=")
        .append(forGroup).append(", group=").append(group).append(')').toString();
  }
}
