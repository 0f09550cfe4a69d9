/*
 * Click handler shared by several controls on the home fragment. The which code fixed at
 * construction decides what a click does. Codes 0, 1, 3 and 4, and any other value, each navigate
 * from the fragment to one fixed action through its navigation controller. Code 2 instead opens a
 * single-choice filter dialog, preselected from a saved preference.
 */
package app.home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import advert2.FilterDialogClickListener;
import kotlin.reflect.KProperty;
import androidx.navigation.ActionOnlyNavDirections;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 to 4 have their own case, and every other value falls
     * to the default.
     */
    public final int which;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                // Throws if the fragment is null, before any navigation is attempted.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_all_promotions);
                // These actions take no arguments, so directions holding just the action id are
                // enough.
                NavHostFragment.findNavController(homeFragment).navigate(navAction);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_to_event);
                NavHostFragment.findNavController(homeFragment).navigate(navAction);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The preselected entry is the index stored under the filter key, or 0 when
                // nothing has been saved yet.
                int checkedItem = homeFragment.getSharePreference().getInt(homeFragment.getString(R.string.key_filter_home), 0);
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(homeFragment.requireContext());
                dialogBuilder.setTitle(R.string.btn_filter);
                // The choice the user makes is handled by FilterDialogClickListener, which
                // receives this fragment.
                dialogBuilder.setSingleChoiceItems(R.array.filters_arrays, checkedItem, new FilterDialogClickListener(homeFragment));
                dialogBuilder.show();
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_editCityFragment);
                NavHostFragment.findNavController(homeFragment).navigate(navAction);
                return;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_all_adverts);
                NavHostFragment.findNavController(homeFragment).navigate(navAction);
                return;
            }
            // Reached for any which value other than 0 to 4, including negative ones, and
            // navigates with the establishment action.
            default:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_to_establishment);
                NavHostFragment.findNavController(homeFragment).navigate(navAction);
                return;
        }
    }

    public HomeClickListener(HomeFragment homeFragment, int which) {
        this.which = which;
        this.fragment = homeFragment;
    }
}
