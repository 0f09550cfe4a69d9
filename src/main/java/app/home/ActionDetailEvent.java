/*
 * Navigation directions that carry one event identifier to a destination. getArguments returns it
 * in a new Bundle under the key uidEvent, beside the fixed action id.
 */
package app.home;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailEvent implements NavDirections {

    public final String uidEvent;

    public final int actionId = R.id.action_detail_event;

    public ActionDetailEvent(String uidEvent) {
        this.uidEvent = uidEvent;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidEvent", this.uidEvent);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionDetailEvent)) {
                return false;
            }
            ActionDetailEvent actionDetailEvent = (ActionDetailEvent) obj;
            if (!Intrinsics.areEqual(this.uidEvent, actionDetailEvent.uidEvent)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.uidEvent.hashCode();
    }

    public String toString() {
        // For an identifier e1 this gives ActionDetailEvent(uidEvent=e1).
        return new StringBuilder("ActionDetailEvent(uidEvent=").append(this.uidEvent).append(')').toString();
    }
}
