package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.Group;

/** The builder interface the Epoxy processor generates for SimpleBelongedGroupBindingModel: the setters the screens chain. */
public interface SimpleBelongedGroupModelBuilder {
    SimpleBelongedGroupModelBuilder clickListener(View.OnClickListener clickListener);
    SimpleBelongedGroupModelBuilder group(Group group);
}
