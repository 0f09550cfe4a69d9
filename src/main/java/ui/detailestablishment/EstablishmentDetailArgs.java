/*
 * Holds the establishment id passed to the detail screen and rebuilds it from a navigation
 * argument bundle; equality, hashing and text form depend only on that id.
 */
package ui.detailestablishment;

import android.os.Bundle;


import addadvert.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class EstablishmentDetailArgs implements NavArgs {
    public final String uidEstablishment;

    public EstablishmentDetailArgs(String uidEstablishment) {
        this.uidEstablishment = uidEstablishment;
    }

    public static final EstablishmentDetailArgs fromBundle(Bundle bundle) {
        // Fails in two steps: first when the containsArgument check reports the key absent, then
        // when the key holds null, so an instance returned from here always has a non-null id.
        if (!BundleExtKt.containsArgument(bundle, "bundle", EstablishmentDetailArgs.class, "uidEstablishment")) {
            throw new IllegalArgumentException("Required argument \"uidEstablishment\" is missing and does not have an android:defaultValue");
        }
        String uidEstablishment = bundle.getString("uidEstablishment");
        if (uidEstablishment == null) {
            throw new IllegalArgumentException("Argument \"uidEstablishment\" is marked as non-null but was passed a null value.");
        } else {
            return new EstablishmentDetailArgs(uidEstablishment);
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EstablishmentDetailArgs)) {
            return false;
        } else {
            EstablishmentDetailArgs other = (EstablishmentDetailArgs) o;
            return Intrinsics.areEqual(this.uidEstablishment, other.uidEstablishment);
        }
    }

    public int hashCode() {
        // Unlike equals, this dereferences the id and so expects it non-null, which fromBundle
        // guarantees but the constructor does not check.
        return this.uidEstablishment.hashCode();
    }

    public String toString() {
        return new StringBuilder("DetailEstablishmentFragmentArgs(uidEstablishment=").append(this.uidEstablishment).append(')').toString();
    }
}
