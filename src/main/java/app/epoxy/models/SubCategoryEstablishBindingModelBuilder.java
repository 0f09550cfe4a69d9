/*
 * Chained setters for a sub-category item on the establishment screens; each returns the builder.
 * subCategoryEstablishBindingModel in PlacesModelExtensions hands this interface to its
 * initializer lambda as the receiver.
 */
package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;

/** The builder interface the Epoxy processor generates for SubCategoryEstablishBindingModel: the setters the screens chain. */
public interface SubCategoryEstablishBindingModelBuilder {
    SubCategoryEstablishBindingModelBuilder clickListener(View.OnClickListener clickListener);
    SubCategoryEstablishBindingModelBuilder subCategoryEstablishment(SubCategoryEstablishment subCategoryEstablishment);
    SubCategoryEstablishBindingModelBuilder id(CharSequence key);
    /**
     * The set-prefixed setters below mirror clickListener, subCategoryEstablishment and id one for
     * one, with matching parameter types.
     */
    SubCategoryEstablishBindingModelBuilder setClickListener(View.OnClickListener clickListener);
    SubCategoryEstablishBindingModelBuilder setSubCategoryEstablishment(SubCategoryEstablishment subCategoryEstablishment);
    SubCategoryEstablishBindingModelBuilder setId(CharSequence key);
}
