/*
 * Carries the data for one group row in an Epoxy list and writes it into the item_group layout
 * through data binding, with separate listeners for a tap, a long press and the edit action.
 * Chained setters fill the model before a controller adds it. Epoxy then either binds all four
 * variables or, given an older model of this type, rebinds only those that changed. equals and
 * hashCode define a change and feed the checks that fail on edits after adding.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

public class GroupBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, GroupBindingModelBuilder {
  public View.OnLongClickListener onLongClickListener;

  public View.OnClickListener clickListener;

  public View.OnClickListener editClickListener;

  public Group group;

  public GroupBindingModelBuilder setOnLongClickListener(
      View.OnLongClickListener onLongClickListener) {
    // Each field setter calls onMutation before writing, which lets Epoxy refuse a change once the
    // model belongs to a controller.
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  public GroupBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public GroupBindingModelBuilder setEditClickListener(View.OnClickListener editClickListener) {
    onMutation();
    this.editClickListener = editClickListener;
    return this;
  }

  public GroupBindingModelBuilder setGroup(Group group) {
    onMutation();
    this.group = group;
    return this;
  }

  public GroupBindingModelBuilder setId(CharSequence id) {
    // setId skips onMutation and goes straight to the inherited id, and the id(CharSequence)
    // shortcut below routes through it.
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
    // Runs before binding. If the hash no longer matches the one recorded at add time, a setter
    // was called after adding and this message is raised.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the model joins the controller first, then its state is recorded as the
    // baseline for the bind checks.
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
    // Variables are set in the order click, long-click, edit, group. A false return means the
    // layout lacks that variable and becomes an exception, with any earlier variables already set.
    if (!dataBinding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(28, onLongClickListener)) {
      throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(7, editClickListener)) {
      throw new IllegalStateException("The attribute editClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(13, group)) {
      throw new IllegalStateException("The attribute group was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel
      ) {
    // Without a previous GroupBindingModel, including null, there is nothing to diff, so all four
    // variables are set in full.
    if (!(previousModel instanceof GroupBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    GroupBindingModel that = ((GroupBindingModel) previousModel);
    // The three listeners are rebound only when one side is null and the other is not. A new
    // non-null listener over an old non-null one is not pushed to the view on this path.
    if (((this.clickListener == null) != (that.clickListener == null))) {
      dataBinding.setVariable(5, clickListener);
    }
    if (((this.onLongClickListener == null) != (that.onLongClickListener == null))) {
      dataBinding.setVariable(28, onLongClickListener);
    }
    if (((this.editClickListener == null) != (that.editClickListener == null))) {
      dataBinding.setVariable(7, editClickListener);
    }
    // group is compared with equals, so an equal but distinct Group object is not rebound.
    if (group != null ? !group.equals(that.group) : that.group != null) {
      dataBinding.setVariable(13, group);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupBindingModel that = (GroupBindingModel) o;
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (((onLongClickListener == null) != (that.onLongClickListener == null))) {
      return false;
    }
    if (((editClickListener == null) != (that.editClickListener == null))) {
      return false;
    }
    if (group != null ? !group.equals(that.group) : that.group != null) {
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
    // Each listener adds only 1 or 0. With all three set and group null, the last four steps add
    // 1*31^3 + 1*31^2 + 1*31 + 0 = 29791 + 961 + 31 = 30783 on top of the earlier result times
    // 31^4.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onLongClickListener != null ? 1 : 0);
    result = 31 * result + (editClickListener != null ? 1 : 0);
    result = 31 * result + (group != null ? group.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    // item_group must declare a variable for each of the four ids bound above, otherwise the full
    // bind throws.
    return R.layout.item_group;
  }

  @Override
  public String toString() {
    return "GroupBindingModel_{"
        + "clickListener=" + clickListener
        + ", onLongClickListener=" + onLongClickListener
        + ", editClickListener=" + editClickListener
        + ", group=" + group
        + "}"
        + super.toString();
  }

  // The Kotlin builders and the screens call the attribute names.
  public GroupBindingModel onLongClickListener(View.OnLongClickListener onLongClickListener) {
    // These forward to the setters, so onMutation still runs, but they return GroupBindingModel
    // itself so a chain is not narrowed to the builder interface.
    setOnLongClickListener(onLongClickListener);
    return this;
  }

  public GroupBindingModel clickListener(View.OnClickListener clickListener) {
    setClickListener(clickListener);
    return this;
  }

  public GroupBindingModel editClickListener(View.OnClickListener editClickListener) {
    setEditClickListener(editClickListener);
    return this;
  }

  public GroupBindingModel group(Group group) {
    setGroup(group);
    return this;
  }

  public GroupBindingModel id(CharSequence id) {
    setId(id);
    return this;
  }
}
