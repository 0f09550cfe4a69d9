package app.ui.addpromo;

import android.view.View;

import androidx.activity.k_2;

import app.media3.MediaUtils;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.addpromo.AddPromoFragment;

/**
 * One class serves three buttons, chosen by action: 0, 1, or any other value.
 */
public final class AddPromoClickListener implements View.OnClickListener {
   public final int action;
   public final AddPromoFragment fragment;

   public AddPromoClickListener(AddPromoFragment fragment, int action) {
      this.action = action;
      // Both branches store the same fragment, so action does not affect construction.
      if (action != 1) {
         this.fragment = fragment;
         return;
      }
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      AddPromoFragment fragment = this.fragment;
      switch (action) {
         case 0:
            k_2.g(fragment).o();
            return;
         case 1:
            MediaUtils.pick(fragment, fragment.pickLauncher);
            return;
         // Every action other than 0 and 1 navigates to nav_add_payment.
         default:
            g1.a_2 directions = new g1.a_2(R.id.nav_add_payment);
            k_2.g(fragment).n(directions);
            return;
      }
   }

}
