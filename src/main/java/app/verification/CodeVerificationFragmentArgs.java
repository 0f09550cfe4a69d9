/*
 * Typed navigation arguments for the code verification screen, holding one required, non-null
 * verificationId. fromBundle validates a Bundle and builds the instance, throwing
 * IllegalArgumentException with a descriptive message when the key is absent or its value is null.
 * equals, hashCode and toString depend only on that id.
 */
package app.verification;

import android.os.Bundle;


import addadvert.BundleExtKt;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CodeVerificationFragmentArgs implements NavArgs {
    public final String verificationId;

    public static final CodeVerificationFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // The key must be present at all, because this argument has no default to fall back on.
        if (!BundleExtKt.containsArgument(bundle, "bundle", CodeVerificationFragmentArgs.class, "verificationId")) {
            throw new IllegalArgumentException("Required argument \"verificationId\" is missing and does not have an android:defaultValue");
        } else if ((string = bundle.getString("verificationId")) != null) {
            return new CodeVerificationFragmentArgs(string);
        } else {
            throw new IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value.");
        }
    }

    public CodeVerificationFragmentArgs(String str) {
        this.verificationId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeVerificationFragmentArgs)) {
            return false;
        }
        // Equality depends only on the id, compared null-safely.
        return Intrinsics.areEqual(this.verificationId, ((CodeVerificationFragmentArgs) obj).verificationId);
    }

    @Override
    public int hashCode() {
        return this.verificationId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("CodeVerificationFragmentArgs(verificationId=").append(this.verificationId).append(')').toString();
    }
}
