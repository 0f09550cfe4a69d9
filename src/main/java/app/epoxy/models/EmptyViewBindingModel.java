/*
 * Describes a list row that shows the item_empty_view layout and carries no data of its own, so
 * binding sets no layout variables. Epoxy calls addTo when a controller collects the row, then
 * handlePreBind before and handlePostBind after each bind. Those two hooks fail if the model's
 * state differs from what it was when added.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.ralsafen.android.R;

public class EmptyViewBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel {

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
    // Comes after super.addTo, which adds the model to the controller, so the state recorded for
    // later checks belongs to a model that is already held there.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Any holder that is not a DataBindingEpoxyModel.DataBindingHolder fails this cast with ClassCastException.
    super.unbind(object);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Nothing is reused from the previous model; whatever it was, the call returns without
    // touching the binding.
    if (!(previousModel instanceof EmptyViewBindingModel)) {
      return;
    }

    EmptyViewBindingModel that = (EmptyViewBindingModel) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmptyViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyViewBindingModel that = (EmptyViewBindingModel) o;

    return true;
  }

  @Override
  public int hashCode() {
    // With no fields of its own, the hash is the base hash mixed with four constant zeros: for a
    // base hash h the result is h times 31⁴ (923521), with int overflow.
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_empty_view;
  }

  @Override
  public String toString() {
    return "EmptyViewBindingModel_{}"
        + super.toString();
  }
}
