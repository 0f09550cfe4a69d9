/*
 * Receives activity results for a CyraZoFragment and routes them by the action code fixed at
 * construction: code 0 treats the result as picked media, and any other code treats it as a picked
 * location. Each branch reads the result Intent and writes into the fragment's view model, so one
 * instance serves one kind of launch only.
 */
package cyrazo.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.cyrazo.CyraZoFragment;
import com.ralsafen.android.ui.cyrazo.CyraZoViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.media3.MediaUtils;

public final class ActivityResultHandler extends Object implements ActivityResultCallback<ActivityResult> {
   // 0: picked media, otherwise picked location.
   public final int action;
   public final CyraZoFragment fragment;

   @Override
   public final void onActivityResult(ActivityResult o) {
      switch(this.action) {
      case 0: {
         CyraZoFragment fragment = this.fragment;
         ActivityResult result = (ActivityResult)o;
         KProperty[] delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         int resultCode = result.getResultCode();
         // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; only a cancel shows a toast, and any
         // other result code is ignored with no state change.
         if (resultCode != -1) {
            if (resultCode == 0) {
               MediaUtils.showToastRes(fragment, R.string.txt_operation_cancel);
            }
         } else {
            // The returned Intent is turned into a URI list, and the whole list goes to the view
            // model in a single addUri call.
            List<Uri> uris = MediaUtils.getMediaExtraInfo(fragment, result.getData());
            MavericksViewModel model = fragment.getViewModel();
            Objects.requireNonNull(model);
            fragment.getViewModel().addUri(uris);
         }
         return;
      }
      default: {
         CyraZoFragment fragment = this.fragment;
         ActivityResult result = (ActivityResult)o;
         KProperty[] delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
               // A missing extra reads as 0.0 instead of failing, so an absent coordinate is
               // stored as zero.
               double lat = data.getDoubleExtra("latitude", 0.0);
               Intent var10000 = result.getData();
               Intrinsics.checkNotNull(var10000);
               double lng = var10000.getDoubleExtra("longitude", 0.0);
               CyraZoViewModel viewModel = fragment.getViewModel();
               Objects.requireNonNull(viewModel);
               // Longitude is passed before latitude; swapping the two arguments would store
               // transposed coordinates.
               viewModel.updateOrSaveEstablish(lng, lat);
            }
         }
         return;
      }
      }
   }

   public ActivityResultHandler(CyraZoFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }
}
