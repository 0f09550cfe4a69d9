/*
 * Describes a data-bound list item for item_simple_belonged_group that shows a group and takes a
 * click listener. The listener can be given either as a plain view listener or as a model click
 * listener, which is wrapped into a view listener so both overloads store into one field. Setters
 * report each change to the base model, addTo records the state, and the bind hooks recheck it.
 * Binding sets both variables on a fresh view, or only the changed ones when the previous model
 * for the view is of this class.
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

public class SimpleBelongedGroupBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SimpleBelongedGroupModelBuilder {

  public Group group;

  public View.OnClickListener clickListener;

  public SimpleBelongedGroupBindingModel clickListener(View.OnClickListener clickListener) {
    // Reports the change to the base model before storing; a model already added to a controller
    // can reject it.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /** The generated overload taking a model click listener (model, holder, clicked view, position). */
  public SimpleBelongedGroupBindingModel clickListener(
      OnModelClickListener<SimpleBelongedGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Null is stored as null rather than wrapped, so a cleared listener still counts as absent in
    // equals, hashCode and the diffed bind.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener<>(clickListener);
    return this;
  }

  public SimpleBelongedGroupBindingModel group(Group group) {
    // Reports the mutation first, like the listener setters.
    onMutation();
    this.group = group;
    return this;
  }

  @Override
  public SimpleBelongedGroupBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails if the group or listener field changed during the bind.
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
    // Called after super.addTo, so the recorded state is that of the model as it sits in the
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
    // A false return means the layout has no variable with this id, and the exception names the
    // attribute.
    if (!binding.setVariable(13, group)) {
      throw new IllegalStateException("The attribute group was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Any previous model of another class, or none, takes the checked full bind.
    if (!(previousModel instanceof SimpleBelongedGroupBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SimpleBelongedGroupBindingModel that = (SimpleBelongedGroupBindingModel) previousModel;
    // Group changes are detected with Group.equals; two nulls count as equal.
    if ((group != null ? !group.equals(that.group) : that.group != null)) {
      binding.setVariable(13, group);
    }
    // Only a listener that appears or disappears is rebound; swapping one non-null listener for
    // another, including a new wrapper, does not call setVariable.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleBelongedGroupBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleBelongedGroupBindingModel that = (SimpleBelongedGroupBindingModel) o;
    if ((group != null ? !group.equals(that.group) : that.group != null)) {
      return false;
    }
    // Listener presence decides the last step of equality, in line with the 1 or 0 flag used in
    // hashCode.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    // The group hash comes before the listener flag; the + 0 steps add nothing beyond extra
    // multiplication.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (group != null ? group.hashCode() : 0)) * 31
        + (clickListener != null ? 1 : 0);
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare both the group and clickListener variables.
    return R.layout.item_simple_belonged_group;
  }

  @Override
  public String toString() {
    return "SimpleBelongedGroupBindingModel_{group=" + group
        + ", clickListener=" + clickListener + "}" + super.toString();
  }

}
