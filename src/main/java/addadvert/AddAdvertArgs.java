/*
 * Carries the advert identifier passed as a navigation argument. fromBundle reads it from a Bundle
 * under the key "uidAdvert", and equals, hashCode and toString make two instances with the same
 * identifier interchangeable.
 */
package addadvert;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class AddAdvertArgs implements NavArgs {
    public final String uidAdvert;

    public AddAdvertArgs(String uidAdvert) {
        this.uidAdvert = uidAdvert;
    }

    /**
     * Throws when the bundle is null or has no "uidAdvert" key. If the key is present but holds
     * null, uidAdvert becomes null instead of failing.
     */
    public static final AddAdvertArgs fromBundle(Bundle bundle) {
        String str;
        if (BundleExtKt.containsArgument(bundle, "bundle", AddAdvertArgs.class, "uidAdvert")) {
            str = bundle.getString("uidAdvert");
        } else {
            throw new IllegalArgumentException("Required argument \"uidAdvert\" is missing and does not have an android:defaultValue");
        }
        return new AddAdvertArgs(str);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddAdvertArgs)) {
            return false;
        }
        AddAdvertArgs that = (AddAdvertArgs) other;
        if (!Intrinsics.areEqual(this.uidAdvert, that.uidAdvert)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.uidAdvert;
        // A null identifier hashes to 0, which agrees with equals, since areEqual treats two nulls
        // as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("AddAdvertFragmentArgs(uidAdvert=").append(uidAdvert).append(')').toString();
    }
}
