/*
 * Navigation direction to the promotion detail destination, carrying one uidPromotion string that
 * getArguments puts into a new Bundle under the same key.
 */
package app.promo;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavVelmeDex implements NavDirections {
  public final String uidPromotion;

  /**
   * Fixed per instance, so equals and hashCode only need to compare uidPromotion.
   */
  public final int actionId = R.id.nav_detail_promo;

  public NavVelmeDex(String uidPromotion) {
    this.uidPromotion = uidPromotion;
  }

  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A fresh Bundle is built on every call, so changes to a returned Bundle do not reach later
    // calls.
    __result.putString("uidPromotion", uidPromotion);
    return __result;
  }

  public int getActionId() {
    return actionId;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NavVelmeDex)) {
      return false;
    }
    NavVelmeDex that = (NavVelmeDex) object;
    if (!Intrinsics.areEqual(this.uidPromotion, that.uidPromotion)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // uidPromotion must be non-null here; a null value throws NullPointerException, while equals
    // accepts null.
    return uidPromotion.hashCode();
  }

  public String toString() {
    return new StringBuilder("NavVelmeDex(uidPromotion=").append(uidPromotion).append(')').toString();
  }
}
