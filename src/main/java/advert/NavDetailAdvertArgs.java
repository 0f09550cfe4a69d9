/*
 * Navigation directions that open the advert detail destination with one string argument.
 * getActionId returns a fixed destination id, and getArguments builds a new Bundle holding
 * uidAdvert on each call. Equality and hashing depend only on uidAdvert, which is consistent
 * because actionId never varies between instances.
 */
package advert;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavDetailAdvertArgs implements NavDirections {
	public final String uidAdvert;
	public final int actionId;

	public NavDetailAdvertArgs(String uidAdvert) {
		this.uidAdvert = uidAdvert;
		this.actionId = R.id.nav_detail_advert;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("uidAdvert", this.uidAdvert);
		return bundle;
	}

	@Override
	public int getActionId() {
		return this.actionId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		else {
			if (!(o instanceof NavDetailAdvertArgs)) {
				return false;
			} else {
				NavDetailAdvertArgs other = (NavDetailAdvertArgs) o;
				// Intrinsics.areEqual treats two null ids as equal.
				return Intrinsics.areEqual(this.uidAdvert, other.uidAdvert);
			}
		}
	}

	@Override
	public int hashCode() {
		return this.uidAdvert.hashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder("NavDetailAdvert(uidAdvert=").append(
				this.uidAdvert).append(')').toString();
	}
}
