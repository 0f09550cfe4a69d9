package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

/**
 * Binds an Event and a click listener into R.layout.item_event. Fields are public and there are no
 * setters.
 */
public class EventBindingModel
    extends com.airbnb.epoxy.k_2
    implements com.airbnb.epoxy.z_2 {

  public View.OnClickListener clickListener;

  public Event event;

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
    // Ids 5 and 9 must match those in B. A false result throws with the attribute name, and event
    // is not bound if clickListener fails.
    if (!binding.t(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.t(9, event)) {
      throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void B(ViewDataBinding binding, com.airbnb.epoxy.v_2 previousModel) {
    // A previous model of another type leaves nothing to diff, so both variables are bound in
    // full.
    if (!(previousModel instanceof EventBindingModel)) {
      A(binding);
      return;
    }

    EventBindingModel that = (EventBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      // A different non-null listener does not trigger this call.
      binding.t(5, clickListener);
    }
    if ((event != null ? !event.equals(that.event) : that.event != null)) {
      binding.t(9, event);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EventBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventBindingModel that = (EventBindingModel) o;
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((event != null ? !event.equals(that.event) : that.event != null)) {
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
    // The presence-only listener term matches equals. With event null, a listener set and
    // super.hashCode() of h, the result is h * 31^6 + 31.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (event != null ? event.hashCode() : 0);
    return result;
  }

  @Override
  public int i() {
    return R.layout.item_event;
  }

  @Override
  public String toString() {
    return "EventBindingModel_{"
        + "clickListener=" + clickListener
        + ", event=" + event
        + "}" + super.toString();
  }
}
