package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.Group;

/** The builder interface the Epoxy processor generates for GroupBindingModel: the setters the screens chain. */
public interface GroupBindingModelBuilder {
    GroupBindingModelBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);
    GroupBindingModelBuilder clickListener(View.OnClickListener clickListener);
    GroupBindingModelBuilder editClickListener(View.OnClickListener editClickListener);
    GroupBindingModelBuilder group(Group group);
    GroupBindingModelBuilder id(CharSequence id);
}
