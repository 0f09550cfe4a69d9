package app.home;

import android.os.Bundle;

import com.airbnb.epoxy.x_2;
import com.ralsafen.android.R;

import navigation.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries one promotion id to the action_detail_promotion destination.
 */
public final class ActionDetailPromotion implements o_2 {

    public final String uidPromotion;

    public final int actionId = R.id.action_detail_promotion;

    public ActionDetailPromotion(String uidPromotion) {
        this.uidPromotion = uidPromotion;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // The bundle key is the literal "uidPromotion"; the receiving side must read that exact
        // key.
        bundle.putString("uidPromotion", this.uidPromotion);
        return bundle;
    }

    @Override
    public int b() {
        return this.actionId;
    }

    /**
     * Only uidPromotion is compared; actionId is the same constant in every instance.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionDetailPromotion)) {
                return false;
            }
            ActionDetailPromotion actionDetailPromotion = (ActionDetailPromotion) obj;
            if (!Intrinsics.areEqual(this.uidPromotion, actionDetailPromotion.uidPromotion)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hashes only uidPromotion, the same field that equals compares.
        return this.uidPromotion.hashCode();
    }

    public String toString() {
        return x_2.a(android.support.v4.media.d_2.a("ActionDetailPromotion(uidPromotion="), this.uidPromotion, ')');
    }
}
