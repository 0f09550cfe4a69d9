/*
 * An Epoxy data-binding model for one promotion row that holds a Promotion and a click listener
 * and binds them into the item_promotion layout. The attribute-named setters call onMutation
 * before writing, and addTo records the state that handlePreBind and handlePostBind check. A full
 * bind sets both variables and fails if the layout lacks either one. A bind against a previous
 * PromotionBindingModel sets only what differs. The promotion is compared with its own equals, and
 * the listener only by whether it is null, in the diff, in equals and in hashCode.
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
import com.ralsafen.android.domain.entity.Promotion;

public class PromotionBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
  /**
   * Only null versus non-null matters, so swapping one listener for another neither rebinds nor
   * breaks equality.
   */
  public View.OnClickListener clickListener_OnClickListener;

  /**
   * Compared through Promotion.equals, so rebinding and diffing depend on how that entity defines
   * equality.
   */
  public Promotion promotion_Promotion;

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the recorded state is that of the model as it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_promotion;
  }

  // 5: clickListener, 30: promotion
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means the layout has no variable with that id, which is reported as an
    // IllegalStateException.
    if (!binding.setVariable(5, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, promotion_Promotion)) {
      throw new IllegalStateException("The attribute promotion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A model of another type, or none, forces a full bind of both variables.
    if (!(previousModel instanceof PromotionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PromotionBindingModel that = (PromotionBindingModel) previousModel;
    // Example: a listener going from null to non-null is rebound, but from L1 to L2 is not.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.setVariable(5, clickListener_OnClickListener);
    }
    // Null-safe: the promotion is rebound when exactly one side is null or when both are present
    // but unequal.
    if (promotion_Promotion != null ? !promotion_Promotion.equals(that.promotion_Promotion) : that.promotion_Promotion != null) {
      binding.setVariable(30, promotion_Promotion);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.unbind(viewHolder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromotionBindingModel)) return false;
    // The base model's equality is checked first, so the fields only decide once it holds.
    if (!super.equals(o)) return false;
    PromotionBindingModel that = (PromotionBindingModel) o;
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if (promotion_Promotion != null ? !promotion_Promotion.equals(that.promotion_Promotion) : that.promotion_Promotion != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The zero slots only multiply by 31. The listener adds 1 or 0 to stay consistent with equals.
    int _result = super.hashCode();
    // four constant slots
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (promotion_Promotion != null ? promotion_Promotion.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PromotionBindingModel_{"
        + "clickListener=" + clickListener_OnClickListener
        + ", promotion=" + promotion_Promotion
        + "}"
        + super.toString();
  }

  // Builder calls of the screens (HomeFragment's carousels), named after the attributes.
  @Override
  public PromotionBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  public PromotionBindingModel promotion(Promotion promotion) {
    // Called before the write so a change after the model was added is caught.
    onMutation();
    this.promotion_Promotion = promotion;
    return this;
  }

  public PromotionBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }
}
