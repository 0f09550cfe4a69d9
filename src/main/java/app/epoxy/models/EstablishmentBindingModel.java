package app.epoxy.models;

import android.location.Location;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

/**
 * Binds an Establishment, a Location and a click listener into R.layout.item_establishment. Fields
 * are public with no setters, so writes skip the q() call the builder models make.
 */
public class EstablishmentBindingModel
    extends com.airbnb.epoxy.k_2
    implements com.airbnb.epoxy.z_2 {

  public View.OnClickListener clickListener;

  public Establishment establishment;

  public Location location;

  @Override
  public void a(Object viewHolder,
      int position) {
    u("The model was changed during the bind call.", position);
  }

  @Override
  public void b(com.airbnb.epoxy.y_2 holder,
      Object dataBinding, int position) {
    u("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void c(com.airbnb.epoxy.q_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public com.airbnb.epoxy.v_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void t(Object object) {
    super.C((com.airbnb.epoxy.k_2.a_2) object);
  }

  @Override
  public void t(com.airbnb.epoxy.t_2 epoxyHolder) {
    super.C((com.airbnb.epoxy.k_2.a_2) epoxyHolder);
  }

  @Override
  public void A(ViewDataBinding binding) {
    // Each id here (5, 8, 26) must be the one B uses for the same field. A false result throws
    // with the attribute name, and later variables are not bound.
    if (!binding.t(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.t(8, establishment)) {
      throw new IllegalStateException("The attribute establishment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.t(26, location)) {
      throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void B(ViewDataBinding binding, com.airbnb.epoxy.v_2 previousModel) {
    // Another model type leaves nothing to diff, so all three variables are bound again.
    if (!(previousModel instanceof EstablishmentBindingModel)) {
      A(binding);
      return;
    }

    EstablishmentBindingModel that = (EstablishmentBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.t(5, clickListener);
    }
    // Only values that differ from the previous model are pushed, and two nulls count as equal.
    if ((establishment != null ? !establishment.equals(that.establishment) : that.establishment != null)) {
      binding.t(8, establishment);
    }
    if ((location != null ? !location.equals(that.location) : that.location != null)) {
      binding.t(26, location);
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
    // The listener adds only 1 or 0, so equal models hash alike even when their listener instances
    // differ.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (establishment != null ? establishment.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    return result;
  }

  @Override
  public int i() {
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
}
