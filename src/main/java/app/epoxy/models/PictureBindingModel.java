package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

/**
 * Data binding model for R.layout.item_picture. Equality covers the image URL but only whether a
 * click listener is set, not which listener it is.
 */
public class PictureBindingModel extends com.airbnb.epoxy.k_2 implements com.airbnb.epoxy.z_2, PictureBindingModelBuilder {
  public String imageUrl_String;

  public View.OnClickListener clickListener_OnClickListener;

  @Override
  public void a(Object dataBinding, int position) {
    u("The model was changed during the bind call.", position);
  }

  @Override
  public void b(com.airbnb.epoxy.y_2 holder, Object dataBinding, int position) {
    u("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void c(com.airbnb.epoxy.q_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  public PictureBindingModelBuilder setClickListener(
      View.OnClickListener clickListener) {
    q();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public PictureBindingModelBuilder setKey(CharSequence key) {
    m(key);
    return this;
  }

  public PictureBindingModelBuilder setImageUrl(String string) {
    q();
    this.imageUrl_String = string;
    return this;
  }

  @Override
  public com.airbnb.epoxy.v_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void t(com.airbnb.epoxy.t_2 holder) {
    super.C((com.airbnb.epoxy.k_2.a_2) holder);
  }

  // 17: imageUrl, 5: clickListener
  @Override
  public void A(ViewDataBinding binding) {
    // Both layout variables must exist. A false return means the layout lacks one, so binding
    // throws instead of leaving the item blank.
    if (!binding.t(17, imageUrl_String)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.t(5, clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void B(ViewDataBinding binding, com.airbnb.epoxy.v_2 previousModel) {
    // Without a previous PictureBindingModel there is nothing to diff against, so every variable
    // is rebound.
    if (!(previousModel instanceof PictureBindingModel)) {
      A(binding);
      return;
    }
    PictureBindingModel that = (PictureBindingModel) previousModel;
    // A null URL on both models counts as unchanged, so no rebind happens.
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      binding.t(17, imageUrl_String);
    }
    // Only a change between set and unset triggers a rebind. Replacing one non-null listener with
    // another leaves the old one bound, in line with equals.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      binding.t(5, clickListener_OnClickListener);
    }
  }

  @Override
  public void t(Object viewHolder) {
    super.C((com.airbnb.epoxy.k_2.a_2) viewHolder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PictureBindingModel)) return false;
    if (!super.equals(o)) return false;
    PictureBindingModel that = (PictureBindingModel) o;
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This must agree with equals, so the listener adds only 1 or 0, never its own hash.
    int _result = super.hashCode();
    // four constant slots
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PictureBindingModel_{"
        + "imageUrl=" + imageUrl_String
        + ", clickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int i() {
    return R.layout.item_picture;
  }

}
