/*
 * Handles a province pick in a dropdown shared by seven screens. Each constructor stores the
 * screen, two province lists, the country identifier and a kind that fixes which branch
 * onItemClick takes. On a click, the item position indexes both lists. The localized name and its
 * identifier are then written into that screen's view model, and cities are requested for the
 * country and province pair.
 */
package addadvert;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.cyrazo.CyraZoFragment;
import com.ralsafen.android.ui.addevent.AddEventFragment;
import com.ralsafen.android.ui.addpromo.AddPromoFragment;
import com.ralsafen.android.ui.adduserinfo.AddUserInfoFragment;
import com.ralsafen.android.ui.editcity.EditCityFragment;
import com.ralsafen.android.ui.edituserinfo.EditUserInfoFragment;

import java.util.List;

import kotlin.Pair;

public final class ProvinceSelectListener implements AdapterView.OnItemClickListener {
    /**
     * Held as Object because one field serves all seven fragment types. onItemClick casts it back
     * according to kind, so both values always come from the same constructor.
     */
    public final Object target;
    /**
     * Display names; these must be parallel to uidProvinces, in the same order and of the same
     * length, because one position indexes both lists.
     */
    public final List<String> localizedProvinces;
    /**
     * Identifiers matching localizedProvinces entry for entry. If this list is shorter than the
     * adapter, a click past its end throws IndexOutOfBoundsException.
     */
    public final List<String> uidProvinces;
    /**
     * First element of the pair sent with every city request; it is fixed for the listener's
     * lifetime.
     */
    public final String uidCountry;
    // Selects which fragment type the target is
    public final int kind;

    /**
     * Kind values: 0 AddAdvertFragment, 1 CyraZoFragment, 2 AddEventFragment, 3
     * AddPromoFragment, 4 AddUserInfoFragment, 5 EditCityFragment, 6 EditUserInfoFragment.
     */
    public ProvinceSelectListener(AddAdvertFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        // The constructors differ only in the target type and the kind they set; the other three
        // fields are stored exactly as given.
        this.kind = 0;
        this.target = target;
        
        
        // The list reference is kept rather than copied, so any later change the caller makes to
        // the list is seen by later clicks.
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    public ProvinceSelectListener(CyraZoFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        this.kind = 1;
        this.target = target;
        
        
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    public ProvinceSelectListener(AddEventFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        this.kind = 2;
        this.target = target;
        
        
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    public ProvinceSelectListener(AddPromoFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        this.kind = 3;
        this.target = target;
        
        
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    public ProvinceSelectListener(AddUserInfoFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        this.kind = 4;
        this.target = target;
        
        
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    public ProvinceSelectListener(EditCityFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        this.kind = 5;
        this.target = target;
        
        
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    public ProvinceSelectListener(EditUserInfoFragment target, List<String> localizedProvinces, List<String> uidProvinces, String uidCountry) {
        this.kind = 6;
        this.target = target;
        
        
        this.localizedProvinces = localizedProvinces;
        
        
        this.uidProvinces = uidProvinces;
        
        
        this.uidCountry = uidCountry;
        
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Every branch repeats three steps: read the name and identifier at the clicked position,
        // write them with the screen's own update method, then request cities for the (country,
        // province) pair.
        switch (kind) {
            case 0: {
                AddAdvertFragment fragment = (AddAdvertFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                // The position comes straight from the adapter. For example, position 2 reads the
                // third name and the third identifier, so the adapter must list provinces in the
                // same order as these lists.
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                fragment.getViewModel().updateStateAdvert(state, uidState);
                // The identifier read again here is the same value as uidState. The pair order is
                // country first, then province.
                fragment.getViewModel().fetchCityByUids(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
            case 1: {
                CyraZoFragment fragment = (CyraZoFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                // This screen's view model takes the province through updateStateEstablish; the
                // city request is unchanged.
                fragment.getViewModel().updateStateEstablish(state, uidState);
                fragment.getViewModel().fetchCityByUids(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
            case 2: {
                AddEventFragment fragment = (AddEventFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                // Same steps as kind 0, with updateStateEvent doing the write.
                fragment.getViewModel().updateStateEvent(state, uidState);
                fragment.getViewModel().fetchCityByUids(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
            case 3: {
                AddPromoFragment fragment = (AddPromoFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                // Same steps as kind 0, with updateStatePromo doing the write.
                fragment.getViewModel().updateStatePromo(state, uidState);
                fragment.getViewModel().fetchCityByUids(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
            case 4: {
                AddUserInfoFragment fragment = (AddUserInfoFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                // Same steps as kind 0, with updateStateUser on the AddUserInfoFragment view
                // model.
                fragment.getViewModel().updateStateUser(state, uidState);
                fragment.getViewModel().fetchCityByUids(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
            case 5: {
                EditCityFragment fragment = (EditCityFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                // The EditCityFragment view model uses a plain updateState for the name and
                // identifier.
                fragment.getViewModel().updateState(state, uidState);
                fragment.getViewModel().fetchCityByUids(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
            // Reached only with kind 6, because the constructors set kind to values 0 through 6.
            default: {
                EditUserInfoFragment fragment = (EditUserInfoFragment) target;
                MavericksViewModel model = fragment.getViewModel();
                String state = localizedProvinces.get(position);
                String uidState = uidProvinces.get(position);
                fragment.getViewModel().updateStateUser(state, uidState);
                // Unlike the other branches, this screen requests cities through loadCities
                // instead of fetchCityByUids, using the same pair.
                fragment.getViewModel().loadCities(new Pair<>(uidCountry, uidProvinces.get(position)));
                break;
            }
        }
    }
}
