/*
 * An Epoxy data-binding model for one picture row that holds an image URL and a click listener and
 * pushes them into the item_picture layout's binding. Each setter calls onMutation before writing
 * its field, and addTo records the model's state so that handlePreBind and handlePostBind can
 * report a change made after the model was added. The attribute-named methods (clickListener, id,
 * imageUrl) delegate to setClickListener, setKey and setImageUrl. equals, hashCode and the diffing
 * bind compare the URL by value but the listener only by whether it is null.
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

public class PictureBindingModel extends DataBindingEpoxyModel implements GeneratedModel, PictureBindingModelBuilder {
  /**
   * Bound to layout variable 17. It may be null, and it is compared with a null-safe equals.
   */
  public String imageUrl_String;

  /**
   * Only its nullness counts for equality, hashing and rebinding, so replacing one non-null
   * listener with another counts as no change.
   */
  public View.OnClickListener clickListener_OnClickListener;

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    // Runs after the bind. Together with handlePreBind it brackets the bind, so a field changed
    // during binding is reported with this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the validation state is taken from the model as it was added.
    addWithDebugValidation(controller);
  }

  public PictureBindingModelBuilder setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public PictureBindingModelBuilder setKey(CharSequence key) {
    // Sets the Epoxy id through the base class. Unlike the field setters, it makes no onMutation
    // call here.
    super.id(key);
    return this;
  }

  public PictureBindingModelBuilder setImageUrl(String string) {
    onMutation();
    this.imageUrl_String = string;
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  // 17: imageUrl, 5: clickListener
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable, and that becomes an
    // IllegalStateException, so the layout must declare both variables.
    if (!binding.setVariable(17, imageUrl_String)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type gets the full bind. Otherwise only the variables that
    // differ are set. For example, going from "a" with listener L1 to "a" with listener L2 sets
    // nothing.
    if (!(previousModel instanceof PictureBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PictureBindingModel that = (PictureBindingModel) previousModel;
    // A null-safe comparison: null against null is equal, and null against "x" differs and is
    // rebound.
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      binding.setVariable(17, imageUrl_String);
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(5, clickListener_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.unbind(viewHolder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PictureBindingModel)) return false;
    // The base model's equality must hold before the fields are compared.
    if (!super.equals(o)) return false;
    PictureBindingModel that = (PictureBindingModel) o;
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The four zero slots only multiply the result by 31. The listener adds 1 or 0, which matches
    // its nullness rule in equals, so equal models hash equally.
    int _result = super.hashCode();
    // four constant slots
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PictureBindingModel_{"
        + "imageUrl=" + imageUrl_String
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_picture;
  }

  // The Kotlin builders and the screens call the attribute names.
  public PictureBindingModel clickListener(View.OnClickListener clickListener) {
    setClickListener(clickListener);
    return this;
  }

  public PictureBindingModel id(CharSequence key) {
    setKey(key);
    return this;
  }

  public PictureBindingModel imageUrl(String string) {
    setImageUrl(string);
    return this;
  }
}
