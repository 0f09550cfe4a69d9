/*
 * Holds the data for one full event row in an Epoxy list and writes it into the item_event_full
 * layout through data binding. Chained setters fill the model before a controller adds it. Epoxy
 * then binds every value, or, when an older model of this type held the row, rebinds only the
 * values that changed. equals and hashCode decide what counts as a change, and the hash also backs
 * the checks that fail when the model is edited after adding.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

public class EventFullBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, EventFullBindingModelBuilder {
  public View.OnLongClickListener onLongClickListener;

  public View.OnClickListener clickListener;

  public Event event;

  public EventFullBindingModelBuilder setOnLongClickListener(
      View.OnLongClickListener onLongClickListener) {
    // onMutation runs before the write in each field setter so Epoxy can reject a change made once
    // the model is in a controller.
    onMutation();
    this.onLongClickListener = onLongClickListener;
    return this;
  }

  public EventFullBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public EventFullBindingModelBuilder setEvent(Event event) {
    onMutation();
    this.event = event;
    return this;
  }

  public EventFullBindingModelBuilder setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    // Runs after binding and compares the current hash with the one recorded when the model was
    // added, so a field changed during the bind fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object dataBinding,
      int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and its state recorded second, and the pre and post bind checks
    // compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable for the id, and that becomes
    // an exception. Values are set in order, so a failure on a later one leaves the earlier ones
    // already set.
    if (!dataBinding.setVariable(28, onLongClickListener)) {
      throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(9, event)) {
      throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel
      ) {
    // instanceof is false for null or another model type, which leaves nothing to diff against, so
    // every variable is rebound.
    if (!(previousModel instanceof EventFullBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    EventFullBindingModel that = ((EventFullBindingModel) previousModel);
    // Listeners count only by nullness. Replacing one non-null listener with another skips this
    // call, so the view keeps the listener it already holds.
    if (((this.onLongClickListener == null) != (that.onLongClickListener == null))) {
      dataBinding.setVariable(28, onLongClickListener);
    }
    if (((this.clickListener == null) != (that.clickListener == null))) {
      dataBinding.setVariable(5, clickListener);
    }
    // event uses equals, so a new Event equal to the old one is not rebound, while null against
    // non-null always is.
    if (event != null ? !event.equals(that.event) : that.event != null) {
      dataBinding.setVariable(9, event);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventFullBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventFullBindingModel that = (EventFullBindingModel) o;
    if (((onLongClickListener == null) != (that.onLongClickListener == null))) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (event != null ? !event.equals(that.event) : that.event != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A present listener adds 1 and a missing one adds 0, so swapping one non-null listener for
    // another changes neither equals nor the hash and never trips the added-state checks.
    result = 31 * result + (onLongClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (event != null ? event.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    // The layout must declare a data variable for each of the three ids set above, or the full
    // bind throws.
    return R.layout.item_event_full;
  }

  @Override
  public String toString() {
    return "EventFullBindingModel_{"
        + "onLongClickListener=" + onLongClickListener
        + ", clickListener=" + clickListener
        + ", event=" + event
        + "}"
        + super.toString();
  }

  // The Kotlin builders and the screens call the attribute names.
  public EventFullBindingModel onLongClickListener(View.OnLongClickListener onLongClickListener) {
    // Each shortcut forwards to its setter, so onMutation still runs, but it returns the concrete
    // class instead of the builder interface so a chain keeps every method.
    setOnLongClickListener(onLongClickListener);
    return this;
  }

  public EventFullBindingModel clickListener(View.OnClickListener clickListener) {
    setClickListener(clickListener);
    return this;
  }

  public EventFullBindingModel event(Event event) {
    setEvent(event);
    return this;
  }

  public EventFullBindingModel id(CharSequence id) {
    setId(id);
    return this;
  }
}
