/*
 * Navigation step to R.id.action_add_promo holding one uid, with equality and hashing based on
 * that uid only.
 */
package app.profile.support;

import android.os.Bundle;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAddPromo implements NavDirections {
    public final String uid;

    public ActionAddPromo(String uid) {
        super();
        this.uid = uid;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The argument key is "uidPromotion". The key is put whether or not uid is null.
        bundle.putString("uidPromotion", this.uid);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_add_promo;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ActionAddPromo)) {
            return false;
        }

        // Null on both sides counts as a match here, and null against a non-null uid does not.
        if(!Intrinsics.areEqual(this.uid, ((ActionAddPromo)other).uid)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String uid = this.uid;
        int hash = 0;
        // A null uid yields 0, so all null-uid instances land in the same bucket, consistent with
        // equals. "b" yields 98.
        if(uid == null) {
        }
        else {
            hash = uid.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        return "ActionAddPromo(uidPromotion=" + this.uid + ')';
    }
}
