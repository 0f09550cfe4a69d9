/*
 * Chained setters for a section header that has a title and an optional "see more" action; each
 * returns the builder. headerAndSeeMore in PaymentModelKotlinExtensions uses it as its
 * initializer's receiver.
 */
package app.epoxy.models;

import android.view.View;

/** The builder interface the Epoxy processor generates for HeaderAndSeeMoreBindingModel: the setters the screens chain. */
public interface HeaderAndSeeMoreBindingModelBuilder {
    HeaderAndSeeMoreBindingModelBuilder headerTitle(String headerTitle);
    /**
     * canSeeMore takes a boxed Boolean, so callers can pass null as well as true or false.
     */
    HeaderAndSeeMoreBindingModelBuilder canSeeMore(Boolean canSeeMore);
    HeaderAndSeeMoreBindingModelBuilder seeMoreClickListener(View.OnClickListener seeMoreClickListener);
    HeaderAndSeeMoreBindingModelBuilder id(CharSequence id);
    HeaderAndSeeMoreBindingModelBuilder setHeaderTitle(String headerTitle);
    HeaderAndSeeMoreBindingModelBuilder setCanSeeMore(Boolean canSeeMore);
    HeaderAndSeeMoreBindingModelBuilder setSeeMoreClickListener(View.OnClickListener seeMoreClickListener);
    HeaderAndSeeMoreBindingModelBuilder setId(CharSequence id);
}
