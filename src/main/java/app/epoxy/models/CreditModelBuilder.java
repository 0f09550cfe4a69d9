package app.epoxy.models;

import com.ralsafen.android.domain.entity.User;

/** The builder interface the Epoxy processor generates for CreditBindingModel: the setters the screens chain. */
public interface CreditModelBuilder {
    CreditModelBuilder user(User user);
}
