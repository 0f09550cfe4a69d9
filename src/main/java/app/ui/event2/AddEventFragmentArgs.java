/*
 * Holds the one navigation argument of the add-event screen, the event uid, which fromBundle reads
 * from a Bundle. Equality, hash and text form depend on that uid alone.
 */
package app.ui.event2;

import android.os.Bundle;


import addadvert.BundleExtKt;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class AddEventFragmentArgs implements NavArgs {
    public final String uidEvent;

    public static final AddEventFragmentArgs fromBundle(Bundle bundle) {
        // Only the key's presence is checked, not its value. A key stored with a null value
        // therefore gives args with a null uid, because getString returns null for it.
        if (!BundleExtKt.containsArgument(bundle, "bundle", AddEventFragmentArgs.class, "uidEvent")) {
            throw new IllegalArgumentException("Required argument \"uidEvent\" is missing and does not have an android:defaultValue");
        }
        String uidEvent = bundle.getString("uidEvent");
        return new AddEventFragmentArgs(uidEvent);
    }

    public AddEventFragmentArgs(String uidEvent) {
        this.uidEvent = uidEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddEventFragmentArgs)) {
            return false;
        }
        AddEventFragmentArgs other = (AddEventFragmentArgs) o;
        if (!Objects.equals(uidEvent, other.uidEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String uidEvent = this.uidEvent;
        // A null uid hashes to 0, which stays consistent with equals treating two null uids as
        // equal.
        return uidEvent == null ? 0 : uidEvent.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("AddEventFragmentArgs(uidEvent=").append(uidEvent).append(')').toString();
    }
}
