/*
 * One click listener class that serves several controls of the add-promo screen, chosen by the
 * action code. Code 0 navigates up, 1 launches the image picker with the fragment's pick launcher,
 * and any other value navigates to the add-payment destination.
 */
package app.ui.addpromo;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.media3.MediaUtils;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.addpromo.AddPromoFragment;
import androidx.navigation.ActionOnlyNavDirections;

public final class AddPromoClickListener implements View.OnClickListener {
   public final int action;
   public final AddPromoFragment fragment;

   public AddPromoClickListener(AddPromoFragment fragment, int action) {
      this.action = action;
      if (action != 1) {
         this.fragment = fragment;
         return;
      }
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      AddPromoFragment fragment = this.fragment;
      // Each case returns at once. Example: code 2 falls to default and opens nav_add_payment.
      switch (action) {
         case 0:
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
         case 1:
            // The fragment supplies its own launcher, so the picker result goes back to that
            // fragment.
            MediaUtils.launchImagePicker(fragment, fragment.getPickLauncher());
            return;
         default:
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.nav_add_payment);
            NavHostFragment.findNavController(fragment).navigate(directions);
            return;
      }
   }

}
