/*
 * Handles clicks on the toolbar buttons of FenleZaFragment. The which value given at construction
 * picks the action, and a separate instance is created for each button.
 */
package app.fenleza;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.fenleza.FenleZaFragment;

import advert2.FilterDialogClickListener;

/**
 * The two toolbar buttons of "my publications": 0 opens the filter dialog (the saved choice under
 * key_filter_publication preselected), 1 goes back.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final FenleZaFragment fragment;
    /**
     * Only 0 opens the dialog; any other value, not just 1, takes the navigate-up path.
     */
    public final int which;

    public ToolbarClickListener(FenleZaFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            // When nothing has been stored under key_filter_publication, the default 0 preselects
            // the first entry of filters_arrays.
            int checkedItem = fragment.getSharePreference().getInt(fragment.getString(R.string.key_filter_publication), 0);
            // The dialog gets FilterDialogClickListener built with the same fragment, so the
            // user's choice is passed back to the fragment.
            new MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.btn_filter)
                    .setSingleChoiceItems(R.array.filters_arrays, checkedItem, new FilterDialogClickListener(fragment))
                    .show();
        } else {
            // navigateUp pops back to the parent destination in the fragment's navigation graph.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
