/*
 * Holds the single uidEstablishment navigation argument, reads it from a Bundle, and gives value
 * equality based on it.
 */
package cyrazo.handlers;

import android.os.Bundle;

import addadvert.BundleExtKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

/**
 * These are the navigation arguments for the establishment screen. toString prints them under the
 * CyraZoFragmentArgs name.
 */
public final class EstablishmentArgs implements NavArgs {
   public final String uidEstablishment;

   public EstablishmentArgs(String uidEstablishment) {
      this.uidEstablishment = uidEstablishment;
   }

   public static final EstablishmentArgs fromBundle(Bundle bundle) {
      // The key must be present, else this throws IllegalArgumentException; a present key may
      // still map to null, which getString returns, so uidEstablishment can be null.
      if (BundleExtKt.containsArgument(bundle, "bundle", EstablishmentArgs.class, "uidEstablishment")) {
         String uidEstablishment = bundle.getString("uidEstablishment");
         return new EstablishmentArgs(uidEstablishment);
      } else {
         throw new IllegalArgumentException("Required argument \"uidEstablishment\" is missing and does not have an android:defaultValue");
      }
   }

   public String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append("CyraZoFragmentArgs(uidEstablishment=");
      var1.append(this.uidEstablishment);
      var1.append(')');
      return var1.toString();
   }

   public int hashCode() {
      String var10000 = this.uidEstablishment;
      int var1;
      // A null id hashes to 0, consistent with equals, which treats two null ids as equal.
      if (var10000 == null) {
         var1 = 0;
      } else {
         var1 = var10000.hashCode();
      }

      return var1;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EstablishmentArgs)) {
         return false;
      } else {
         EstablishmentArgs var2 = (EstablishmentArgs)other;
         // Intrinsics.areEqual compares null-safely, so equality depends only on the id.
         return Intrinsics.areEqual((Object)this.uidEstablishment, (Object)var2.uidEstablishment);
      }
   }
}
