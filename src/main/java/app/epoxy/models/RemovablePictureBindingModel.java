/*
 * Describes a data-bound list item for item_removable_picture that shows an image from a URL
 * string and takes a listener for its remove action. Setters report each change to the base model,
 * and addTo records the state that the pre-bind and post-bind hooks compare against. A full bind
 * checks that the layout declares both variables; a diffed bind against the previous model of this
 * class updates only the URL or listener that changed. equals and hashCode treat the URL by value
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
import com.ralsafen.android.R;

public class RemovablePictureBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RemovablePictureBindingModelBuilder {

  public String imageUrl;

  public View.OnClickListener removeClickListener;

  @Override
  public RemovablePictureBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  public RemovablePictureBindingModel imageUrl(String imageUrl) {
    // Reports the mutation before storing it; the value is not checked, so null is accepted and
    // passed to the layout as is.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public RemovablePictureBindingModel removeClickListener(View.OnClickListener removeClickListener) {
    onMutation();
    this.removeClickListener = removeClickListener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Catches a field that changed while the bind was running.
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
    // Records state only after the base class has added the model.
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
    // If the layout lacks a variable with this id, setVariable returns false and the bind fails
    // loudly.
    if (!binding.setVariable(17, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(31, removeClickListener)) {
      throw new IllegalStateException("The attribute removeClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so both variables
    // are set with checks.
    if (!(previousModel instanceof RemovablePictureBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RemovablePictureBindingModel that = (RemovablePictureBindingModel) previousModel;
    // The URL is compared with String.equals, so an equal string passed as a different object
    // causes no rebind.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(17, imageUrl);
    }
    // The listener is rebound only when it appears or disappears, not when one non-null listener
    // replaces another.
    if ((removeClickListener == null) != (that.removeClickListener == null)) {
      binding.setVariable(31, removeClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RemovablePictureBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RemovablePictureBindingModel that = (RemovablePictureBindingModel) o;
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    // Equality ends with the presence of a listener, not with which listener it is.
    return (removeClickListener == null) == (that.removeClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    // The listener flag is added after the URL hash, so with super.hashCode() of 0, a null URL and
    // a listener set, the result works out to 1.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31
        + (removeClickListener != null ? 1 : 0);
  }

  @Override
  public int getDefaultLayout() {
    // The layout named here must declare both imageUrl and removeClickListener variables.
    return R.layout.item_removable_picture;
  }

  @Override
  public String toString() {
    return "RemovablePictureBindingModel_{imageUrl=" + imageUrl
        + ", removeClickListener=" + removeClickListener + "}" + super.toString();
  }

}
