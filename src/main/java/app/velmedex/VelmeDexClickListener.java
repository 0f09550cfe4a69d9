/*
 * Handles clicks for a VelmeDexFragment, with the type fixed at construction choosing the action.
 * Type 0 runs CallAdvertiserAction against the view model's state, 1 opens the promotion's images,
 * 2 opens the edit destination, and 3 shares a link. Type 4 navigates up, 5 opens the advertiser
 * detail, and any other value opens the establishment detail. The navigating branches build a
 * Directions object from the promotion bound to the fragment's binding and hand it to the
 * fragment's NavController.
 */
package app.velmedex;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.ui.velmedex.VelmeDexFragment;
import com.ralsafen.android.ui.velmedex.CallAdvertiserAction;

import java.util.List;

import app.media3.MediaUtils;
import com.airbnb.mvrx.StateContainerKt;

public final class VelmeDexClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VelmeDexFragment fragment = null;
        // One listener class serves several buttons: the type field, not the clicked view, decides
        // the branch.
        switch (type) {
            case 0:
                fragment = this.fragment;
                VelmeDexFragment callFragment = fragment;

                // withState hands the view model's current state to CallAdvertiserAction, which
                // receives the fragment to act on.
                StateContainerKt.withState(callFragment.getViewModel(), new CallAdvertiserAction(callFragment));

                break;
            case 1:
                fragment = this.fragment;
                VelmeDexFragment imagesFragment = fragment;

                Promotion promotion = (imagesFragment.getBinding()).getPromotion();
                // Does nothing when the binding has no promotion or the promotion has no image
                // list.
                if (promotion != null) {
                    List<String> images = promotion.getImages();
                    if (images != null) {
                        // The viewer opens at index 0, the first image of the list.
                        MediaUtils.showImageViewer(fragment, images, 0);
                    }
                }

                break;
            case 2:
                fragment = this.fragment;
                VelmeDexFragment editFragment = fragment;

                // Unlike case 1, this assumes the binding already holds a promotion.
                String uidPromotion = editFragment.getBinding().getPromotion().getUid();

                NavHostFragment.findNavController(editFragment).navigate(new NavEditDirections(uidPromotion));

                break;
            case 3:
                fragment = this.fragment;
                VelmeDexFragment shareFragment = fragment;

                // The share URL is the txt_uri_detail_promotion_generic format filled with the
                // promotion uid. The message is txt_discover filled with the title and that URL.
                String url = shareFragment.getString(R.string.txt_uri_detail_promotion_generic, new Object[]{shareFragment.getBinding().getPromotion().getUid()});
                String msg = shareFragment.getString(R.string.txt_discover, new Object[]{shareFragment.getBinding().getPromotion().getTitle(), url});
                Intent sendIntent = new Intent();
                // ACTION_SEND with the message in EXTRA_TEXT as text/plain. createChooser with a
                // null title lets the user pick the receiving app.
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", msg);
                sendIntent.setType("text/plain");
                shareFragment.startActivity(Intent.createChooser(sendIntent, null));

                break;
            case 4:
                fragment = this.fragment;
                VelmeDexFragment backFragment = fragment;

                // Pops back one step in the fragment's navigation graph.
                NavHostFragment.findNavController(backFragment).navigateUp();

                break;
            case 5:
                fragment = this.fragment;
                VelmeDexFragment advertiserFragment = fragment;
                String uidUser = advertiserFragment.getBinding().getPromotion().getUidAdvertiser();

                // Always passes false for fromCurrentUserProfile, together with the advertiser uid
                // read from the bound promotion and this fixed membership string.
                NavHostFragment.findNavController(advertiserFragment).navigate(new NavDetailAdvertiserDirections(uidUser, false, "\"\""));

                break;
            // Catches type 6 and every value above it, so an unexpected type opens the
            // establishment detail.
            default:
                fragment = this.fragment;
                VelmeDexFragment establishmentFragment = fragment;

                String uidEstablishment = establishmentFragment.getBinding().getPromotion().getUidEstablishment();

                // Reads the establishment uid from the bound promotion, which must be present.
                NavHostFragment.findNavController(establishmentFragment).navigate(new NavDetailEstablishmentDirections(uidEstablishment));

                break;
        }
    }

    public final VelmeDexFragment fragment;
    public final int type;
    public VelmeDexClickListener(VelmeDexFragment fragment, int type) {
        this.type = type;
        // The switch has only a default branch, so the fragment is stored for every type.
        switch (type) {
            default:
                this.fragment = fragment;
                break;
        }
    }
}
