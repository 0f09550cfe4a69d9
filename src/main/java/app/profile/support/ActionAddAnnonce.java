/*
 * Describes one navigation step to R.id.action_add_annonce that carries a single string argument.
 * Two instances are equal and hash alike exactly when their uid values match.
 */
package app.profile.support;

import android.os.Bundle;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAddAnnonce implements NavDirections {
    public final String uid;

    public ActionAddAnnonce(String uid) {
        super();
        this.uid = uid;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The uid is stored under "uidAdvert". A null uid is still put, so the key is present with
        // a null value.
        bundle.putString("uidAdvert", this.uid);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_add_annonce;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ActionAddAnnonce)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so instances built with null match.
        if(!Intrinsics.areEqual(this.uid, ((ActionAddAnnonce)other).uid)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String uid = this.uid;
        int hash = 0;
        // A null uid hashes to 0, which agrees with equals on two nulls. A uid of "a" hashes to
        // 97.
        if(uid == null) {
        }
        else {
            hash = uid.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        return "ActionAddAnnonce(uidAdvert=" + this.uid + ')';
    }
}
