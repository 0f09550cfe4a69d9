/*
 * Navigation action that carries one event identifier to the detail destination. The action id is
 * fixed to R.id.action_detail_event, getArguments packs uidEvent under the key "uidEvent", and
 * equality and hashing depend on uidEvent alone.
 */
package ui.event;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailEvent implements NavDirections {
    public final int actionId;
    public final String uidEvent;

    public ActionDetailEvent(String uidEvent) {
        this.uidEvent = uidEvent;
        this.actionId = R.id.action_detail_event;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDetailEvent)) {
            return false;
        }
        // Intrinsics.areEqual treats two null ids as equal and does not throw on null.
        return Intrinsics.areEqual(this.uidEvent, ((ActionDetailEvent) obj).uidEvent);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not change this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("uidEvent", this.uidEvent);
        return bundle;
    }

    @Override
    public int hashCode() {
        return this.uidEvent.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionDetailEvent(uidEvent=").append(this.uidEvent).append(')').toString();
    }
}
