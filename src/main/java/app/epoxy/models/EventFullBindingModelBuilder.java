package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.Event;

/** The builder interface the Epoxy processor generates for EventFullBindingModel: the setters the screens chain. */
public interface EventFullBindingModelBuilder {
    EventFullBindingModelBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);
    EventFullBindingModelBuilder clickListener(View.OnClickListener clickListener);
    EventFullBindingModelBuilder event(Event event);
    EventFullBindingModelBuilder id(CharSequence id);
}
