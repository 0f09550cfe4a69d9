package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.User;

/** The builder interface the Epoxy processor generates for UserBindingModel: the setters the screens chain. */
public interface UserBindingModelBuilder {
    UserBindingModelBuilder clickListener(View.OnClickListener clickListener);
    UserBindingModelBuilder user(User user);
    UserBindingModelBuilder id(CharSequence id);
}
