/*
 * Handles item clicks for two lists on the add-promo screen and updates the fragment's view model
 * with the chosen entry. The action code decides how items is read: with 0 it holds city strings,
 * and with any other value it holds Establishment objects whose uid is passed on.
 */
package app.ui.addpromo;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.ui.addpromo.AddPromoFragment;
import com.ralsafen.android.ui.addpromo.AddPromoViewModel;

import java.util.List;

public final class AddPromoItemClickListener implements AdapterView.OnItemClickListener {
   public final int action;
   public final AddPromoFragment fragment;
   /**
    * Must match the adapter's order, because the clicked position indexes straight into this list.
    */
   public final List items;

   public AddPromoItemClickListener(AddPromoFragment fragment, List items, int action) {
      this.action = action;
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      AddPromoFragment fragment = this.fragment;
      List items = this.items;
      // The view model is fetched from the fragment at click time, not kept by this listener.
      AddPromoViewModel model = fragment.getViewModel();
      switch (action) {
         case 0:
            // A cast to String, so an item of another type throws ClassCastException.
            String city = (String) items.get(position);
            model.updateStateCityPromo(city);
            return;
         default:
            // Any code but 0 lands here, for example 1, and the element must be an Establishment.
            String uid = ((Establishment) items.get(position)).getUid();
            model.updateStateUidEstablishPromo(uid);
            return;
      }
   }
}
