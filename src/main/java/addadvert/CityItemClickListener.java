/*
 * Sends a dropdown selection to the view model of one of four screens, with the constructor
 * overload deciding both the target fragment and a type code from 0 to 3. The first three codes
 * treat the items as city names and pass the chosen string to a city update on the advert or
 * user-info view model. Code 3 treats the items as groups placed after an extra first entry, and
 * selects a group on the membership view model.
 */
package addadvert;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.adduserinfo.AddUserInfoFragment;
import com.ralsafen.android.ui.edituserinfo.EditUserInfoFragment;
import com.ralsafen.android.ui.membership.MemberShipFragment;
import com.ralsafen.android.ui.membership.MemberShipViewModel;

import java.util.List;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Only the constructor overloads set this, and onItemClick uses it to choose the cast for
     * target. Each code must stay paired with its fragment class, or the cast in onItemClick
     * fails.
     */
    public final int type;
    public final Object target;
    public final List items;

    public CityItemClickListener(AddAdvertFragment target, List items) {
        this.type = 0;
        this.target = target;
        this.items = items;
    }

    public CityItemClickListener(AddUserInfoFragment target, List items) {
        this.type = 1;
        this.target = target;
        this.items = items;
    }

    public CityItemClickListener(EditUserInfoFragment target, List items) {
        this.type = 2;
        this.target = target;
        this.items = items;
    }

    public CityItemClickListener(MemberShipFragment target, List items) {
        this.type = 3;
        this.target = target;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // Any type other than 0, 1 or 2 falls through to the membership branch, which only the
        // MemberShipFragment constructor reaches.
        switch (this.type) {
            case 0: {
                AddAdvertFragment fragment = (AddAdvertFragment) this.target;
                MavericksViewModel model = fragment.getViewModel();
                // Cases 0 to 2 need items to be strings, and the list must be longer than
                // position.
                String city = (String) this.items.get(position);
                fragment.getViewModel().updateStateCityAdvert(city);
                break;
            }
            case 1: {
                AddUserInfoFragment fragment = (AddUserInfoFragment) this.target;
                MavericksViewModel model = fragment.getViewModel();
                String city = (String) this.items.get(position);
                fragment.getViewModel().updateStateCityUser(city);
                break;
            }
            case 2: {
                EditUserInfoFragment fragment = (EditUserInfoFragment) this.target;
                MavericksViewModel model = fragment.getViewModel();
                String city = (String) this.items.get(position);
                fragment.getViewModel().updateStateCityUser(city);
                break;
            }
            default: {
                MemberShipFragment fragment = (MemberShipFragment) this.target;
                // Position 0 is the "all" entry, the rest map to groups
                if (position == 0) {
                    MemberShipViewModel model = fragment.getViewModel();
                    String string = fragment.getString(R.string.txt_all_item);
                    // The first entry is not read from items. Instead a Group is built from the
                    // localized all-item string with fixed placeholder arguments.
                    model.selectGroup(new Group(string, null, null, "", ""));
                } else {
                    // Items sit one place behind the list positions: position 3 selects items
                    // index 2, so items holds one entry fewer than the dropdown.
                    fragment.getViewModel().selectGroup((Group) this.items.get(position - 1));
                }
                break;
            }
        }

    }
}
