/*
 * Holds the single uidEvent argument of the event detail screen and rebuilds it from a navigation
 * Bundle. fromBundle is the checked entry point, while the constructor stores whatever it is
 * given.
 */
package app.ui.detailevent;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DetailEventFragmentArgs implements NavArgs {
    public final String uidEvent;

    public DetailEventFragmentArgs(String uidEvent) {
        this.uidEvent = uidEvent;
    }

    public static final DetailEventFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the Bundle resolve classes of this app
        // when it unparcels.
        bundle.setClassLoader(DetailEventFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different IllegalArgumentException
        // messages, so the message tells which case occurred.
        if (bundle.containsKey("uidEvent")) {
            String string = bundle.getString("uidEvent");
            if (string != null) {
                return new DetailEventFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"uidEvent\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"uidEvent\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DetailEventFragmentArgs) && Intrinsics.areEqual(this.uidEvent, ((DetailEventFragmentArgs) obj).uidEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Non-null when built by fromBundle; a direct constructor call with null would make this
        // throw NullPointerException.
        return this.uidEvent.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DetailEventFragmentArgs(uidEvent=");
        builder.append(this.uidEvent);
        builder.append(')');
        return builder.toString();
    }
}
