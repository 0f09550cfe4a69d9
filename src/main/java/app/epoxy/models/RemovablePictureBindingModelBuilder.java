package app.epoxy.models;

import android.view.View;

/** The builder interface the Epoxy processor generates for RemovablePictureBindingModel: the setters the screens chain. */
public interface RemovablePictureBindingModelBuilder {
    RemovablePictureBindingModelBuilder imageUrl(String imageUrl);
    RemovablePictureBindingModelBuilder removeClickListener(View.OnClickListener removeClickListener);
}
