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

import java.util.Objects;

/**
 * Row model for item_add_picture, binding one click listener as variable 5.
 */
public class AddPictureBindingModel extends k_2
	implements z_2<k_2.a_2>, AddPictureModelBuilder {

	@Nullable
	public View.OnClickListener clickListener;

	@Override
	public int i() {
		return R.layout.item_add_picture;
	}

	public AddPictureModelBuilder setClickListener(@Nullable View.OnClickListener listener) {
		// q() is called before the field changes. The setter returns this for chaining.
		q();
		this.clickListener = listener;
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

	public AddPictureModelBuilder setIdentifier(@Nullable CharSequence charSequence) {
		m(charSequence);
		return this;
	}

	@Override
	public void A(ViewDataBinding dataBinding) {
		// The layout must declare variable 5. Otherwise binding throws IllegalStateException.
		if (!dataBinding.t(5, this.clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void B(ViewDataBinding dataBinding, v_2 modelToBindTo) {
		// Against a model of another type there is nothing to diff, so the full bind runs.
		if (!(modelToBindTo instanceof AddPictureBindingModel)) {
			this.A(dataBinding);
			return;
		}
		AddPictureBindingModel bindingModel = (AddPictureBindingModel) modelToBindTo;
		// Rebinds only when the listener appears or disappears. Swapping one non-null listener for
		// another pushes nothing.
		if ((this.clickListener == null) != (bindingModel.clickListener == null)) {
			dataBinding.t(5, this.clickListener);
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
		if (!(object instanceof AddPictureBindingModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		AddPictureBindingModel that = (AddPictureBindingModel) object;
		Objects.requireNonNull(that);
		if ((this.clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Presence-only hashing keeps hashCode consistent with equals. With a listener set, the
		// last step adds 1.
		int rst = super.hashCode();
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + (this.clickListener != null ? 1 : 0);
		return rst;
	}

	@Override
	public String toString() {
		return "AddPictureBindingModel_{" +
			"clickListener=" + this.clickListener +
			"}" + super.toString();
	}

}
