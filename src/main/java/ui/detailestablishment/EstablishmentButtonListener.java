/*
 * Reacts to a checked-state change on a detail screen button by updating the establishment
 * currently bound to the fragment through its view model. The type given at construction picks the
 * action: 0 toggles favorite together with subscription, and any other value toggles like and
 * dislike.
 */
package ui.detailestablishment;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentFragment;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel;

public final class EstablishmentButtonListener implements MaterialButton.OnCheckedChangeListener {

    public final int type;
    public final DetailEstablishmentFragment fragment;

    public EstablishmentButtonListener(DetailEstablishmentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(MaterialButton it, boolean isChecked) {
        switch (type) {
            case 0:
                DetailEstablishmentFragment fragment1 = fragment;
                Establishment establishment = fragment1.getBinding().getEstablishment();
                // With no establishment bound, a toggle in either direction changes nothing in the
                // view model.
                if (establishment != null) {
                    // Checking adds the favorite and then subscribes; unchecking removes the
                    // favorite and then unsubscribes, keeping that order each way.
                    if (isChecked) {
                        DetailEstablishmentViewModel viewModel = fragment1.getViewModel();
                        viewModel.addFavoriteEstablishment(establishment);
                        DetailEstablishmentViewModel mavericksViewModel = fragment1.getViewModel();
                        mavericksViewModel.subscribeToEstablishment(establishment);
                    } else {
                        DetailEstablishmentViewModel mavericksViewModel2 = fragment1.getViewModel();
                        mavericksViewModel2.removeFavoriteEstablishment(establishment);
                        DetailEstablishmentViewModel mavericksViewModel3 = fragment1.getViewModel();
                        mavericksViewModel3.unsubscribeFromEstablishment(establishment);
                    }
                }
                return;
            default:
                DetailEstablishmentFragment fragment2 = fragment;
                Establishment establishment2 = fragment2.getBinding().getEstablishment();
                // Same null guard as the favorite branch; the view model is fetched from the
                // fragment on each change rather than stored in this listener.
                if (establishment2 != null) {
                    DetailEstablishmentViewModel mavericksViewModel4 = fragment2.getViewModel();
                    if (isChecked)
                        mavericksViewModel4.likeContent(establishment2);
                    else
                        mavericksViewModel4.dislikeContent(establishment2);
                }
                return;
        }
    }
}
