/*
 * Setters the establishment list screens chain on an establishment card model; each returns the
 * builder so the calls can be strung together. PlacesModelExtensions and
 * EpoxyModelKotlinExtensions pass this interface as the receiver of their initializer lambdas.
 */
package app.epoxy.models;

import android.location.Location;
import android.view.View;
import com.ralsafen.android.domain.entity.Establishment;

/** The builder interface the Epoxy processor generates for EstablishmentFullBindingModel: the setters the screens chain. */
public interface EstablishmentFullBindingModelBuilder {
    EstablishmentFullBindingModelBuilder onLongClickListener(View.OnLongClickListener onLongClickListener);
    EstablishmentFullBindingModelBuilder clickListener(View.OnClickListener clickListener);
    EstablishmentFullBindingModelBuilder establishment(Establishment establishment);
    EstablishmentFullBindingModelBuilder location(Location location);
    EstablishmentFullBindingModelBuilder id(CharSequence key);
    /**
     * The set-prefixed setters pair one for one with the five above, with the same parameter
     * types, so callers can use either name.
     */
    EstablishmentFullBindingModelBuilder setOnLongClickListener(View.OnLongClickListener onLongClickListener);
    EstablishmentFullBindingModelBuilder setClickListener(View.OnClickListener clickListener);
    EstablishmentFullBindingModelBuilder setEstablishment(Establishment establishment);
    EstablishmentFullBindingModelBuilder setLocation(Location location);
    EstablishmentFullBindingModelBuilder setId(CharSequence key);
}
