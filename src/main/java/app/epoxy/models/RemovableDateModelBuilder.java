package app.epoxy.models;

import android.view.View;
import java.util.Date;

/** The builder interface the Epoxy processor generates for RemovableDateBindingModel: the setters the screens chain. */
public interface RemovableDateModelBuilder {
    RemovableDateModelBuilder removeClickListener(View.OnClickListener listener);
    RemovableDateModelBuilder date(Date date);
    RemovableDateModelBuilder id(Number... numbers);
}
