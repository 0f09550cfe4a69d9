package app.epoxy.models;

import android.widget.CompoundButton;
import com.ralsafen.android.domain.entity.User;

/** The builder interface the Epoxy processor generates for CheckableUserBindingModel: the setters the screens chain. */
public interface CheckableUserModelBuilder {
    CheckableUserModelBuilder selectCheckListener(CompoundButton.OnCheckedChangeListener selectCheckListener);
    CheckableUserModelBuilder user(User user);
}
