package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;
import com.airbnb.epoxy.z_2;
import com.ralsafen.android.R;

import java.util.Date;
import java.util.Objects;

/**
 * Row model for item_removable_date, binding a remove listener and a date.
 */
public class RemovableDateBindingModel extends k_2
	implements z_2<k_2.a_2>, RemovableDateModelBuilder {

	@Nullable
	public View.OnClickListener removeClickListener;

	@Nullable
	public Date date;

	@Override
	public int i() {
		return R.layout.item_removable_date;
	}

	public RemovableDateModelBuilder setRemoveClickListener(@Nullable View.OnClickListener listener) {
		q();
		this.removeClickListener = listener;
		return this;
	}

	public RemovableDateModelBuilder setDate(@Nullable Date date) {
		// The Date is stored by reference. Mutating it later changes what equals, hashCode and
		// rebinding see.
		q();
		this.date = date;
		return this;
	}

	@Override
	public void t(Object object) {
		super.C((k_2.a_2) object);
	}

	@Override
	public void t(t_2 holder) {
		super.C((k_2.a_2) holder);
	}

	@Override
	public void a(@NonNull k_2.a_2 object, int position) {
		u("The model was changed during the bind call.", position);
	}

	@Override
	public void b(y_2 viewHolder, k_2.a_2 object, int position) {
		u("The model was changed between being added to the controller and being bound.", position);
	}

	public RemovableDateModelBuilder setNumbers(@Nullable Number[] numbers) {
		n(numbers);
		return this;
	}

	@Override
	public void A(ViewDataBinding dataBinding) {
		// The layout must declare variables 31 and 6. A missing one throws IllegalStateException
		// naming the attribute.
		if (!dataBinding.t(31, this.removeClickListener)) {
			throw new IllegalStateException("The attribute removeClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.t(6, this.date)) {
			throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void B(ViewDataBinding dataBinding, v_2 modelToBindTo) {
		// Against a model of another type there is nothing to diff, so every field is bound.
		if (!(modelToBindTo instanceof RemovableDateBindingModel)) {
			this.A(dataBinding);
			return;
		}
		RemovableDateBindingModel bindingModel = (RemovableDateBindingModel) modelToBindTo;
		// The listener is rebound only when it appears or disappears. A different non-null
		// listener is not pushed.
		if ((this.removeClickListener == null) != (bindingModel.removeClickListener == null)) {
			dataBinding.t(31, this.removeClickListener);
		}
		Date date = this.date;
		Date d = bindingModel.date;
		// Date.equals compares millisecond instants, so an equal instant in a new object is not
		// rebound. Two nulls count as equal.
		if (date != null ? !date.equals(d) : d != null) {
			dataBinding.t(6, this.date);
		}
	}

	@Override
	public void c(q_2 controller) {
		controller.addInternal(this);
		d(controller);
	}

	@Override
	public v_2 l(long id) {
		super.l(id);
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
		if (date != null ? !date.equals(d) : d != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Date.hashCode derives from the millisecond value, so equal dates hash alike. The
		// listener adds only 1 or 0.
		int rst = super.hashCode();
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + (this.removeClickListener != null ? 1 : 0);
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

}
