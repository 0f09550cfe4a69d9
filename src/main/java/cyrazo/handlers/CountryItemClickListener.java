/*
 * Handles a tap in a country list shared by five screens: the constructor overload picks an action
 * code (0 CyraZoFragment, 1 AddEventFragment, 2 AddPromoFragment, 3 AddUserInfoFragment, 4
 * EditUserInfoFragment), and onItemClick uses it to cast the stored fragment back and update that
 * screen's view model. Two parallel lists are held, display names and country ids, and the tapped
 * position indexes both. Each branch first writes the name and id into screen state, then records
 * the id again through updateUidCountry.
 */
package cyrazo.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.cyrazo.CyraZoFragment;
import com.ralsafen.android.ui.addevent.AddEventFragment;
import com.ralsafen.android.ui.addpromo.AddPromoFragment;
import com.ralsafen.android.ui.adduserinfo.AddUserInfoFragment;
import com.ralsafen.android.ui.edituserinfo.EditUserInfoFragment;

import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class CountryItemClickListener extends Object implements AdapterView.OnItemClickListener {
   // Selects which fragment type the listener was created for.
   public final int action;
   /**
    * Typed as Object because it holds one of five fragment types; onItemClick recovers the
    * concrete type from action.
    */
   public final Object fragment;
   /**
    * Display names; element i must describe the same country as element i of uidCountries.
    */
   public final List localizedCountries;
   /**
    * Country ids parallel to localizedCountries, passed to the view model alongside the name.
    */
   public final List uidCountries;

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      KProperty[] delegatedProperties;
      MavericksViewModel model;
      String country;
      String uidCountry;
      switch(this.action) {
      case 0:
         CyraZoFragment establishmentFragment = (CyraZoFragment)this.fragment;
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(establishmentFragment, "this$0");
         // Null list fields or a null country name throw here before any state changes; the
         // country id is not null-checked and may reach the view model as null.
         Intrinsics.checkNotNullParameter(this.localizedCountries, "$localizedCountries");
         Intrinsics.checkNotNullParameter(this.uidCountries, "$uidCountries");
         model = establishmentFragment.getViewModel();
         country = (String)this.localizedCountries.get(position);
         uidCountry = (String)this.uidCountries.get(position);
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(country, "country");
         // The name and id go into screen state together, then the same id is stored again through
         // updateUidCountry, read a second time from the list at the same position.
         establishmentFragment.getViewModel().updateStateCountryEstablish(country, uidCountry);
         establishmentFragment.getViewModel().updateUidCountry((String)this.uidCountries.get(position));
         return;
      case 1:
         AddEventFragment eventFragment = (AddEventFragment)this.fragment;
         Intrinsics.checkNotNullParameter(eventFragment, "this$0");
         Intrinsics.checkNotNullParameter(this.localizedCountries, "$localizedCountries");
         Intrinsics.checkNotNullParameter(this.uidCountries, "$uidCountries");
         model = eventFragment.getViewModel();
         country = (String)this.localizedCountries.get(position);
         uidCountry = (String)this.uidCountries.get(position);
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(country, "country");
         eventFragment.getViewModel().updateStateCountryEvent(country, uidCountry);
         eventFragment.getViewModel().updateUidCountry((String)this.uidCountries.get(position));
         return;
      case 2:
         AddPromoFragment promoFragment = (AddPromoFragment)this.fragment;
         Intrinsics.checkNotNullParameter(promoFragment, "this$0");
         Intrinsics.checkNotNullParameter(this.localizedCountries, "$localizedCountries");
         Intrinsics.checkNotNullParameter(this.uidCountries, "$uidCountries");
         model = promoFragment.getViewModel();
         country = (String)this.localizedCountries.get(position);
         uidCountry = (String)this.uidCountries.get(position);
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(country, "country");
         promoFragment.getViewModel().updateStateCountryPromo(country, uidCountry);
         promoFragment.getViewModel().updateUidCountry((String)this.uidCountries.get(position));
         return;
      case 3:
         AddUserInfoFragment userInfoFragment = (AddUserInfoFragment)this.fragment;
         Intrinsics.checkNotNullParameter(userInfoFragment, "this$0");
         Intrinsics.checkNotNullParameter(this.localizedCountries, "$localizedCountries");
         Intrinsics.checkNotNullParameter(this.uidCountries, "$uidCountries");
         model = userInfoFragment.getViewModel();
         country = (String)this.localizedCountries.get(position);
         uidCountry = (String)this.uidCountries.get(position);
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(country, "country");
         userInfoFragment.getViewModel().updateStateCountryUser(country, uidCountry);
         userInfoFragment.getViewModel().updateUidCountry((String)this.uidCountries.get(position));
         return;
      // Action 4 reaches here; it calls the same updateStateCountryUser as action 3, but on the
      // EditUserInfoFragment's view model.
      default:
         EditUserInfoFragment editUserInfoFragment = (EditUserInfoFragment)this.fragment;
         Intrinsics.checkNotNullParameter(editUserInfoFragment, "this$0");
         Intrinsics.checkNotNullParameter(this.localizedCountries, "$localizedCountries");
         Intrinsics.checkNotNullParameter(this.uidCountries, "$uidCountries");
         model = editUserInfoFragment.getViewModel();
         country = (String)this.localizedCountries.get(position);
         uidCountry = (String)this.uidCountries.get(position);
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(country, "country");
         editUserInfoFragment.getViewModel().updateStateCountryUser(country, uidCountry);
         editUserInfoFragment.getViewModel().updateUidCountry((String)this.uidCountries.get(position));
         return;
      }
   }

   /**
    * Each overload fixes action from its parameter type, so choosing the constructor is what
    * selects the branch; the lists are stored by reference as given.
    */
   public CountryItemClickListener(CyraZoFragment fragment, List localizedCountries, List uidCountries) {
      super();
      this.action = 0;
      this.fragment = fragment;
      this.localizedCountries = localizedCountries;
      this.uidCountries = uidCountries;
   }

   public CountryItemClickListener(AddEventFragment fragment, List localizedCountries, List uidCountries) {
      super();
      this.action = 1;
      this.fragment = fragment;
      this.localizedCountries = localizedCountries;
      this.uidCountries = uidCountries;
   }

   public CountryItemClickListener(AddPromoFragment fragment, List localizedCountries, List uidCountries) {
      super();
      this.action = 2;
      this.fragment = fragment;
      this.localizedCountries = localizedCountries;
      this.uidCountries = uidCountries;
   }

   public CountryItemClickListener(AddUserInfoFragment fragment, List localizedCountries, List uidCountries) {
      super();
      this.action = 3;
      this.fragment = fragment;
      this.localizedCountries = localizedCountries;
      this.uidCountries = uidCountries;
   }

   public CountryItemClickListener(EditUserInfoFragment fragment, List localizedCountries, List uidCountries) {
      super();
      this.action = 4;
      this.fragment = fragment;
      this.localizedCountries = localizedCountries;
      this.uidCountries = uidCountries;
   }
}
