/*
 * Routes clicks from the advert detail screen's buttons to one of seven actions, chosen by the
 * index fixed when the listener is built. Indexes 0 to 5 call the advertiser, open the editor,
 * share, go back, open the advertiser profile or open the image viewer. Any other index shows the
 * advert on the map. Each branch reads the advert from the fragment's binding at click time, not
 * at construction, so it sees whatever advert is bound when the button is pressed.
 */
package app.advert2;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.ui.detailadvert.DetailAdvertFragment;
import com.ralsafen.android.ui.detailadvert.CallAdvertiserAction;
import com.ralsafen.android.ui.detailadvert.ShowAdvertOnMapAction;

import java.util.List;

import app.media3.MediaUtils;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.mvrx.StateContainerKt;

public final class DetailAdvertClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 5, negatives included, falls to the map
     * action.
     */
    public final int caseIndex;
    public final DetailAdvertFragment fragment;

    public DetailAdvertClickListener(DetailAdvertFragment detailAdvertFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = detailAdvertFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // withState runs the action once with the view model's current state snapshot.
                StateContainerKt.withState(this.fragment.getViewModel(), new CallAdvertiserAction(this.fragment));
                return;
            case 1: {
                // Open the advert editor
                Advert advert = this.fragment.getBinding().getAdvert();
                // Throws NullPointerException when no advert is bound yet, whereas case 5 skips
                // silently in that situation.
                Intrinsics.checkNotNull(advert);
                String uid = advert.getUid();
                NavEditAction action = new NavEditAction(uid);
                NavHostFragment.findNavController(this.fragment).navigate(action);
                return;
            }
            case 2: {
                // Share a text with the advert title and its link
                Advert advert = this.fragment.getBinding().getAdvert();
                Intrinsics.checkNotNull(advert);
                // The advert uid is formatted into a link string, which the next step places next
                // to the title in the shared text.
                String url = this.fragment.getString(R.string.txt_uri_detail_advert_generic, advert.getUid());
                // Reads the bound advert a second time; both reads return whatever the binding
                // holds at this moment.
                Advert sharedAdvert = this.fragment.getBinding().getAdvert();
                Intrinsics.checkNotNull(sharedAdvert);
                String text = this.fragment.getString(R.string.txt_discover, sharedAdvert.getTitle(), url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                // A null chooser title lets the system show its own chooser over every app that
                // accepts plain text.
                this.fragment.startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 3:
                // Pops back to the previous destination in the nav graph.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 4: {
                // Open the advertiser's profile
                Advert advert = this.fragment.getBinding().getAdvert();
                Intrinsics.checkNotNull(advert);
                String uidAdvertiser = advert.getUidAdvertiser();
                // Always passes false for fromCurrentUserProfile and the literal two-quote string
                // as membershipType.
                NavDetailAdvertiserAction action = new NavDetailAdvertiserAction(uidAdvertiser, false, "\"\"");
                NavHostFragment.findNavController(this.fragment).navigate(action);
                return;
            }
            case 5: {
                Advert advert = this.fragment.getBinding().getAdvert();
                // A missing advert or a null image list makes the click do nothing; otherwise the
                // viewer opens on index 0, the first image.
                if (advert != null) {
                    List<String> images = advert.getImages();
                    if (images != null) {
                        MediaUtils.showImageViewer(this.fragment, images, 0);
                    }
                }
                return;
            }
            default:
                StateContainerKt.withState(this.fragment.getViewModel(), new ShowAdvertOnMapAction(this.fragment));
                return;
        }
    }
}
