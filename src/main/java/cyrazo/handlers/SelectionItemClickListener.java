/*
 * Handles a tap in one of three CyraZoFragment pick lists (category, sub-category or city), with
 * the action code choosing both the branch and the element type expected in the list. The tapped
 * position indexes the shared items list, and the picked value is written into the fragment's view
 * model.
 */
package cyrazo.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.entity.CategoryEstablishment;
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;
import com.ralsafen.android.ui.cyrazo.CyraZoFragment;

import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionItemClickListener extends Object implements AdapterView.OnItemClickListener {
   // 0: category, 1: sub-category, otherwise city.
   public final int action;
   public final CyraZoFragment fragment;
   /**
    * Element type depends on action: CategoryEstablishment for 0, SubCategoryEstablishment for 1,
    * String otherwise; a mismatched list makes the cast in onItemClick throw ClassCastException.
    */
   public final List items;

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      KProperty[] delegatedProperties;
      MavericksViewModel model;
      switch(this.action) {
      case 0:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         // Null items or a null fragment throw here before the view model is touched.
         Intrinsics.checkNotNullParameter(this.items, "$categoryEstablishments");
         Intrinsics.checkNotNullParameter(this.fragment, "this$0");
         String uidCategory = ((CategoryEstablishment)this.items.get(position)).getUid();
         model = this.fragment.getViewModel();
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(uidCategory, "uidCategory");
         this.fragment.getViewModel().updateStateUidCategoryEstablish(uidCategory);
         // Only a category pick also calls updateUidCategory; a sub-category pick updates state
         // alone.
         this.fragment.getViewModel().updateUidCategory(uidCategory);
         return;
      case 1:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(this.items, "$subCategoryEstablish");
         Intrinsics.checkNotNullParameter(this.fragment, "this$0");
         String uidSubCategory = ((SubCategoryEstablishment)this.items.get(position)).getUid();
         model = this.fragment.getViewModel();
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(uidSubCategory, "uidSubCategory");
         this.fragment.getViewModel().updateStateUidSubCategoryEstablish(uidSubCategory);
         return;
      default:
         delegatedProperties = CyraZoFragment.$$delegatedProperties;
         Intrinsics.checkNotNullParameter(this.fragment, "this$0");
         Intrinsics.checkNotNullParameter(this.items, "$localizedCities");
         model = this.fragment.getViewModel();
         // position must be below items.size(), e.g. position 4 needs at least five cities.
         String city = (String)this.items.get(position);
         Objects.requireNonNull(model);
         Intrinsics.checkNotNullParameter(city, "city");
         this.fragment.getViewModel().updateStateCityEstablish(city);
         return;
      }
   }

   /**
    * Fixes action to 2, so this overload always builds a city listener.
    */
   public SelectionItemClickListener(CyraZoFragment fragment, List items) {
      super();
      this.action = 2;
      this.fragment = fragment;
      this.items = items;
   }

   /**
    * Accepts any action; every value other than 0 and 1 falls to the city branch.
    */
   public SelectionItemClickListener(List items, CyraZoFragment fragment, int action) {
      super();
      this.action = action;
      this.items = items;
      this.fragment = fragment;
   }
}
