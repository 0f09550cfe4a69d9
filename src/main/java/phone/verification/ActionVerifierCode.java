/*
 * Navigation direction for the verifier-code action, carrying one verificationId string in its
 * argument Bundle under the key "verificationId".
 */
package phone.verification;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionVerifierCode implements NavDirections {

  public final int actionId;

  public final String verificationId;

  public ActionVerifierCode(String verificationId) {
    this.verificationId = verificationId;
    // Fixed for every instance; equals compares only verificationId.
    this.actionId = R.id.action_verifier_code;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("verificationId", verificationId);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ActionVerifierCode)) {
      return false;
    }
    ActionVerifierCode other = (ActionVerifierCode) object;
    return Intrinsics.areEqual(verificationId, other.verificationId);
  }

  /**
   * equals tolerates a null verificationId through areEqual, but this throws on one.
   */
  @Override
  public final int hashCode() {
    return verificationId.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ActionVerifierCode(verificationId=");
    return builder.append(verificationId).append(')').toString();
  }
}
