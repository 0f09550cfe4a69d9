package app.ui.common;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.v_2;

import app.epoxy.models.EmptyViewBindingModel;

public final class EpoxyModelHelper {

    /**
     * Adds one EmptyViewBindingModel, passing uid through m, to controller.
     */
    public static void addCategoryItem(String uid, q_2 controller) {
        v_2<k_2.a_2> model = new EmptyViewBindingModel();
        model.m(uid);
        controller.add(model);
    }
}
