/*
 * Describes one data-bound list item for the item_advert_full layout, carrying an advert plus a
 * click listener and a long-click listener. Chained setters fill the public fields and report each
 * change to the base model. addTo records the model's state when it joins a controller, and the
 * pre-bind and post-bind hooks recheck that state so later edits are caught. Binding either pushes
 * all three variables, or, given the previously bound model of the same class, only the ones that
 * differ. equals and hashCode follow the same per-field rules that this diffing uses.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;

public class AdvertFullBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdvertFullModelBuilder {

  public View.OnLongClickListener onLongClickListener;

  public View.OnClickListener clickListener;

  public Advert advert;

  public AdvertFullBindingModel advert(Advert advert) {
    // onMutation runs before the assignment so the base model can object to a change made after
    // the model was added to a controller; the setter returns this for chaining.
    onMutation();
    this.advert = advert;
    return this;
  }

  public AdvertFullBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public AdvertFullBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  public AdvertFullBindingModel onLongClickListener(View.OnLongClickListener onLongClickListener) {
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after the variables are set, so a change made to this model during the bind itself
    // fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Compares the current state with what addWithDebugValidation recorded in addTo, catching
    // edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be added first; the state recorded next is what both bind hooks later compare
    // against.
    super.addTo(controller);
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
    // setVariable returns false when the layout declares no variable with this id, so a layout and
    // model that disagree fail on the first full bind instead of showing a blank item.
    if (!binding.setVariable(28, onLongClickListener)) {
      throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(1, advert)) {
      throw new IllegalStateException("The attribute advert was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With no previous model, or one of another class, nothing can be diffed, so every variable is
    // set with the full checks.
    if (!(previousModel instanceof AdvertFullBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AdvertFullBindingModel that = (AdvertFullBindingModel) previousModel;
    // Listeners are compared only by whether they are set, as in equals, so going from one
    // non-null listener to another does not call setVariable; return values are not checked here.
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      binding.setVariable(28, onLongClickListener);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    // The advert is compared with its own equals, so an equal advert passed as a new object causes
    // no rebind.
    if ((advert != null ? !advert.equals(that.advert) : that.advert != null)) {
      binding.setVariable(1, advert);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdvertFullBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdvertFullBindingModel that = (AdvertFullBindingModel) o;
    // Only the presence of each listener counts toward equality, so two models built with
    // different listener objects but the same advert compare equal.
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((advert != null ? !advert.equals(that.advert) : that.advert != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
        + (onLongClickListener != null ? 1 : 0)) * 31 + (clickListener == null ? 0 : 1)) * 31;
    return result + (advert != null ? advert.hashCode() : 0);
  }

  @Override
  public int getDefaultLayout() {
    // Used when no other layout is set on the model; that layout must declare all three variables
    // bound above.
    return R.layout.item_advert_full;
  }

  @Override
  public String toString() {
    // The base model's own description is appended after the field values.
    return "AdvertFullBindingModel_{onLongClickListener=" + onLongClickListener
        + ", clickListener=" + clickListener + ", advert=" + advert + "}" + super.toString();
  }

}
