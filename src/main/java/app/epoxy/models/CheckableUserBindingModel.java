/*
 * Describes a data-bound list item for item_checkable_user that shows a user and hands a
 * checked-change listener to the layout. Setters report each change to the base model before
 * storing it, and addTo records the state that the bind hooks verify, so the model must not change
 * once it is in a controller. Binding sets both variables on a fresh view, or only the changed
 * ones when the previous model for that view is of the same class.
 */
package app.epoxy.models;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public class CheckableUserBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CheckableUserModelBuilder {

  public CompoundButton.OnCheckedChangeListener selectCheckListener;

  public User user;

  @Override
  public CheckableUserBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  public CheckableUserBindingModel selectCheckListener(
      CompoundButton.OnCheckedChangeListener selectCheckListener) {
    // Reports the change before storing it; on a model already added to a controller the base
    // class can reject it.
    onMutation();
    this.selectCheckListener = selectCheckListener;
    return this;
  }

  public CheckableUserBindingModel user(User user) {
    onMutation();
    this.user = user;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails if binding itself altered the user or listener fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state belongs to a model that is already in the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means the layout has no variable with this id; the exception names the
    // attribute to help find the mismatch.
    if (!binding.setVariable(33, selectCheckListener)) {
      throw new IllegalStateException("The attribute selectCheckListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(39, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Falls back to the checked full bind whenever the previous model cannot be diffed against
    // this one.
    if (!(previousModel instanceof CheckableUserBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CheckableUserBindingModel that = (CheckableUserBindingModel) previousModel;
    // A listener is rebound only when it appears or disappears; a different non-null listener
    // object leaves the bound one in place.
    if ((selectCheckListener == null) != (that.selectCheckListener == null)) {
      binding.setVariable(33, selectCheckListener);
    }
    // User changes are detected through User.equals, with two nulls counting as equal.
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      binding.setVariable(39, user);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckableUserBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckableUserBindingModel that = (CheckableUserBindingModel) o;
    // Listener objects are not compared, only whether each side has one.
    if ((selectCheckListener == null) != (that.selectCheckListener == null)) {
      return false;
    }
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The listener adds a 1 or 0 flag instead of its hash, matching equals; the user's hash is
    // added last.
    int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
        + (selectCheckListener != null ? 1 : 0)) * 31;
    return result + (user != null ? user.hashCode() : 0);
  }

  @Override
  public int getDefaultLayout() {
    // The layout named here must declare both variables set in setDataBindingVariables.
    return R.layout.item_checkable_user;
  }

  @Override
  public String toString() {
    return "CheckableUserBindingModel_{selectCheckListener=" + selectCheckListener
        + ", user=" + user + "}" + super.toString();
  }

}
