package app.epoxy.models;

import java.util.Date;

/** The builder interface the Epoxy processor generates for SimpleDateBindingModel: the setters the screens chain. */
public interface SimpleDateModelBuilder {
    SimpleDateModelBuilder date(Date date);
}
