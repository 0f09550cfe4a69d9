package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.Advert;

/** The builder interface the Epoxy processor generates for AdvertFullBindingModel: the setters the screens chain. */
public interface AdvertFullModelBuilder {
    AdvertFullModelBuilder advert(Advert advert);
    AdvertFullModelBuilder clickListener(View.OnClickListener clickListener);
    AdvertFullModelBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);
}
