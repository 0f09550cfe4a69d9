/*
 * Navigation directions to the edit destination, carrying one event uid that may be null. Unlike
 * the sibling actions, it returns its destination id directly, and its hashCode accepts a null
 * uid.
 */
package app.ui.detailevent;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class EditNavAction implements NavDirections {
    public final String uidEvent;

    public EditNavAction(String uidEvent) {
        this.uidEvent = uidEvent;
    }

    @Override
    public int getActionId() {
        // The id is read on every call rather than stored in a field.
        return R.id.nav_edit;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidEvent", this.uidEvent);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof EditNavAction) && Intrinsics.areEqual(this.uidEvent, ((EditNavAction) obj).uidEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.uidEvent;
        // A null uid hashes to 0, so an action built with null can be hashed without error.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavEdit(uidEvent=");
        // A null uid appears in the text as null.
        builder.append((Object) this.uidEvent);
        builder.append(')');
        return builder.toString();
    }
}
