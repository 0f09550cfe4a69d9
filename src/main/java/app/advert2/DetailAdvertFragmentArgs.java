/*
 * Holds the one required navigation argument, uidAdvert, and rebuilds it from a Bundle, rejecting
 * a bundle that lacks the key or maps it to null. Equality, hashing and the text form depend only
 * on that string.
 */
package app.advert2;

import android.os.Bundle;


import addadvert.BundleExtKt;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DetailAdvertFragmentArgs implements NavArgs {
    public final String uidAdvert;

    public DetailAdvertFragmentArgs(String uidAdvert) {
        this.uidAdvert = uidAdvert;
    }

    public static final DetailAdvertFragmentArgs fromBundle(Bundle bundle) {
        // The presence check runs first so a missing key and a key holding null produce different
        // error messages.
        if (!BundleExtKt.containsArgument(bundle, "bundle", DetailAdvertFragmentArgs.class, "uidAdvert")) {
            throw new IllegalArgumentException("Required argument \"uidAdvert\" is missing and does not have an android:defaultValue");
        }
        String uidAdvert = bundle.getString("uidAdvert");
        if (uidAdvert == null) {
            throw new IllegalArgumentException("Argument \"uidAdvert\" is marked as non-null but was passed a null value.");
        }
        return new DetailAdvertFragmentArgs(uidAdvert);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DetailAdvertFragmentArgs) && Intrinsics.areEqual(this.uidAdvert, ((DetailAdvertFragmentArgs) obj).uidAdvert);
        }
        return true;
    }

    public int hashCode() {
        // Relies on a non-null uid, which fromBundle guarantees by throwing before construction.
        return this.uidAdvert.hashCode();
    }

    public String toString() {
        return new StringBuilder("DetailAdvertFragmentArgs(uidAdvert=").append(this.uidAdvert).append(')').toString();
    }
}
