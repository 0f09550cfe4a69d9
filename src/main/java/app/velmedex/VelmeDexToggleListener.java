/*
 * Reacts to checked changes of MaterialButtons on a VelmeDexFragment, with the type set at
 * construction choosing the action. Type 0 toggles a like, and any other value toggles a favorite.
 * Each branch reads the promotion from the fragment's binding, does nothing if it is absent, and
 * otherwise hands the matching VelmeDexViewModel block for that promotion to the view model. For
 * favorites, checking adds the favorite and subscribes, while unchecking removes it and
 * unsubscribes.
 */
package app.velmedex;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.ui.velmedex.VelmeDexFragment;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$addFavoritePromo$1;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$dislikePromotion$1;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$likePromotion$1;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$removeFavoritePromo$1;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$removeFavoritePromo$2;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$subscribeToPromo$1;
import com.ralsafen.android.ui.velmedex.VelmeDexViewModel$unsubscribeFromProm$1;

public final class VelmeDexToggleListener implements MaterialButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(MaterialButton button, boolean active) {
        VelmeDexFragment fragment = null;
        // The type field, not the button, decides the branch, so one class serves both toggles.
        switch (type) {
            case 0:
                fragment = this.fragment;
                VelmeDexFragment likeFragment = fragment;

                Promotion promotion = (likeFragment.getBinding()).promotion;
                // With no bound promotion the toggle changes only the button's own checked state.
                if (promotion != null) {
                    VelmeDexViewModel viewModel = likeFragment.getViewModel();
                    if (active) {
                        // Checked builds a likePromotion block with this view model and promotion,
                        // and unchecked builds a dislikePromotion block.
                        mi.f_2.b(viewModel.c, null, null, new VelmeDexViewModel$likePromotion$1(viewModel, promotion, null), 3, null);
                    } else {
                        mi.f_2.b(viewModel.c, null, null, new VelmeDexViewModel$dislikePromotion$1(viewModel, promotion, null), 3, null);
                    }
                }

                break;
            // Every type other than 0 lands here, so an unexpected type acts as the favorite
            // toggle.
            default:
                fragment = this.fragment;
                VelmeDexFragment favoriteFragment = fragment;
                Promotion promotion2 = (favoriteFragment.getBinding()).promotion;
                if (promotion2 != null) {
                    if (active) {
                        VelmeDexViewModel viewModel = favoriteFragment.getViewModel();
                        // On check, two blocks go out in order: adding the favorite through this
                        // view model, then subscribing to the promotion, which takes no view
                        // model.
                        mi.f_2.b(viewModel.c, null, null, new VelmeDexViewModel$addFavoritePromo$1(viewModel, promotion2, null), 3, null);
                        MavericksViewModel model = favoriteFragment.getViewModel();
                        mi.f_2.b(model.c, null, null, new VelmeDexViewModel$subscribeToPromo$1(promotion2, null), 3, null);
                    } else {
                        VelmeDexViewModel viewModel = favoriteFragment.getViewModel();
                        // On uncheck, removal goes through MavericksViewModel.a with
                        // removeFavoritePromo$1 and the removeFavoritePromo$2 value. Unsubscribing
                        // follows in a separate block.
                        MavericksViewModel.a(viewModel, new VelmeDexViewModel$removeFavoritePromo$1(viewModel, promotion2, null), null, null, VelmeDexViewModel$removeFavoritePromo$2.h, 3, null);
                        MavericksViewModel model = favoriteFragment.getViewModel();
                        mi.f_2.b(model.c, null, null, new VelmeDexViewModel$unsubscribeFromProm$1(promotion2, null), 3, null);
                    }
                }
                break;
        }

    }

    public final VelmeDexFragment fragment;
    public final int type;
    /**
     * Unlike VelmeDexClickListener, the fields are set directly with no switch.
     */
    public VelmeDexToggleListener(VelmeDexFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
