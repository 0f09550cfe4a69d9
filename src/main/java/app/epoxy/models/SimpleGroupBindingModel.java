package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

/**
 * Binds a Group and a click listener into R.layout.item_simple_group through the builder setters.
 */
public class SimpleGroupBindingModel
    extends com.airbnb.epoxy.k_2
    implements com.airbnb.epoxy.z_2,
        SimpleGroupBindingModelBuilder {

  public Group group;

  public View.OnClickListener clickListener;

  @Override
  public SimpleGroupBindingModelBuilder setGroup(Group group) {
    // Every setter here calls q() before writing its field and returns this so calls can chain.
    q();
    this.group = group;
    return this;
  }

  @Override
  public SimpleGroupBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    q();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SimpleGroupBindingModelBuilder setId(CharSequence key) {
    m(key);
    return this;
  }

  @Override
  public void a(Object viewHolder,
      int position) {
    u("The model was changed during the bind call.", position);
  }

  @Override
  public void b(com.airbnb.epoxy.y_2 holder,
      Object dataBinding, int position) {
    u("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void c(com.airbnb.epoxy.q_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public com.airbnb.epoxy.v_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void t(Object object) {
    super.C((com.airbnb.epoxy.k_2.a_2) object);
  }

  @Override
  public void t(com.airbnb.epoxy.t_2 epoxyHolder) {
    super.C((com.airbnb.epoxy.k_2.a_2) epoxyHolder);
  }

  @Override
  public void A(ViewDataBinding binding) {
    // Ids 13 and 5 must stay the same as the ones B uses. A false result throws, and the message
    // names the attribute missing from the layout.
    if (!binding.t(13, group)) {
      throw new IllegalStateException("The attribute group was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.t(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void B(ViewDataBinding binding, com.airbnb.epoxy.v_2 previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is bound
    // again.
    if (!(previousModel instanceof SimpleGroupBindingModel)) {
      A(binding);
      return;
    }

    SimpleGroupBindingModel that = (SimpleGroupBindingModel) previousModel;
    if ((group != null ? !group.equals(that.group) : that.group != null)) {
      binding.t(13, group);
    }
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.t(5, clickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SimpleGroupBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleGroupBindingModel that = (SimpleGroupBindingModel) o;
    if ((group != null ? !group.equals(that.group) : that.group != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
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
    result = 31 * result + (group != null ? group.hashCode() : 0);
    // Listener presence hashes as 1 or 0 to match equals. With group null, a listener set and
    // super.hashCode() of h, the result is h * 887503681 + 1.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int i() {
    return R.layout.item_simple_group;
  }

  @Override
  public String toString() {
    return "SimpleGroupBindingModel_{"
        + "group=" + group
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
