/*
 * Navigation direction to the add-user-info screen carrying smsCode and authId. getArguments
 * stores them under the keys "smsCode" and "authId" that AddUserInfoFragmentArgs.fromBundle reads,
 * so key names in both classes must stay in step.
 */
package phone.verification;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAddUserInfo implements NavDirections {

  public final int actionId;

  public final String authId;

  public final String smsCode;

  public ActionAddUserInfo(String smsCode, String authId) {
    this.smsCode = smsCode;
    this.authId = authId;
    // Fixed for every instance; equals and hashCode ignore it.
    this.actionId = R.id.action_add_user_info;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("smsCode", smsCode);
    bundle.putString("authId", authId);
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
    if (!(object instanceof ActionAddUserInfo)) {
      return false;
    }
    ActionAddUserInfo other = (ActionAddUserInfo) object;
    return Intrinsics.areEqual(smsCode, other.smsCode) && Intrinsics.areEqual(authId, other.authId);
  }

  /**
   * Bundle puts accept null, but this dereferences both fields and throws if either is null.
   */
  @Override
  public final int hashCode() {
    return authId.hashCode() + (smsCode.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ActionAddUserInfo(smsCode=");
    builder.append(smsCode);
    builder.append(", authId=");
    return builder.append(authId).append(')').toString();
  }
}
