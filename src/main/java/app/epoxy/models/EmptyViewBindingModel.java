package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

/**
 * Data binding model for R.layout.item_empty_view with no fields, so equality and hashing rest on
 * the superclass alone.
 */
public class EmptyViewBindingModel
    extends com.airbnb.epoxy.k_2
    implements com.airbnb.epoxy.z_2 {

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
    // Any holder that is not a k_2.a_2 fails this cast with ClassCastException.
    super.C((com.airbnb.epoxy.k_2.a_2) object);
  }

  @Override
  public void t(com.airbnb.epoxy.t_2 epoxyHolder) {
    super.C((com.airbnb.epoxy.k_2.a_2) epoxyHolder);
  }

  @Override
  public void A(ViewDataBinding binding) {
  }

  @Override
  public void B(ViewDataBinding binding, com.airbnb.epoxy.v_2 previousModel) {
    if (!(previousModel instanceof EmptyViewBindingModel)) {
      return;
    }

    EmptyViewBindingModel that = (EmptyViewBindingModel) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmptyViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyViewBindingModel that = (EmptyViewBindingModel) o;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale the superclass hash. With super.hashCode() of 1 the result is
    // 31^4 = 923521.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    return result;
  }

  @Override
  public int i() {
    return R.layout.item_empty_view;
  }

  @Override
  public String toString() {
    return "EmptyViewBindingModel_{}"
        + super.toString();
  }
}
