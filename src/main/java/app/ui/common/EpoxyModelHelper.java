/*
 * Adds one EmptyViewBindingModel to an Epoxy controller, using the given uid as the model id.
 */
package app.ui.common;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.epoxy.models.EmptyViewBindingModel;

public final class EpoxyModelHelper {

    public static void addCategoryItem(String uid, EpoxyController controller) {
        EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> model = new EmptyViewBindingModel();
        model.id(uid);
        controller.add(model);
    }
}
