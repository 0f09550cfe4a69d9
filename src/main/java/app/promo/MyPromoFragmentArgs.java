/*
 * Carries the one uidEstablishment navigation argument for the promotions fragment. fromBundle
 * reads it from a Bundle and rejects a Bundle without the key; equals, hashCode and toString all
 * work on that single value.
 */
package app.promo;

import android.os.Bundle;


import addadvert.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class MyPromoFragmentArgs implements NavArgs {
  public final String uidEstablishment;

  public MyPromoFragmentArgs(String uidEstablishment) {
    this.uidEstablishment = uidEstablishment;
  }

  public static final MyPromoFragmentArgs fromBundle(Bundle bundle) {
    String __uidEstablishment;
    // verifies that the argument is present in the bundle
    if (BundleExtKt.containsArgument(bundle, "bundle", MyPromoFragmentArgs.class, "uidEstablishment")) {
      // A key that is present but stored with a null value still yields null, so uidEstablishment
      // can be null.
      __uidEstablishment = bundle.getString("uidEstablishment");
    } else {
      // No fallback value exists, so a missing key fails immediately instead of yielding args
      // without an establishment.
      throw new IllegalArgumentException("Required argument \"uidEstablishment\" is missing and does not have an android:defaultValue");
    }
    return new MyPromoFragmentArgs(__uidEstablishment);
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof MyPromoFragmentArgs)) {
      return false;
    }
    MyPromoFragmentArgs that = (MyPromoFragmentArgs) object;
    if (!Intrinsics.areEqual(this.uidEstablishment, that.uidEstablishment)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = 0;
    // A null value hashes to 0, matching equals, which treats two nulls as equal through
    // Intrinsics.areEqual.
    result = 31 * result + (uidEstablishment != null ? uidEstablishment.hashCode() : 0);
    return result;
  }

  public String toString() {
    return new StringBuilder("MyPromoFragmentArgs(uidEstablishment=").append(uidEstablishment).append(')').toString();
  }
}
