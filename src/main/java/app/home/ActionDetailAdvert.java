package app.home;

import android.os.Bundle;

import com.airbnb.epoxy.x_2;
import com.ralsafen.android.R;

import navigation.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries one advert id to the action_detail_advert destination.
 */
public final class ActionDetailAdvert implements o_2 {

    public final String uidAdvert;

    public final int actionId = R.id.action_detail_advert;

    public ActionDetailAdvert(String uidAdvert) {
        this.uidAdvert = uidAdvert;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // The bundle key is the literal "uidAdvert"; the receiving side must read that exact key.
        bundle.putString("uidAdvert", this.uidAdvert);
        return bundle;
    }

    @Override
    public int b() {
        return this.actionId;
    }

    /**
     * Only uidAdvert is compared; actionId is the same constant in every instance.
     */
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
        // Hashes only uidAdvert, the same field that equals compares.
        return this.uidAdvert.hashCode();
    }

    public String toString() {
        return x_2.a(android.support.v4.media.d_2.a("ActionDetailAdvert(uidAdvert="), this.uidAdvert, ')');
    }
}
