/*
 * Epoxy list item for item_promotion_full that binds three values into its layout: a long-click
 * listener, a click listener and a Promotion. Values arrive through the builder setters or their
 * attribute-named wrappers, each of which runs onMutation before writing. After the model is added
 * to a controller, Epoxy binds either every variable or only those that differ from the model
 * previously bound to the view. The two listeners matter to equality, hashing and partial rebinds
 * only by whether they are null, while the promotion is compared with its own equals.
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
import com.ralsafen.android.domain.entity.Promotion;

import java.util.Objects;

public class PromotionFullBindingModel extends DataBindingEpoxyModel
	implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PromotionFullModelBuilder {

	/**
	 * Counted only by presence, like clickListener. Swapping one non-null long-click handler for
	 * another changes neither equals nor hashCode.
	 */
	@Nullable
	public View.OnLongClickListener onLongClickListener;

	@Nullable
	public View.OnClickListener clickListener;

	/**
	 * The only field compared by value, so Promotion.equals and Promotion.hashCode decide when the
	 * item is rebound.
	 */
	@Nullable
	public Promotion promotion;

	@Override
	public int getDefaultLayout() {
		return R.layout.item_promotion_full;
	}

	public PromotionFullModelBuilder setOnLongClickListener(@Nullable View.OnLongClickListener listener) {
		// Must come first so Epoxy can tell when the model is mutated after being added.
		onMutation();
		this.onLongClickListener = listener;
		return this;
	}

	public PromotionFullModelBuilder setClickListener(@Nullable View.OnClickListener listener) {
		onMutation();
		this.clickListener = listener;
		return this;
	}

	public PromotionFullModelBuilder setPromotion(@Nullable Promotion promotion) {
		onMutation();
		this.promotion = promotion;
		return this;
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
		super.unbind(object);
	}

	@Override
	public void handlePostBind(@NonNull DataBindingEpoxyModel.DataBindingHolder object, int position) {
		// Fails if anything called during the bind changed one of the three fields.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	public PromotionFullModelBuilder setIdentifier(@Nullable CharSequence charSequence) {
		// Epoxy derives the model id from this text; two promotions given the same text get the
		// same id.
		super.id(charSequence);
		return this;
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// The variables are set in declaration order. The first one missing from the layout
		// throws, and the ones after it are left unset.
		if (!dataBinding.setVariable(28, this.onLongClickListener)) {
			throw new IllegalStateException("The attribute onLongClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(5, this.clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!dataBinding.setVariable(30, this.promotion)) {
			throw new IllegalStateException("The attribute promotion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> modelToBindTo) {
		// Without a previous model of this exact type there is nothing to diff, so the full bind
		// runs.
		if (!(modelToBindTo instanceof PromotionFullBindingModel)) {
			this.setDataBindingVariables(dataBinding);
			return;
		}
		PromotionFullBindingModel bindingModel = (PromotionFullBindingModel) modelToBindTo;
		// Each listener is set again only if its presence differs between the two models. A
		// different non-null instance is not pushed.
		if ((this.onLongClickListener == null) != (bindingModel.onLongClickListener == null)) {
			dataBinding.setVariable(28, this.onLongClickListener);
		}
		if ((this.clickListener == null) != (bindingModel.clickListener == null)) {
			dataBinding.setVariable(5, this.clickListener);
		}
		Promotion promotion = this.promotion;
		Promotion p = bindingModel.promotion;
		// Rebinds when one promotion is null and the other is not, or when both exist and
		// Promotion.equals is false.
		if (promotion != null ? !promotion.equals(p) : p != null) {
			dataBinding.setVariable(30, this.promotion);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Runs after registration so the later bind checks have a baseline state.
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
		if (!(object instanceof PromotionFullBindingModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		PromotionFullBindingModel that = (PromotionFullBindingModel) object;
		Objects.requireNonNull(that);
		// The listener checks mirror the partial rebind, so two models that differ only in
		// listener instances count as equal and Epoxy keeps the bound view.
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
		int rst = super.hashCode();
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + (this.onLongClickListener != null ? 1 : 0);
		rst = 31 * rst + (this.clickListener != null ? 1 : 0);
		// Example: base hash h, both listeners present and a promotion hashing to p gives 31 * (31
		// * (31^5 * h + 1) + 1) + p.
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

	// The Kotlin builders and the screens call the attribute names.
	public PromotionFullBindingModel onLongClickListener(@Nullable View.OnLongClickListener listener) {
		// Routes through the setter so the onMutation guard applies here too.
		setOnLongClickListener(listener);
		return this;
	}

	public PromotionFullBindingModel clickListener(@Nullable View.OnClickListener listener) {
		setClickListener(listener);
		return this;
	}

	public PromotionFullBindingModel promotion(@Nullable Promotion promotion) {
		setPromotion(promotion);
		return this;
	}

	public PromotionFullBindingModel id(@Nullable CharSequence charSequence) {
		// Delegates to setIdentifier, so the id text reaches Epoxy the same way as through the
		// builder interface.
		setIdentifier(charSequence);
		return this;
	}
}
