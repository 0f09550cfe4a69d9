package app.advert2;

import android.os.Bundle;
import android.support.v4.media.d_2;

import com.airbnb.epoxy.x_2;
import com.ralsafen.android.R;

import navigation.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class NavEditAction implements o_2 {
    public final String uidAdvert;

    public NavEditAction(String uidAdvert) {
        this.uidAdvert = uidAdvert;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("uidAdvert", this.uidAdvert);
        return bundle;
    }

    @Override
    public int b() {
        return R.id.nav_edit;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavEditAction) && Intrinsics.areEqual(this.uidAdvert, ((NavEditAction) obj).uidAdvert);
        }
        return true;
    }

    /**
     * A null uid hashes to 0, so this action tolerates a null uid in hashCode, unlike the other
     * argument classes here.
     */
    public int hashCode() {
        String uidAdvert = this.uidAdvert;
        if (uidAdvert == null) {
            return 0;
        }
        return uidAdvert.hashCode();
    }

    public String toString() {
        return x_2.a(d_2.a("NavEdit(uidAdvert="), this.uidAdvert, ')');
    }
}
