package ui.detailestablishment;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentFragment;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel$likeContent$1;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel$removeFavoriteEstablishment$1;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel$subscribeToEstablishment$1;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel$unsubscribeFromEstablishment$1;

import kotlinx.coroutines.BuildersKt;

import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class serves two toggle buttons, chosen by type: 0 is the favorite toggle, and any
 * other value is the like toggle.
 */
public final class EstablishmentButtonListener implements MaterialButton.OnCheckedChangeListener {

    public final int type;
    public final DetailEstablishmentFragment fragment;

    /**
     * type is fixed when the listener is built. The fragment is read on each change, so the
     * current binding and view model are used.
     */
    public EstablishmentButtonListener(DetailEstablishmentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(MaterialButton it, boolean isChecked) {
        switch (type) {
            case 0:
                DetailEstablishmentFragment fragment1 = fragment;
                KProperty[] properties1 = DetailEstablishmentFragment.properties;
                // If no establishment is bound yet, the button still flips but no request is
                // launched.
                Establishment establishment = fragment1.getBinding().establishment;
                if (establishment != null) {
                    // Checking adds the favorite and subscribes. Unchecking removes the favorite
                    // and unsubscribes. Each action is its own launch, and the code sets no order
                    // between the two.
                    if (isChecked) {
                        DetailEstablishmentViewModel viewModel = fragment1.getViewModel();
                        viewModel.addFavoriteEstablishment(establishment);
                        MavericksViewModel mavericksViewModel = fragment1.getViewModel();
                        BuildersKt.launch(mavericksViewModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailEstablishmentViewModel$subscribeToEstablishment$1(establishment, null));
                    } else {
                        DetailEstablishmentViewModel mavericksViewModel2 = fragment1.getViewModel();
                        BuildersKt.launch(mavericksViewModel2.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailEstablishmentViewModel$removeFavoriteEstablishment$1(mavericksViewModel2, establishment, null));
                        MavericksViewModel mavericksViewModel3 = fragment1.getViewModel();
                        BuildersKt.launch(mavericksViewModel3.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailEstablishmentViewModel$unsubscribeFromEstablishment$1(establishment, null));
                    }
                }
                return;
            // Every non-zero type lands here: checked sends a like and unchecked sends a dislike.
            default:
                DetailEstablishmentFragment fragment2 = fragment;
                KProperty[] properties2 = DetailEstablishmentFragment.properties;
                Establishment establishment2 = fragment2.getBinding().establishment;
                if (establishment2 != null) {
                    DetailEstablishmentViewModel mavericksViewModel4 = fragment2.getViewModel();
                    if (isChecked)
                        BuildersKt.launch(mavericksViewModel4.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailEstablishmentViewModel$likeContent$1(mavericksViewModel4, establishment2, null));
                    else
                        mavericksViewModel4.dislikeContent(establishment2);
                }
                return;
        }
    }
}
