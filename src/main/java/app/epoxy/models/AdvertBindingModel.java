/*
 * Epoxy list item for item_advert that binds a click listener and an Advert entity into the
 * layout. Screens configure it with the chained id, advert and clickListener calls and add it to a
 * controller. Epoxy then binds it either fully or by diffing against the model last shown in the
 * same view. The advert counts in equality and hashing through its own equals and hashCode, while
 * the listener counts only by presence. So a new advert value triggers a rebind, but a new
 * listener instance on its own does not.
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
import com.ralsafen.android.domain.entity.Advert;

import java.util.Objects;

public class AdvertBindingModel extends DataBindingEpoxyModel
	implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

	@Nullable
	public View.OnClickListener clickListener;

	/**
	 * Compared with Advert.equals both when diffing and in equals, so that class's equality
	 * decides whether a changed advert is bound again.
	 */
	@Nullable
	public Advert advert;

	@Override
	public int getDefaultLayout() {
		return R.layout.item_advert;
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
		super.unbind(object);
	}

	@Override
	public void handlePostBind(@NonNull DataBindingEpoxyModel.DataBindingHolder object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// Both variables must exist in the layout. The listener is set first, so a layout without
		// it fails before the advert is tried.
		if (!dataBinding.setVariable(5, this.clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(1, this.advert)) {
			throw new IllegalStateException("The attribute advert was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> modelToBindTo) {
		if (!(modelToBindTo instanceof AdvertBindingModel)) {
			this.setDataBindingVariables(dataBinding);
			return;
		}
		AdvertBindingModel bindingModel = (AdvertBindingModel) modelToBindTo;
		// Presence-only check: the listener is set again only when one model has it and the other
		// does not.
		if ((this.clickListener == null) != (bindingModel.clickListener == null)) {
			dataBinding.setVariable(5, this.clickListener);
		}
		Advert advert = this.advert;
		Advert a = bindingModel.advert;
		// Null-safe comparison: it rebinds when exactly one side is null or when Advert.equals
		// reports a difference. Example: previous advert null, new advert non-null, so the
		// variable is set; both null, so nothing happens.
		if (advert != null ? !advert.equals(a) : a != null) {
			dataBinding.setVariable(1, this.advert);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Registers the state that handlePreBind and handlePostBind later compare against, so it
		// runs after the superclass has added the model.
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
		if (!(object instanceof AdvertBindingModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		AdvertBindingModel that = (AdvertBindingModel) object;
		Objects.requireNonNull(that);
		if ((this.clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		Advert advert = this.advert;
		Advert a = that.advert;
		if (advert != null ? !advert.equals(a) : a != null) {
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
		rst = 31 * rst + (this.clickListener != null ? 1 : 0);
		// The advert's hash is folded in last. Example: base hash h, a listener present and an
		// advert hashing to a gives 31 * (31^5 * h + 1) + a.
		rst = 31 * rst + (this.advert != null ? this.advert.hashCode() : 0);
		return rst;
	}

	@Override
	public String toString() {
		return "AdvertBindingModel_{" +
			"clickListener=" + this.clickListener +
			", advert=" + this.advert +
			"}" + super.toString();
	}

	// Builder calls of the screens (HomeFragment's carousels), named after the attributes.
	@Override
	public AdvertBindingModel id(CharSequence id) {
		// Narrows the return type so a chain can go on with advert and clickListener.
		super.id(id);
		return this;
	}

	public AdvertBindingModel advert(Advert advert) {
		// onMutation comes before the assignment so that a change made after the model was added
		// is caught.
		onMutation();
		this.advert = advert;
		return this;
	}

	public AdvertBindingModel clickListener(View.OnClickListener clickListener) {
		// Same mutation guard as advert. Only the presence of the listener will ever reach
		// equality or the partial rebind.
		onMutation();
		this.clickListener = clickListener;
		return this;
	}
}
