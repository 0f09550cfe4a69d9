/*
 * Describes a list row that shows one establishment in item_establishment, together with a device
 * location and a click listener. Screens set the three fields through the chained establishment,
 * location and clickListener calls before the model is added to a controller. Epoxy then pushes
 * them into the layout's data-binding variables: all of them on a first bind, or only the ones
 * that differ on a rebind from a model of this class. equals and hashCode treat the listener by
 * presence only, so swapping one listener for another does not count as a change.
 */
package app.epoxy.models;

import android.location.Location;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public class EstablishmentBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel {

  /**
   * Public and read by both bind paths and by equals, hashCode and toString; set it through
   * clickListener so the mutation check runs first.
   */
  public View.OnClickListener clickListener;

  public Establishment establishment;

  public Location location;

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
    // setVariable returns false when the inflated layout declares no variable with that id. A
    // layout missing any of the three variables therefore throws on a full bind instead of showing
    // stale data, and the first missing one stops the later ones from being set.
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, establishment)) {
      throw new IllegalStateException("The attribute establishment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(26, location)) {
      throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model or one of another class gives nothing to compare against, so every
    // variable is set as on a first bind.
    if (!(previousModel instanceof EstablishmentBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }

    EstablishmentBindingModel that = (EstablishmentBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    // Null-safe comparison: null against null skips the update, while null against a value or two
    // unequal values rebinds. A new Establishment object that is equal to the old one is not
    // pushed again.
    if ((establishment != null ? !establishment.equals(that.establishment) : that.establishment != null)) {
      binding.setVariable(8, establishment);
    }
    // Same rule for location, using Location.equals.
    if ((location != null ? !location.equals(that.location) : that.location != null)) {
      binding.setVariable(26, location);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EstablishmentBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EstablishmentBindingModel that = (EstablishmentBindingModel) o;
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((establishment != null ? !establishment.equals(that.establishment) : that.establishment != null)) {
      return false;
    }
    if ((location != null ? !location.equals(that.location) : that.location != null)) {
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
    // A listener adds 1 or 0 so the hash agrees with equals. With establishment and location both
    // null, having a listener adds 31², that is 961, compared with having none.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (establishment != null ? establishment.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_establishment;
  }

  @Override
  public String toString() {
    return "EstablishmentBindingModel_{"
        + "clickListener=" + clickListener
        + ", establishment=" + establishment
        + ", location=" + location
        + "}" + super.toString();
  }

  // Builder calls of the screens (HomeFragment's carousels), named after the attributes.
  @Override
  public EstablishmentBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  public EstablishmentBindingModel establishment(Establishment establishment) {
    // onMutation runs before the write, so Epoxy can reject a change to a model a controller
    // already holds before the field is overwritten.
    onMutation();
    this.establishment = establishment;
    return this;
  }

  public EstablishmentBindingModel location(Location location) {
    onMutation();
    this.location = location;
    return this;
  }

  public EstablishmentBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
}
