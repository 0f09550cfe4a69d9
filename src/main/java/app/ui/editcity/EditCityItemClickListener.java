/*
 * Handles list item clicks for EditCityFragment using two parallel lists. The clicked position
 * picks a display name from localizedNames and an id from uidNames. Action 0 stores the chosen
 * country and its id in the view model, then fetches provinces for that country id. Any other
 * action stores the chosen city and its id.
 */
package app.ui.editcity;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.editcity.EditCityFragment;

import java.util.List;

public final class EditCityItemClickListener implements AdapterView.OnItemClickListener {

    public final int action;
    public final EditCityFragment fragment;
    public final List localizedNames;
    public final List uidNames;

    /**
     * Both lists must line up with the adapter's rows. Otherwise get(position) pairs the wrong
     * name with an id, or throws IndexOutOfBoundsException.
     */
    public EditCityItemClickListener(final EditCityFragment frag, final List tokens, final List identifiers, final int act) {
        action = act;
        fragment = frag;
        localizedNames = tokens;
        uidNames = identifiers;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final EditCityFragment frag = fragment;
        final List localized = localizedNames;
        final List uids = uidNames;
        switch (action) {
            case 0:
                {
                    MavericksViewModel model = frag.getViewModel();
                    // Elements are cast to String, so any other element type throws
                    // ClassCastException.
                    String country = (String) localized.get(position);
                    String uidCountry = (String) uids.get(position);
                    frag.getViewModel().updateStateCountry(country, uidCountry);
                    // Reload the cities of the chosen country.
                    frag.getViewModel().fetchProvinceByUidCountry((String) uids.get(position));
                    return;
                }
            // Every nonzero action, not just 1, is treated as a city pick.
            default:
                {
                    MavericksViewModel model = frag.getViewModel();
                    String city = (String) localized.get(position);
                    String uidCity = (String) uids.get(position);
                    frag.getViewModel().updateStateCity(city, uidCity);
                    return;
                }
        }
    }
}
