/*
 * Epoxy list item for item_removable_date that shows a Date with a remove button, binding the date
 * and the remove listener into the layout. Setters run onMutation before writing, the model is
 * added to a controller, and Epoxy then binds every variable or only those changed since the model
 * last bound to the view. The date is compared with Date.equals, and the listener only by whether
 * it is present. The model id is built from numbers rather than text.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.ralsafen.android.R;

import java.util.Date;
import java.util.Objects;

public class RemovableDateBindingModel extends DataBindingEpoxyModel
	implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RemovableDateModelBuilder {

	/**
	 * Only its presence counts for equality, hashing and partial rebinds. Supplying a new non-null
	 * listener alone does not change how this model compares.
	 */
	@Nullable
	public View.OnClickListener removeClickListener;

	/**
	 * Compared with Date.equals, which compares the millisecond time, so two distinct Date objects
	 * for the same instant count as equal and cause no rebind.
	 */
	@Nullable
	public Date date;

	@Override
	public int getDefaultLayout() {
		return R.layout.item_removable_date;
	}

	public RemovableDateModelBuilder setRemoveClickListener(@Nullable View.OnClickListener listener) {
		// The mutation check must come before the field changes.
		onMutation();
		this.removeClickListener = listener;
		return this;
	}

	public RemovableDateModelBuilder setDate(@Nullable Date date) {
		// Same guard as the listener setter; the date is kept as the given object.
		onMutation();
		this.date = date;
		return this;
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
		super.unbind(object);
	}

	@Override
	public void handlePostBind(@NonNull DataBindingEpoxyModel.DataBindingHolder object, int position) {
		// Fails if the date or the listener was changed while the bind was running.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	public RemovableDateModelBuilder setNumbers(@Nullable Number[] numbers) {
		// Epoxy builds the model id from the given numbers, so the same numbers in the same order
		// give the same id.
		super.id(numbers);
		return this;
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// setVariable returns false when the layout declares no such variable. Since the listener
		// is set first, a layout missing it throws before the date is tried.
		if (!dataBinding.setVariable(31, this.removeClickListener)) {
			throw new IllegalStateException("The attribute removeClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(6, this.date)) {
			throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> modelToBindTo) {
		// A previous model of another type cannot be diffed, so a full bind is done.
		if (!(modelToBindTo instanceof RemovableDateBindingModel)) {
			this.setDataBindingVariables(dataBinding);
			return;
		}
		RemovableDateBindingModel bindingModel = (RemovableDateBindingModel) modelToBindTo;
		// The listener is pushed only when exactly one of the two models has one.
		if ((this.removeClickListener == null) != (bindingModel.removeClickListener == null)) {
			dataBinding.setVariable(31, this.removeClickListener);
		}
		Date date = this.date;
		Date d = bindingModel.date;
		// Null-safe: rebinds when only one side has a date, or when both have dates whose times
		// differ. Example: the same instant in two Date objects gives no rebind.
		if (date != null ? !date.equals(d) : d != null) {
			dataBinding.setVariable(6, this.date);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Adds the debug state record after the superclass has registered the model, so the bind
		// checks can compare later.
		addWithDebugValidation(controller);
	}

	@Override
	public EpoxyModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof RemovableDateBindingModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		RemovableDateBindingModel that = (RemovableDateBindingModel) object;
		Objects.requireNonNull(that);
		if ((this.removeClickListener == null) != (that.removeClickListener == null)) {
			return false;
		}
		Date date = this.date;
		Date d = that.date;
		// Uses the same comparison as the partial rebind, so equals and the diff agree on what
		// counts as a date change.
		if (date != null ? !date.equals(d) : d != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int rst = super.hashCode();
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + (this.removeClickListener != null ? 1 : 0);
		// Example: base hash h, a listener present and a date hashing to d gives 31 * (31^5 * h +
		// 1) + d.
		rst = 31 * rst + (this.date != null ? this.date.hashCode() : 0);
		return rst;
	}

	@Override
	public String toString() {
		return "RemovableDateBindingModel_{" +
			"removeClickListener=" + this.removeClickListener +
			", date=" + this.date +
			"}" + super.toString();
	}

	// The Kotlin builders and the screens call the attribute names.
	public RemovableDateBindingModel removeClickListener(@Nullable View.OnClickListener listener) {
		// Delegates so this attribute-named call runs onMutation through the setter.
		setRemoveClickListener(listener);
		return this;
	}

	public RemovableDateBindingModel date(@Nullable Date date) {
		setDate(date);
		return this;
	}

	public RemovableDateBindingModel id(@Nullable Number... numbers) {
		// The varargs become the array that setNumbers passes on to Epoxy's numeric id.
		setNumbers(numbers);
		return this;
	}
}
