/*
 * Describes a list row for the item_establishment_full layout: an establishment, a location, and
 * both a click and a long-click listener. Fields are set through the setX methods of
 * EstablishmentFullBindingModelBuilder or through the shorter attribute-named calls, which only
 * delegate to them, so both paths run the same mutation check. On bind Epoxy pushes all four
 * values into the layout, or only the changed ones when the previous model was of this class.
 * equals and hashCode treat both listeners by presence only, matching what the partial rebind
 * compares.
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

public class EstablishmentFullBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel,
        EstablishmentFullBindingModelBuilder {

  /**
   * Bound under id 28 next to clickListener; as with it, only whether it is null matters to
   * equals, hashCode and rebinding.
   */
  public View.OnLongClickListener onLongClickListener;

  public View.OnClickListener clickListener;

  public Establishment establishment;

  public Location location;

  @Override
  public EstablishmentFullBindingModelBuilder setOnLongClickListener(
      View.OnLongClickListener onLongClickListener) {
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  @Override
  public EstablishmentFullBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public EstablishmentFullBindingModelBuilder setEstablishment(Establishment establishment) {
    onMutation();
    this.establishment = establishment;
    return this;
  }

  @Override
  public EstablishmentFullBindingModelBuilder setLocation(Location location) {
    onMutation();
    this.location = location;
    return this;
  }

  @Override
  public EstablishmentFullBindingModelBuilder setId(CharSequence key) {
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
    // Checks run in the order long-click, click, establishment, location. The first variable the
    // layout lacks throws, so the values after it are not set on that bind.
    if (!binding.setVariable(28, onLongClickListener)) {
      throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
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
    // Any previous model that is not of this class, including a plain EstablishmentBindingModel or
    // null, falls back to the full bind.
    if (!(previousModel instanceof EstablishmentFullBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }

    EstablishmentFullBindingModel that = (EstablishmentFullBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      binding.setVariable(28, onLongClickListener);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    // Null-safe: the establishment is pushed only when it differs by equals or exactly one side is
    // null, so a freshly loaded but equal Establishment is not rebound.
    if ((establishment != null ? !establishment.equals(that.establishment) : that.establishment != null)) {
      binding.setVariable(8, establishment);
    }
    if ((location != null ? !location.equals(that.location) : that.location != null)) {
      binding.setVariable(26, location);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EstablishmentFullBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EstablishmentFullBindingModel that = (EstablishmentFullBindingModel) o;
    if ((onLongClickListener == null) != (that.onLongClickListener == null)) {
      return false;
    }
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
    // Each listener adds 1 or 0. With establishment and location null, a model holding both
    // listeners hashes 31³ + 31² = 30752 more than one holding neither.
    result = 31 * result + (onLongClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (establishment != null ? establishment.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_establishment_full;
  }

  @Override
  public String toString() {
    return "EstablishmentFullBindingModel_{"
        + "onLongClickListener=" + onLongClickListener
        + ", clickListener=" + clickListener
        + ", establishment=" + establishment
        + ", location=" + location
        + "}" + super.toString();
  }

  // The Kotlin builders and the screens call the attribute names.
  public EstablishmentFullBindingModel onLongClickListener(View.OnLongClickListener onLongClickListener) {
    // Stores the value through setOnLongClickListener, so the mutation check runs exactly once,
    // and returns this class for chaining.
    setOnLongClickListener(onLongClickListener);
    return this;
  }

  public EstablishmentFullBindingModel clickListener(View.OnClickListener clickListener) {
    setClickListener(clickListener);
    return this;
  }

  public EstablishmentFullBindingModel establishment(Establishment establishment) {
    setEstablishment(establishment);
    return this;
  }

  public EstablishmentFullBindingModel location(Location location) {
    setLocation(location);
    return this;
  }

  /**
   * Same effect as setId; this overload only narrows the return type to the concrete class.
   */
  public EstablishmentFullBindingModel id(CharSequence key) {
    setId(key);
    return this;
  }
}
