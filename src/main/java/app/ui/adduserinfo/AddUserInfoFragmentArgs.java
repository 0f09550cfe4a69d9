/*
 * Holds the two string arguments of the add-user-info screen, smsCode and authId, and rebuilds
 * them from a navigation Bundle. fromBundle checks smsCode before authId and throws
 * IllegalArgumentException when a key is missing or maps to null, so any instance it returns has
 * both values non-null. equals, hashCode and toString use both fields.
 */
package app.ui.adduserinfo;

import android.os.Bundle;

import addadvert.BundleExtKt;


import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserInfoFragmentArgs implements NavArgs {

  public static final AddUserInfoFragmentArgs fromBundle(Bundle bundle) {
    // smsCode presence is checked through the BundleExtKt helper, while authId uses containsKey
    // directly.
    if (BundleExtKt.containsArgument(bundle, "bundle", AddUserInfoFragmentArgs.class, "smsCode")) {
      String smsCode = bundle.getString("smsCode");
      if (smsCode != null) {
        if (bundle.containsKey("authId")) {
          String authId = bundle.getString("authId");
          if (authId != null) {
            return new AddUserInfoFragmentArgs(smsCode, authId);
          }
          throw new IllegalArgumentException(
              "Argument \"authId\" is marked as non-null but was passed a null value."
          );
        }
        throw new IllegalArgumentException(
            "Required argument \"authId\" is missing and does not have an android:defaultValue"
        );
      }
      throw new IllegalArgumentException(
          "Argument \"smsCode\" is marked as non-null but was passed a null value."
      );
    } else {
      throw new IllegalArgumentException(
          "Required argument \"smsCode\" is missing and does not have an android:defaultValue"
      );
    }
  }

  public final String authId;

  public final String smsCode;

  /**
   * No null checks here; only fromBundle enforces non-null values.
   */
  public AddUserInfoFragmentArgs(String smsCode, String authId) {
    this.smsCode = smsCode;
    this.authId = authId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof AddUserInfoFragmentArgs)) {
      return false;
    }
    AddUserInfoFragmentArgs other = (AddUserInfoFragmentArgs) object;
    return Intrinsics.areEqual(smsCode, other.smsCode) && Intrinsics.areEqual(authId, other.authId);
  }

  /**
   * Computed as 31 * smsCode hash + authId hash; it dereferences both fields, so it throws on an
   * instance built with a null.
   */
  @Override
  public final int hashCode() {
    return authId.hashCode() + (smsCode.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("AddUserInfoFragmentArgs(smsCode=");
    builder.append(smsCode);
    builder.append(", authId=");
    return builder.append(authId).append(')').toString();
  }
}
