/*
 * Navigation directions for the detail-category action: the fixed action id is paired with a
 * bundle holding one sub-category uid, and equals, hashCode and toString all look only at that
 * uid.
 */
package app.ui.common;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailCategory implements NavDirections {
    public final String uidSubCategory;
    public final int actionId;

    public ActionDetailCategory(String uid) {
        this.uidSubCategory = uid;
        this.actionId = R.id.action_detail_category;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh bundle is built on every call, with the uid stored under the key
        // "uidSubCategory".
        bundle.putString("uidSubCategory", this.uidSubCategory);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDetailCategory)) {
            return false;
        }
        ActionDetailCategory actionDetailCategory = (ActionDetailCategory) other;
        // actionId is not compared because every instance gets the same resource id in the
        // constructor.
        return Intrinsics.areEqual(this.uidSubCategory, actionDetailCategory.uidSubCategory);
    }

    @Override
    public int hashCode() {
        // Hashes only the uid to stay consistent with equals; a null uid makes this throw
        // NullPointerException even though equals accepts null.
        return this.uidSubCategory.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionDetailCategory(uidSubCategory=").append(this.uidSubCategory).append(')').toString();
    }
}
