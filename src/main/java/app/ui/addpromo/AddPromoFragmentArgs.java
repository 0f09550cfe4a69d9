/*
 * Navigation arguments for the add-promo screen that carry one promotion uid read from a Bundle.
 * Equality, hashing and toString depend only on uidPromotion, so two instances with the same uid,
 * or both null, are interchangeable.
 */
package app.ui.addpromo;

import android.os.Bundle;

import addadvert.BundleExtKt;


import androidx.navigation.NavArgs;

import java.util.Objects;

public final class AddPromoFragmentArgs implements NavArgs {
   public final String uidPromotion;

   public AddPromoFragmentArgs(String uidPromotion) {
      this.uidPromotion = uidPromotion;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AddPromoFragmentArgs)) {
         return false;
      } else {
         AddPromoFragmentArgs that = (AddPromoFragmentArgs)other;
         // Objects.equals treats two null uids as equal.
         return Objects.equals(this.uidPromotion, that.uidPromotion);
      }
   }

   @Override
   public int hashCode() {
      String value = this.uidPromotion;
      int hash;
      // A null uid hashes to 0, consistent with equals treating two nulls as equal.
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return new StringBuilder("AddPromoFragmentArgs(uidPromotion=").append(this.uidPromotion).append(')').toString();
   }

   public static final AddPromoFragmentArgs fromBundle(Bundle bundle) {
      // The argument is required: when the check fails, an IllegalArgumentException is thrown
      // instead of using a default.
      if(!BundleExtKt.containsArgument(bundle, "bundle", AddPromoFragmentArgs.class, "uidPromotion")) {
         throw new IllegalArgumentException("Required argument \"uidPromotion\" is missing and does not have an android:defaultValue");
      } else {
         // Bundle.getString returns null when the stored value is null, so a present key can still
         // give a null uid.
         return new AddPromoFragmentArgs(bundle.getString("uidPromotion"));
      }
   }
}
