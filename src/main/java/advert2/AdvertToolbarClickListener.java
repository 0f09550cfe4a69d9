/*
 * Click listener shared by the advert screen's toolbar actions, with kind choosing the behaviour.
 * Kind 0 opens a single-choice filter dialog, preselected with the saved filter. Any other kind
 * navigates up.
 */
package advert2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.R;
import com.ralsafen.android.ui.adverts.AdvertFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.reflect.KProperty;

public final class AdvertToolbarClickListener implements View.OnClickListener {
    public final AdvertFragment fragment;
    /**
     * 0 means the filter button; every other value falls into the navigate-up branch of onClick.
     */
    public final int kind;

    public AdvertToolbarClickListener(AdvertFragment advertFragment, int i) {
        this.kind = i;
        this.fragment = advertFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdvertFragment advertFragment = this.fragment;
                KProperty[] kPropertyArr = AdvertFragment.properties;
                Intrinsics.checkNotNullParameter(advertFragment, "this$0");
                // The saved filter index preselects the dialog, defaulting to item 0 when nothing
                // is stored. For example, a stored 2 opens with the third entry checked.
                int i = advertFragment.getSharedPreferences().getInt(advertFragment.getString(R.string.key_filter_advert), 0);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(advertFragment.requireContext());
                builder.setTitle(R.string.btn_filter);
                // Picking an entry runs FilterDialogClickListener kind 0, which applies the filter
                // to the current tab and writes the index back under this same key.
                builder.setSingleChoiceItems(R.array.filters_arrays_ral, i, new FilterDialogClickListener(advertFragment));
                builder.show();
                break;
            default:
                AdvertFragment advertFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = AdvertFragment.properties;
                Intrinsics.checkNotNullParameter(advertFragment2, "this$0");
                // Pops back to the previous destination of the fragment's navigation graph.
                NavHostFragment.findNavController(advertFragment2).navigateUp();
                break;
        }
    }
}
