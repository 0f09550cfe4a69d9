/*
 * Click handler whose action is chosen by mode at construction. Mode 0 runs ShowFilterFunction
 * against the fragment's view model state. Any other mode navigates up from the fragment's
 * NavController.
 */
package app.establishment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.ui.establishment.EstablishmentFragment;
import com.ralsafen.android.ui.establishment.ShowFilterFunction;

import com.airbnb.mvrx.StateContainerKt;

public final class EstablishmentClickListener implements View.OnClickListener {
    public final int mode;
    public final EstablishmentFragment fragment;


    @Override
    public final void onClick(View v) {
        // mode 0 launches the filter, any other mode goes through k_2 on the fragment
        switch (mode){
            case 0:
                // withState passes the view model's current state to ShowFilterFunction, which
                // holds the fragment.
                StateContainerKt.withState(fragment.getViewModel(), new ShowFilterFunction(fragment));
                return;
            default:
                // Uses the NavController that contains this fragment, so the fragment must be
                // hosted in a NavHostFragment.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
        }
    }

    public EstablishmentClickListener(EstablishmentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment=fragment;
    }
}
