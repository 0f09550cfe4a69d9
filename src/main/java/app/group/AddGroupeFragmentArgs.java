/*
 * Carries the one uidGroup navigation argument for the add-group fragment. fromBundle reads it
 * from a Bundle and rejects a Bundle without the key, while equals, hashCode and toString all work
 * on that single value.
 */
package app.group;

import android.os.Bundle;


import addadvert.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public
final class AddGroupeFragmentArgs implements NavArgs {
    public final String uidGroup;

    public AddGroupeFragmentArgs(String uidGroup) {
        this.uidGroup = uidGroup;
    }

    public static final AddGroupeFragmentArgs fromBundle(Bundle bundle) {
        String __uidGroup;
        // verifies that the argument is present in the bundle
        if (BundleExtKt.containsArgument(bundle, "bundle", AddGroupeFragmentArgs.class, "uidGroup")) {
            // The key being present does not make the value non-null: a key stored with a null
            // value yields null here, so uidGroup can be null.
            __uidGroup = bundle.getString("uidGroup");
        } else {
            // There is no fallback value, so a missing key fails at once instead of producing args
            // with an empty group id.
            throw new IllegalArgumentException("Required argument \"uidGroup\" is missing and does not have an android:defaultValue");
        }
        return new AddGroupeFragmentArgs(__uidGroup);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddGroupeFragmentArgs)) {
            return false;
        }
        AddGroupeFragmentArgs that = (AddGroupeFragmentArgs) object;
        if (!Intrinsics.areEqual(this.uidGroup, that.uidGroup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        // A null uidGroup hashes to 0, which agrees with equals, where Intrinsics.areEqual treats
        // two nulls as equal.
        result = 31 * result + (uidGroup != null ? uidGroup.hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder("AddGroupeFragmentArgs(uidGroup=").append(uidGroup).append(')').toString();
    }
}
