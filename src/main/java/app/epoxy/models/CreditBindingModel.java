/*
 * Describes a data-bound list item for item_credit whose only content is a user. The setter
 * reports each change to the base model, addTo records the state, and the bind hooks recheck it.
 * Binding passes the user to the layout when the view is fresh, or when the previous model of this
 * class held a different user.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public class CreditBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CreditModelBuilder {

  public User user;

  @Override
  public CreditBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  public CreditBindingModel user(User user) {
    // Reports the mutation first so a model already in a controller can be rejected.
    onMutation();
    this.user = user;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A change to user during the bind is detected here, after the variable has been pushed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state recorded here, after the model joins the controller, is the reference for both
    // bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout declares no variable with this id, because the item would otherwise
    // bind nothing.
    if (!binding.setVariable(39, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class gives no basis for a diff, so the full, checked bind runs
    // instead.
    if (!(previousModel instanceof CreditBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CreditBindingModel that = (CreditBindingModel) previousModel;
    // The user is rebound only when it is not equal to the previous one; two nulls count as equal.
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      binding.setVariable(39, user);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreditBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreditBindingModel that = (CreditBindingModel) o;
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The four + 0 steps only multiply: with super.hashCode() of 1 this gives 31^5 = 28629151, and
    // a null user leaves it there.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (user != null ? user.hashCode() : 0);
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare the user variable or the full bind throws.
    return R.layout.item_credit;
  }

  @Override
  public String toString() {
    return "CreditBindingModel_{user=" + user + "}" + super.toString();
  }

}
