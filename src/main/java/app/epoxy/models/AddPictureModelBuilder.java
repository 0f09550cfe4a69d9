package app.epoxy.models;

import android.view.View;

/** The builder interface the Epoxy processor generates for AddPictureBindingModel: the setters the screens chain. */
public interface AddPictureModelBuilder {
    AddPictureModelBuilder clickListener(View.OnClickListener listener);
    AddPictureModelBuilder id(CharSequence charSequence);
}
