package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.Group;

/** The builder interface the Epoxy processor generates for SimpleGroupBindingModel: the setters the screens chain. */
public interface SimpleGroupBindingModelBuilder {
    SimpleGroupBindingModelBuilder group(Group group);
    SimpleGroupBindingModelBuilder clickListener(View.OnClickListener clickListener);
    SimpleGroupBindingModelBuilder id(CharSequence key);
}
