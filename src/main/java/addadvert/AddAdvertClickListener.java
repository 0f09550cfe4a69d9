/*
 * Runs one of three click actions on an add-advert fragment, chosen by an integer fixed when the
 * listener is built. Type 0 navigates up through the fragment's navigation controller, type 1
 * navigates to the add-payment destination, and any other value opens the image picker with the
 * fragment's own launcher.
 */
package addadvert;

import android.view.View;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;

import app.media3.MediaUtils;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class AddAdvertClickListener implements View.OnClickListener {

    public final int type;
    public final AddAdvertFragment fragment;

    /**
     * The "add credits" action of the insufficient-credit message (type 1).
     */
    public AddAdvertClickListener(AddAdvertFragment fragment) {
        this(fragment, 1);
    }

    /**
     * Every branch stores the same fragment, so type only decides which action onClick runs. Any
     * int is accepted, and every value other than 0 and 1 selects the image picker.
     */
    public AddAdvertClickListener(AddAdvertFragment fragment, int type) {
        switch (type) {
            case 0:
                this.fragment = fragment;
                break;
            case 1:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
        }
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The fragment is looked up through NavHostFragment on each click, so it must still be
        // attached to a navigation host when the click arrives.
        switch (type) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1: {
                // Opens the add-payment destination
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.nav_add_payment);
                NavHostFragment.findNavController(fragment).navigate(directions);
                break;
            }
            default:
                MediaUtils.launchImagePicker(fragment, fragment.launcher);
        }
    }
}
