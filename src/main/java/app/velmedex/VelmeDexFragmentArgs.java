/*
 * Holds the one required navigation argument of the VelmeDex fragment, the promotion uid.
 * fromBundle reads it back from the Bundle key "uidPromotion" and rejects a missing key or a null
 * value with IllegalArgumentException. equals, hashCode and toString work on that one value.
 */
package app.velmedex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import addadvert.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class VelmeDexFragmentArgs implements NavArgs {
    public final String uidPromotion;

    public static final VelmeDexFragmentArgs fromBundle(Bundle bundle) {
        // containsArgument gets the bundle, the label "bundle", this class and the key; a false
        // result leads to the missing-argument exception below.
        if (BundleExtKt.containsArgument(bundle, "bundle", VelmeDexFragmentArgs.class, "uidPromotion")) {
            String uidPromotion = bundle.getString("uidPromotion");
            // A key that is present but mapped to null is refused, so an instance built by
            // fromBundle never holds null.
            if (uidPromotion != null) {
                return new VelmeDexFragmentArgs(uidPromotion);
            }
            throw new IllegalArgumentException("Argument \"uidPromotion\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"uidPromotion\" is missing and does not have an android:defaultValue");
    }

    /**
     * The public constructor performs no null check of its own.
     */
    public VelmeDexFragmentArgs(String uidPromotion) {
        this.uidPromotion = uidPromotion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelmeDexFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely.
        if (!Intrinsics.areEqual((Object) this.uidPromotion, (Object) ((VelmeDexFragmentArgs) other).uidPromotion)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Assumes a non-null uid, which fromBundle guarantees but the constructor does not.
        return this.uidPromotion.hashCode();
    }

    public String toString() {
        StringBuilder a = new StringBuilder("VelmeDexFragmentArgs(uidPromotion=");
        a.append(this.uidPromotion);
        a.append(')');
        return a.toString();
    }
}
