/*
 * Describes a list row that shows one group in item_simple_group with a click listener. The group
 * and listener are set through the SimpleGroupBindingModelBuilder calls, which return the concrete
 * class for chaining. A second clickListener overload accepts an Epoxy model click listener and
 * wraps it into a plain view listener. On bind both values go to the layout, or only the changed
 * ones when the previous model was of this class; equals and hashCode compare the group by value
 * and the listener by presence.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

public class SimpleGroupBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel,
        SimpleGroupBindingModelBuilder {

  public Group group;

  /**
   * May hold a WrappedEpoxyModelClickListener built by the overload below; the bind and equality
   * code see it only as a View.OnClickListener.
   */
  public View.OnClickListener clickListener;

  @Override
  public SimpleGroupBindingModel group(Group group) {
    onMutation();
    this.group = group;
    return this;
  }

  @Override
  public SimpleGroupBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /** The generated overload taking a model click listener (model, holder, clicked view, position). */
  public SimpleGroupBindingModel clickListener(
      OnModelClickListener<SimpleGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null argument stays null rather than being wrapped, so the layout variable and the
    // presence check in equals both see no listener.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener<>(clickListener);
    return this;
  }

  @Override
  public SimpleGroupBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePostBind(Object viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Here the group is checked and set before the listener, the reverse of the listener-first
    // order in the other rows.
    if (!binding.setVariable(13, group)) {
      throw new IllegalStateException("The attribute group was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SimpleGroupBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }

    SimpleGroupBindingModel that = (SimpleGroupBindingModel) previousModel;
    // Null-safe: a group equal by Group.equals is not rebound, even when it is a new object.
    if ((group != null ? !group.equals(that.group) : that.group != null)) {
      binding.setVariable(13, group);
    }
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SimpleGroupBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleGroupBindingModel that = (SimpleGroupBindingModel) o;
    if ((group != null ? !group.equals(that.group) : that.group != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (group != null ? group.hashCode() : 0);
    // The listener adds 1 or 0; with a null group, having a listener adds exactly 1 to the final
    // hash.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_simple_group;
  }

  @Override
  public String toString() {
    return "SimpleGroupBindingModel_{"
        + "group=" + group
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
