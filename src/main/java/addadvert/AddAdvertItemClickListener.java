/*
 * Handles item selection in two add-advert dropdowns, with the behaviour chosen by an integer
 * fixed at construction. With type 0, the chosen label and the value at the same position go to
 * the view model as a country name and uid, and provinces are then fetched for that uid. With any
 * other type, the label becomes the advert's group title, and the position decides which group
 * type and group uid are sent to the view model.
 */
package addadvert;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.addadvert.AddAdvertViewModel;

import java.util.List;

public final class AddAdvertItemClickListener implements AdapterView.OnItemClickListener {

    public final int type;
    public final AddAdvertFragment fragment;
    public final List labels;
    public final List values;

    /**
     * All branches store the same three references. Type is not checked, and any value other than
     * 0 takes the group path in onItemClick.
     */
    public AddAdvertItemClickListener(AddAdvertFragment fragment, List labels, List values, int type) {

        switch (type) {
            case 0:
                this.fragment = fragment;
                this.labels = labels;
                this.values = values;
                break;
            default:
                this.fragment = fragment;
                this.labels = labels;
                this.values = values;
        }

        this.type = type;
    }

    /**
     * The audience dropdown (kind 1): labels are its items, values the owner's groups.
     */
    public AddAdvertItemClickListener(AddAdvertFragment fragment, List labels, List values) {
        this(fragment, labels, values, 1);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        switch (type) {
            // Labels and values must be parallel lists of strings that are longer than position,
            // because both are read at the same index and a shorter list makes get throw.
            case 0: {
                MavericksViewModel model = this.fragment.getViewModel();
                String country = (String) this.labels.get(position);
                String countryUid = (String) this.values.get(position);
                this.fragment.getViewModel().updateStateCountryAdvert(country, countryUid);
                this.fragment.getViewModel().fetchProvinceByUidCountry((String) this.values.get(position));
                break;
            }
            default: {
                MavericksViewModel model = this.fragment.getViewModel();
                String title = (String) this.labels.get(position);
                this.fragment.getViewModel().updateStateGroupAdvert(title);
                // groupUid stays null unless position is 2 or more, so group types 1 and 2 are
                // always paired with a cleared uid.
                String groupUid = null;
                AddAdvertViewModel viewModel;
                // The first two entries are fixed choices, the rest map to groups
                if (position != 0) {
                    if (position != 1) {
                        this.fragment.getViewModel().setGroupType(3);
                        viewModel = this.fragment.getViewModel();
                        // Values sit two places behind labels: position 4 reads values index 2, so
                        // values must hold Group objects for every label after the first two.
                        groupUid = ((Group) this.values.get(position - 2)).getUid();
                    } else {
                        this.fragment.getViewModel().setGroupType(2);
                        viewModel = this.fragment.getViewModel();
                    }
                } else {
                    this.fragment.getViewModel().setGroupType(1);
                    viewModel = this.fragment.getViewModel();
                }
                // This runs once after the branch, so every selection ends by setting the uid,
                // which replaces any uid left by an earlier choice.
                viewModel.setGroupUid(groupUid);
            }
        }


    }
}
