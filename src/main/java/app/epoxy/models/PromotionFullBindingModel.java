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
import com.ralsafen.android.domain.entity.Promotion;

import java.util.Objects;

/**
 * Row model for item_promotion_full, binding two listeners and a promotion into the layout.
 */
public class PromotionFullBindingModel extends k_2
	implements z_2<k_2.a_2>, PromotionFullModelBuilder {

	@Nullable
	public View.OnLongClickListener onLongClickListener;

	@Nullable
	public View.OnClickListener clickListener;

	@Nullable
	public Promotion promotion;

	@Override
	public int i() {
		return R.layout.item_promotion_full;
	}

	public PromotionFullModelBuilder setOnLongClickListener(@Nullable View.OnLongClickListener listener) {
		// Every setter calls q() before assigning and returns this for chaining.
		q();
		this.onLongClickListener = listener;
		return this;
	}

	public PromotionFullModelBuilder setClickListener(@Nullable View.OnClickListener listener) {
		q();
		this.clickListener = listener;
		return this;
	}

	public PromotionFullModelBuilder setPromotion(@Nullable Promotion promotion) {
		q();
		this.promotion = promotion;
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

	public PromotionFullModelBuilder setIdentifier(@Nullable CharSequence charSequence) {
		m(charSequence);
		return this;
	}

	@Override
	public void A(ViewDataBinding dataBinding) {
		// Variable ids 28, 5 and 30 must exist in the layout for these three fields. A false
		// result throws IllegalStateException naming the attribute.
		if (!dataBinding.t(28, this.onLongClickListener)) {
			throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.t(5, this.clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.t(30, this.promotion)) {
			throw new IllegalStateException("The attribute promotion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void B(ViewDataBinding dataBinding, v_2 modelToBindTo) {
		// Against a model of another type there is nothing to diff, so every field is bound.
		if (!(modelToBindTo instanceof PromotionFullBindingModel)) {
			this.A(dataBinding);
			return;
		}
		PromotionFullBindingModel bindingModel = (PromotionFullBindingModel) modelToBindTo;
		// A listener is rebound only when it appears or disappears. A different non-null listener
		// is not pushed, which matches equals and hashCode.
		if ((this.onLongClickListener == null) != (bindingModel.onLongClickListener == null)) {
			dataBinding.t(28, this.onLongClickListener);
		}
		if ((this.clickListener == null) != (bindingModel.clickListener == null)) {
			dataBinding.t(5, this.clickListener);
		}
		Promotion promotion = this.promotion;
		Promotion p = bindingModel.promotion;
		// The promotion is rebound when equals differs, with two nulls counting as equal.
		if (promotion != null ? !promotion.equals(p) : p != null) {
			dataBinding.t(30, this.promotion);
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
		if (!(object instanceof PromotionFullBindingModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		PromotionFullBindingModel that = (PromotionFullBindingModel) object;
		Objects.requireNonNull(that);
		if ((this.onLongClickListener == null) != (that.onLongClickListener == null)) {
			return false;
		}
		if ((this.clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		Promotion promotion = this.promotion;
		Promotion p = that.promotion;
		if (promotion != null ? !promotion.equals(p) : p != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Must stay consistent with equals, so listeners add only 1 or 0. Example: both listeners
		// set and no promotion, the last three steps add 1, 1 and 0.
		int rst = super.hashCode();
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + (this.onLongClickListener != null ? 1 : 0);
		rst = 31 * rst + (this.clickListener != null ? 1 : 0);
		rst = 31 * rst + (this.promotion != null ? this.promotion.hashCode() : 0);
		return rst;
	}

	@Override
	public String toString() {
		return "PromotionFullBindingModel_{" +
			"onLongClickListener=" + this.onLongClickListener +
			", clickListener=" + this.clickListener +
			", promotion=" + this.promotion +
			"}" + super.toString();
	}

}
