package app.verification;

import android.os.Bundle;
import android.support.v4.media.d_2;

import com.airbnb.epoxy.x_2;

import addadvert.BundleExtKt;

import navigation.NavigationArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CodeVerificationFragmentArgs implements NavigationArgs {
    public final String verificationId;

    /**
     * A missing key and a present-but-null value fail with different messages, so a caller can
     * tell which of the two happened.
     */
    public static final CodeVerificationFragmentArgs fromBundle(Bundle bundle) {
        String string;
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
        return Intrinsics.areEqual(this.verificationId, ((CodeVerificationFragmentArgs) obj).verificationId);
    }

    @Override
    public int hashCode() {
        // The constructor must not receive null, because hashCode dereferences verificationId
        // while equals tolerates null.
        return this.verificationId.hashCode();
    }

    @Override
    public String toString() {
        return x_2.a(d_2.a("CodeVerificationFragmentArgs(verificationId="), this.verificationId, ')');
    }
}
