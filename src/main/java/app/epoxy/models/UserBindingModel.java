/*
 * Represents one user row in an Epoxy list, binding a User and a click listener into the item_user
 * layout through data binding. Chained setters fill the model before a controller adds it. Epoxy
 * then binds both values, or, with an older model of this type, rebinds only what changed. equals
 * and hashCode define that change and back the checks that fail when the model is edited after
 * adding.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public class UserBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, UserBindingModelBuilder {
  public View.OnClickListener clickListener;

  public User user;

  public UserBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    // onMutation before each field write lets Epoxy reject edits once the model sits in a
    // controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public UserBindingModelBuilder setUser(User user) {
    onMutation();
    this.user = user;
    return this;
  }

  public UserBindingModelBuilder setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object dataBinding,
      int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    // Before binding, the current hash must match the one recorded when the model was added,
    // otherwise this message is raised.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first and its state recorded second, as the baseline for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means item_user lacks a variable for that id and becomes an exception. If
    // user fails, clickListener is already set.
    if (!dataBinding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(39, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel
      ) {
    // No previous UserBindingModel, including null, means nothing to diff, so both values are
    // bound in full.
    if (!(previousModel instanceof UserBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    UserBindingModel that = ((UserBindingModel) previousModel);
    // The listener is rebound only when its nullness changes, so a new non-null listener replacing
    // an old one does not reach the view here.
    if (((this.clickListener == null) != (that.clickListener == null))) {
      dataBinding.setVariable(5, clickListener);
    }
    // user uses equals, so an equal but distinct User is skipped.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      dataBinding.setVariable(39, user);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserBindingModel that = (UserBindingModel) o;
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The listener adds just 1 or 0, so models that differ only in which non-null listener they
    // hold differ in neither equals nor this step.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_user;
  }

  @Override
  public String toString() {
    return "UserBindingModel_{"
        + "clickListener=" + clickListener
        + ", user=" + user
        + "}"
        + super.toString();
  }

  // The Kotlin builders and the screens call the attribute names.
  public UserBindingModel clickListener(View.OnClickListener clickListener) {
    // Forwards to the setter, so onMutation still runs, but returns UserBindingModel so a chain
    // keeps every method.
    setClickListener(clickListener);
    return this;
  }

  public UserBindingModel user(User user) {
    setUser(user);
    return this;
  }

  public UserBindingModel id(CharSequence id) {
    setId(id);
    return this;
  }
}
