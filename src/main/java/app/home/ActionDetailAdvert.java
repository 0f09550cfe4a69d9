/*
 * Navigation directions that carry one advert identifier to a destination. getActionId names the
 * action, and getArguments packs the identifier into a Bundle under the key uidAdvert. Two
 * instances are equal when their identifiers are equal.
 */
package app.home;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailAdvert implements NavDirections {

    public final String uidAdvert;

    /**
     * Every instance holds the same action id, so equality and hashing ignore it.
     */
    public final int actionId = R.id.action_detail_advert;

    public ActionDetailAdvert(String uidAdvert) {
        this.uidAdvert = uidAdvert;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes made to it don't reach this object.
        Bundle bundle = new Bundle();
        bundle.putString("uidAdvert", this.uidAdvert);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionDetailAdvert)) {
                return false;
            }
            ActionDetailAdvert actionDetailAdvert = (ActionDetailAdvert) obj;
            if (!Intrinsics.areEqual(this.uidAdvert, actionDetailAdvert.uidAdvert)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.uidAdvert.hashCode();
    }

    public String toString() {
        return new StringBuilder("ActionDetailAdvert(uidAdvert=").append(this.uidAdvert).append(')').toString();
    }
}
