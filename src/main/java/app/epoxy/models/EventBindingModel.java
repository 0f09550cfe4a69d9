/*
 * Describes a list row that shows one event in item_event with a click listener. Screens set the
 * event and the listener through the chained event and clickListener calls. Epoxy then binds both
 * into the layout: all at once on a first bind, or only the changed ones when the previous model
 * was also an EventBindingModel. equals and hashCode compare the event by value and the listener
 * by presence only.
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
import com.ralsafen.android.domain.entity.Event;

public class EventBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel {

  public View.OnClickListener clickListener;

  /**
   * Rebinding and equality both depend on Event.equals and Event.hashCode; a changed event that
   * still compares equal is not rebound.
   */
  public Event event;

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
    // The listener is set first, then the event; a layout without the listener variable throws
    // before the event is set.
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(9, event)) {
      throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model falls back to setting both variables.
    if (!(previousModel instanceof EventBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }

    EventBindingModel that = (EventBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    // Null-safe value check: the event is pushed when exactly one side is null, or when both are
    // set and unequal.
    if ((event != null ? !event.equals(that.event) : that.event != null)) {
      binding.setVariable(9, event);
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
    result = 31 * result + (clickListener != null ? 1 : 0);
    // With no listener and a null event, every step adds zero, so the result is the base hash
    // times 31⁶, with int overflow.
    result = 31 * result + (event != null ? event.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_event;
  }

  @Override
  public String toString() {
    return "EventBindingModel_{"
        + "clickListener=" + clickListener
        + ", event=" + event
        + "}" + super.toString();
  }

  // Builder calls of the screens (HomeFragment's carousels), named after the attributes.
  @Override
  public EventBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  public EventBindingModel event(Event event) {
    // Runs before the assignment, so a model already held by a controller is rejected before its
    // event changes.
    onMutation();
    this.event = event;
    return this;
  }

  public EventBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
}
