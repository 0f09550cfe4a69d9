/*
 * Gives the first model argument a fresh random UUID string as its id, then adds the third model
 * argument to the Epoxy controller.
 */
package advert2;

import com.airbnb.epoxy.EpoxyController;

import java.util.UUID;

import app.epoxy.models.EmptyViewBindingModel;

public final class EpoxyModelHelper {
    public static final void addWithRandomId(EmptyViewBindingModel epoxyViewBindingType, EpoxyController collector, EmptyViewBindingModel epoxyModel) {
        String string = UUID.randomUUID().toString();
        epoxyViewBindingType.id(string);
        collector.add(epoxyModel);
    }
}
