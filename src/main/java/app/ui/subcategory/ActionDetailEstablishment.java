/*
 * Navigation directions to the establishment detail destination. It pairs the action id with an
 * establishment uid passed in the Bundle under the key "uidEstablishment". Equality and hashing
 * depend on the uid alone.
 */
package app.ui.subcategory;

import android.os.Bundle;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionDetailEstablishment implements NavDirections {
	public final String uidEstablishment;
	public final int actionId;

	public ActionDetailEstablishment(String uidEstablishment) {
		super();
		this.uidEstablishment = uidEstablishment;
		this.actionId = R.id.action_detail_etablissement;
	}

	@Override
	public String toString() {
		return "ActionDetailEtablissement(uidEstablishment=" + this.uidEstablishment + ")";
	}

	@Override
	public int hashCode() {
		// A null uid throws NullPointerException here, while equals tolerates null.
		return this.uidEstablishment.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ActionDetailEstablishment)) {
			return false;
		} else {
			ActionDetailEstablishment that = (ActionDetailEstablishment) other;
			return Intrinsics.areEqual(this.uidEstablishment, that.uidEstablishment);
		}
	}

	@Override
	public int getActionId() {
		return this.actionId;
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		// This key must match the argument name the destination reads.
		result.putString("uidEstablishment", this.uidEstablishment);
		return result;
	}
}
