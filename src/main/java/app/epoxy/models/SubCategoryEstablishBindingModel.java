package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;

/**
 * Binds a SubCategoryEstablishment and a click listener into R.layout.item_sub_category_establish
 * through the builder setters.
 */
public class SubCategoryEstablishBindingModel
    extends com.airbnb.epoxy.k_2
    implements com.airbnb.epoxy.z_2,
        SubCategoryEstablishBindingModelBuilder {

  public View.OnClickListener clickListener;

  public SubCategoryEstablishment subCategoryEstablishment;

  @Override
  public SubCategoryEstablishBindingModelBuilder setClickListener(View.OnClickListener clickListener) {
    // q() runs before the field write in each field setter, and returning this allows chained
    // calls.
    q();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SubCategoryEstablishBindingModelBuilder setSubCategoryEstablishment(SubCategoryEstablishment subCategoryEstablishment) {
    q();
    this.subCategoryEstablishment = subCategoryEstablishment;
    return this;
  }

  @Override
  public SubCategoryEstablishBindingModelBuilder setId(CharSequence key) {
    // The key goes to m(). Unlike the field setters, this one makes no q() call of its own.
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
    // Ids 5 and 35 must stay the same as in B. A false result throws, and the message calls the
    // second attribute subCategoryEstablish.
    if (!binding.t(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.t(35, subCategoryEstablishment)) {
      throw new IllegalStateException("The attribute subCategoryEstablish was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void B(ViewDataBinding binding, com.airbnb.epoxy.v_2 previousModel) {
    // With a previous model of another type there is nothing to diff, so both variables are bound
    // in full.
    if (!(previousModel instanceof SubCategoryEstablishBindingModel)) {
      A(binding);
      return;
    }

    SubCategoryEstablishBindingModel that = (SubCategoryEstablishBindingModel) previousModel;
    // Listeners are compared only by presence, not by identity
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.t(5, clickListener);
    }
    if ((subCategoryEstablishment != null ? !subCategoryEstablishment.equals(that.subCategoryEstablishment) : that.subCategoryEstablishment != null)) {
      binding.t(35, subCategoryEstablishment);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubCategoryEstablishBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubCategoryEstablishBindingModel that = (SubCategoryEstablishBindingModel) o;
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((subCategoryEstablishment != null ? !subCategoryEstablishment.equals(that.subCategoryEstablishment) : that.subCategoryEstablishment != null)) {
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
    // The presence-only listener term keeps hashCode consistent with equals. With no fields set
    // and super.hashCode() of h, the result is h * 31^6 = h * 887503681, wrapping on int overflow.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (subCategoryEstablishment != null ? subCategoryEstablishment.hashCode() : 0);
    return result;
  }

  @Override
  public int i() {
    return R.layout.item_sub_category_establish;
  }

  @Override
  public String toString() {
    // Unset fields print as null, and the label used is subCategoryEstablish.
    return "SubCategoryEstablishBindingModel_{"
        + "clickListener=" + clickListener
        + ", subCategoryEstablish=" + subCategoryEstablishment
        + "}" + super.toString();
  }
}
