/*
 * A switch listener shared by several screens that chooses its behaviour from type. Type 0 starts
 * the pin activity to set or clear a pin, type 1 stores and applies the night mode, and type 2
 * passes the location toggle to the add-advert view model. target holds the fragment that branch
 * casts to, so type and target kind must agree.
 */
package app.profile.support;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.R;
import com.ralsafen.android.lock.activity.EnterPinActivity;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.addadvert.AddAdvertViewModel;
import com.ralsafen.android.ui.profile.ProfileFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.appcompat.app.AppCompatDelegate;

public final class ProfileCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * target is a ProfileFragment for types 0 and 1 and an AddAdvertFragment for type 2. The first
     * constructor must be given 0 or 1, because any other value casts a ProfileFragment to
     * AddAdvertFragment and throws ClassCastException.
     */
    public final Object target;

    public ProfileCheckedChangeListener(ProfileFragment target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
    public ProfileCheckedChangeListener(AddAdvertFragment target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intent intent;
        switch(this.type) {
            case 0: {
                KProperty[] properties = ProfileFragment.properties;
                ProfileFragment profileFragment = (ProfileFragment)this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if(isChecked) {
                    // Checked sends set_pin true through pinEnableLauncher, and unchecked sends
                    // false through pinDisableLauncher, so the two results come back on separate
                    // launchers.
                    intent = new Intent(profileFragment.getContext(), EnterPinActivity.class);
                    intent.putExtra("set_pin", true);
                    profileFragment.pinEnableLauncher.launch(intent, null);
                    return;
                }

                intent = new Intent(profileFragment.getContext(), EnterPinActivity.class);
                intent.putExtra("set_pin", false);
                profileFragment.pinDisableLauncher.launch(intent, null);
                return;
            }
            case 1: {
                KProperty[] properties = ProfileFragment.properties;
                ProfileFragment profileFragment = (ProfileFragment)this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                SharedPreferences.Editor editor = profileFragment.getPrefs().edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                // 1 and 2 are AppCompatDelegate.MODE_NIGHT_NO and MODE_NIGHT_YES. Unchecked stores
                // 1 and checked stores 2.
                int nightMode = 1;
                if(isChecked) {
                    nightMode = 2;
                }

                editor.putInt(profileFragment.getString(R.string.key_mode_night), nightMode);
                editor.commit();
                // Reads the stored value back, defaulting to 1 when absent, and applies it
                // app-wide. commit has already written the value synchronously.
                AppCompatDelegate.setDefaultNightMode(profileFragment.getPrefs().getInt(profileFragment.getString(R.string.key_mode_night), 1));
                return;
            }
            default:
            {
                KProperty[] properties = AddAdvertFragment.properties;
                AddAdvertFragment addAdvertFragment = (AddAdvertFragment)this.target;
                Intrinsics.checkNotNullParameter(addAdvertFragment, "this$0");
                MavericksViewModel viewModel = addAdvertFragment.getViewModel();
                // A null view model throws here, before the cast to AddAdvertViewModel.
                Objects.requireNonNull(viewModel);
                ((AddAdvertViewModel) viewModel).updateStateLocationEnabled(isChecked);
            }
        }
    }
}
