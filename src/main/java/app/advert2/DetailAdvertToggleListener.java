/*
 * Reacts to toggle buttons on the advert detail and user info screens, where the kind value picks
 * the behaviour. Kind 0 likes or dislikes the advert, kind 1 favorites and subscribes or reverses
 * both, and any other kind follows and subscribes to a user or reverses both. The checked flag
 * chooses between each pair of actions. Every branch reads the bound advert or user when the
 * change happens and does nothing when it is null.
 */
package app.advert2;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.detailadvert.DetailAdvertFragment;
import com.ralsafen.android.ui.detailadvert.AddFavoriteAdvertLambdaKt;
import com.ralsafen.android.ui.detailadvert.DislikeAdvertLambdaKt;
import com.ralsafen.android.ui.detailadvert.LikeAdvertKt;
import com.ralsafen.android.ui.detailadvert.RemoveFavoriteAdvertKt;
import com.ralsafen.android.ui.detailadvert.SubscribeToAdvertKt;
import com.ralsafen.android.ui.detailadvert.UnsubscribeFromAdvertKt;
import com.ralsafen.android.ui.userinfo.UserInfoFragment;
import com.ralsafen.android.ui.userinfo.UserInfoViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DetailAdvertToggleListener implements MaterialButton.OnCheckedChangeListener {
    /**
     * Kinds 0 and 1 cast the target to DetailAdvertFragment; any other kind casts it to
     * UserInfoFragment, so a DetailAdvertFragment built with kind 2 or higher throws
     * ClassCastException on the first change.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either fragment type; each branch casts it back to the type
     * it expects.
     */
    public final Object target;

    public DetailAdvertToggleListener(DetailAdvertFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    public DetailAdvertToggleListener(UserInfoFragment fragment) {
        // Kind 2 sends every change to the default branch, the one that handles users.
        this.kind = 2;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(MaterialButton materialButton, boolean checked) {
        switch (this.kind) {
            case 0: {
                // Like or dislike the advert
                DetailAdvertFragment fragment = (DetailAdvertFragment) this.target;
                Advert advert = fragment.getBinding().getAdvert();
                if (advert != null) {
                    DetailAdvertViewModel viewModel = fragment.getViewModel();
                    // Checked means like, unchecked means dislike; both go to the same view model.
                    if (checked) {
                        LikeAdvertKt.likeAdvert(viewModel, advert);
                    } else {
                        DislikeAdvertLambdaKt.dislikeAdvertLambda(viewModel, advert);
                    }
                }
                return;
            }
            case 1: {
                // Add or remove the advert from favorites and (un)subscribe to it
                DetailAdvertFragment fragment = (DetailAdvertFragment) this.target;
                Advert advert = fragment.getBinding().getAdvert();
                if (advert != null) {
                    // Checking adds the favorite and then subscribes; unchecking removes the
                    // favorite and then unsubscribes, in the same order.
                    if (checked) {
                        DetailAdvertViewModel viewModel = fragment.getViewModel();
                        AddFavoriteAdvertLambdaKt.addFavoriteAdvertLambda(viewModel, advert);
                        MavericksViewModel model = fragment.getViewModel();
                        SubscribeToAdvertKt.subscribeToAdvert((DetailAdvertViewModel) model, advert);
                    } else {
                        DetailAdvertViewModel viewModel = fragment.getViewModel();
                        RemoveFavoriteAdvertKt.removeFavoriteAdvert(viewModel, advert);
                        MavericksViewModel model = fragment.getViewModel();
                        UnsubscribeFromAdvertKt.unsubscribeFromAdvert((DetailAdvertViewModel) model, advert);
                    }
                }
                return;
            }
            default: {
                // Follow or unfollow the user and (un)subscribe to the advertiser
                UserInfoFragment fragment = (UserInfoFragment) this.target;
                User user = fragment.getBinding().getUser();
                if (user != null) {
                    // Checking follows and then subscribes to the advertiser; unchecking unfollows
                    // and then unsubscribes, both through the fragment's UserInfoViewModel.
                    if (checked) {
                        UserInfoViewModel viewModel = fragment.getViewModel();
                        viewModel.followUser(user);
                        MavericksViewModel model = fragment.getViewModel();
                        ((UserInfoViewModel) model).subscribeToAdvertiser(user);
                    } else {
                        UserInfoViewModel viewModel = fragment.getViewModel();
                        viewModel.unfollowUser(user);
                        MavericksViewModel model = fragment.getViewModel();
                        ((UserInfoViewModel) model).unsubscribeFromAdvertiser(user);
                    }
                }
                return;
            }
        }
    }
}
