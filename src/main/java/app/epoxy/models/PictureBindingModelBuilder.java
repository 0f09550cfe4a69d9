package app.epoxy.models;

import android.view.View;

/** The builder interface the Epoxy processor generates for PictureBindingModel: the setters the screens chain. */
public interface PictureBindingModelBuilder {
    PictureBindingModelBuilder clickListener(View.OnClickListener clickListener);
    PictureBindingModelBuilder id(CharSequence key);
    PictureBindingModelBuilder imageUrl(String string);
}
