/*
 * Click handler for the promotions screen that either shows a single-choice filter dialog preset
 * to the saved filter or steps back in navigation.
 */
package app.promotions;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.promotions.PromotionsFragment;

import advert2.FilterDialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * OnClickListener implementation for buttons in [PromotionsFragment].
 * Action 0 opens the filter dialog, any other action navigates back.
 */
public final class PromotionsClickListener implements View.OnClickListener {
    public final int action;

    public final PromotionsFragment fragment;

    public PromotionsClickListener(PromotionsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // Stored index of the chosen filter, read from shared preferences under the filter
                // key; 0, the first entry, when none is saved.
                int selectedItem =
                        fragment.getSharePreference()
                                .getInt(fragment.getString(R.string.key_filter_promotion), 0);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());

                builder.setTitle(R.string.btn_filter);
                // The saved index marks the checked row of the filters array; picking a row is
                // handled by a FilterDialogClickListener bound to the fragment.
                builder.setSingleChoiceItems(
                        R.array.filters_arrays_ral,
                        selectedItem,
                        new FilterDialogClickListener(fragment));
                builder.show();
                // Without this return, case 0 would fall through and also navigate up.
                return;
            default:
                // Moves to the parent destination of the fragment's navigation controller.
                NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
