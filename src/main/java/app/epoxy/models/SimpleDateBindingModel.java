/*
 * Describes a data-bound list item for item_simple_date that shows a single date. The setter
 * reports each change to the base model, addTo records the state, and the bind hooks recheck it,
 * so the date must not change once the model is in a controller. Binding passes the date to the
 * layout on a fresh view, or when the previous model of this class held a different date.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralsafen.android.R;

import java.util.Date;

public class SimpleDateBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SimpleDateModelBuilder {

  public Date date;

  public SimpleDateBindingModel date(Date date) {
    // Stores the given Date object itself; because Date is mutable, changing that object after the
    // model is added changes hashCode and trips the bind checks.
    onMutation();
    this.date = date;
    return this;
  }

  @Override
  public SimpleDateBindingModel id(Number... numbers) {
    // Builds the id from several numbers through the base class and returns this type so calls can
    // keep chaining.
    super.id(numbers);
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Detects a date that changed while the bind ran.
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
    // The recorded state is taken only after the model has been added to the controller.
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
    // Throws when the layout declares no variable with this id.
    if (!binding.setVariable(6, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Diffing needs a previous model of this class; otherwise the checked full bind runs.
    if (!(previousModel instanceof SimpleDateBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SimpleDateBindingModel that = (SimpleDateBindingModel) previousModel;
    // Date.equals compares the instant in milliseconds, so an equal date held in a separate object
    // causes no rebind.
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      binding.setVariable(6, date);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleDateBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleDateBindingModel that = (SimpleDateBindingModel) o;
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() of 1 the multiplications give 31^5 = 28629151, and a null date adds
    // nothing.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (date != null ? date.hashCode() : 0);
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare the date variable or the full bind throws.
    return R.layout.item_simple_date;
  }

  @Override
  public String toString() {
    return "SimpleDateBindingModel_{date=" + date + "}" + super.toString();
  }

}
