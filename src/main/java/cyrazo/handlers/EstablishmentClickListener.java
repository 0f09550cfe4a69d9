/*
 * Runs one of nine click actions on a CyraZoFragment, chosen by the action code passed in:
 * navigating up or to the payment screen, stepping the view model back a page, opening one of four
 * time pickers, or launching the image picker. The fragment's view model, NavController and
 * activity result launcher are all reached through the stored fragment.
 */
package cyrazo.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.cyrazo.CyraZoFragment;
import com.ralsafen.android.ui.cyrazo.OpeningTimeCallback;
import com.ralsafen.android.ui.cyrazo.OpeningTimeSaturdayCallback;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.media3.MediaUtils;

import androidx.navigation.ActionOnlyNavDirections;

public final class EstablishmentClickListener extends Object implements android.view.View.OnClickListener {
   // Selects which of the fragment's click actions this listener runs.
   public final int action;
   public final CyraZoFragment fragment;

   @Override
   public final void onClick(View view) {
      CyraZoFragment fragment = this.fragment;
      KProperty[] delegatedProperties;
      MavericksViewModel model;
      switch(this.action) {
      case 0:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         NavHostFragment.findNavController(fragment).navigateUp();
         return;
      // Codes 1 and 2 both step the view model back one page; they differ only in which code the
      // caller passes.
      case 1:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         model = fragment.getViewModel();
         Objects.requireNonNull(model);
         fragment.getViewModel().previousPage();
         return;
      case 2:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         model = fragment.getViewModel();
         Objects.requireNonNull(model);
         fragment.getViewModel().previousPage();
         return;
      // Codes 3 and 4 show the weekday title and codes 5 and 6 the Saturday title; each pair
      // differs only in the callback passed, which receives the picked time.
      case 3:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MediaUtils.showTimePicker(fragment, R.string.txt_opening_hour, new CyraZoFragment.SetClosingTime(fragment));
         return;
      case 4:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MediaUtils.showTimePicker(fragment, R.string.txt_opening_hour, new OpeningTimeCallback(fragment));
         return;
      case 5:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MediaUtils.showTimePicker(fragment, R.string.txt_opening_hour_saturday, new CyraZoFragment.SetClosingTimeSaturday(fragment));
         return;
      case 6:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MediaUtils.showTimePicker(fragment, R.string.txt_opening_hour_saturday, new OpeningTimeSaturdayCallback(fragment));
         return;
      case 7:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Uses an action-only direction, so the payment destination receives no arguments.
         ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.nav_add_payment);
         NavHostFragment.findNavController(fragment).navigate(directions);
         return;
      // Any code from 8 up, and any negative code, launches the image picker with the fragment's
      // own launcher.
      default:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MediaUtils.launchImagePicker(fragment, fragment.activityResultLauncher);
         return;
      }
   }

   /**
    * The code is stored unchecked; the switch in onClick decides its meaning.
    */
   public EstablishmentClickListener(CyraZoFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
