/*
 * Describes a list row for one sub-category establishment in item_sub_category_establish with a
 * click listener. Values are set through the setX builder methods or through the attribute-named
 * calls that delegate to them and return this class; either way onMutation runs before the field
 * changes. On bind Epoxy sets both layout variables, or only the changed ones on a rebind from a
 * model of this class. Equality treats the listener by presence and the sub-category value by its
 * own equals.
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
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;

public class SubCategoryEstablishBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel,
        SubCategoryEstablishBindingModelBuilder {

  public View.OnClickListener clickListener;

  /**
   * Bound under id 35; the error text and toString label it subCategoryEstablish, which is the
   * name that appears in logs.
   */
  public SubCategoryEstablishment subCategoryEstablishment;

  @Override
  public SubCategoryEstablishBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SubCategoryEstablishBindingModelBuilder setSubCategoryEstablishment(SubCategoryEstablishment subCategoryEstablishment) {
    onMutation();
    this.subCategoryEstablishment = subCategoryEstablishment;
    return this;
  }

  @Override
  public SubCategoryEstablishBindingModelBuilder setId(CharSequence key) {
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
    // The listener is set first; a missing variable throws and leaves the sub-category value unset
    // for that bind.
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(35, subCategoryEstablishment)) {
      throw new IllegalStateException("The attribute subCategoryEstablish was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Falls back to a full bind unless the previous model is of this class.
    if (!(previousModel instanceof SubCategoryEstablishBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }

    SubCategoryEstablishBindingModel that = (SubCategoryEstablishBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    // Null-safe comparison: the value is pushed only when exactly one side is null or the two are
    // unequal by equals.
    if ((subCategoryEstablishment != null ? !subCategoryEstablishment.equals(that.subCategoryEstablishment) : that.subCategoryEstablishment != null)) {
      binding.setVariable(35, subCategoryEstablishment);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubCategoryEstablishBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubCategoryEstablishBindingModel that = (SubCategoryEstablishBindingModel) o;
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((subCategoryEstablishment != null ? !subCategoryEstablishment.equals(that.subCategoryEstablishment) : that.subCategoryEstablishment != null)) {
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
    result = 31 * result + (clickListener != null ? 1 : 0);
    // With no listener and a null value, the hash is the base hash times 31⁶; a listener alone
    // adds 31 to that.
    result = 31 * result + (subCategoryEstablishment != null ? subCategoryEstablishment.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_sub_category_establish;
  }

  @Override
  public String toString() {
    return "SubCategoryEstablishBindingModel_{"
        + "clickListener=" + clickListener
        + ", subCategoryEstablish=" + subCategoryEstablishment
        + "}" + super.toString();
  }

  // The Kotlin builders and the screens call the attribute names.
  public SubCategoryEstablishBindingModel clickListener(View.OnClickListener clickListener) {
    // Delegates so the mutation check lives in one place, and returns the concrete class so chains
    // keep this class's own methods.
    setClickListener(clickListener);
    return this;
  }

  public SubCategoryEstablishBindingModel subCategoryEstablishment(SubCategoryEstablishment subCategoryEstablishment) {
    setSubCategoryEstablishment(subCategoryEstablishment);
    return this;
  }

  /**
   * Narrows setId's return type; the key still goes to the base id.
   */
  public SubCategoryEstablishBindingModel id(CharSequence key) {
    setId(key);
    return this;
  }
}
