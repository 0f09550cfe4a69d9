/*
 * Describes a section header row with a title, a flag for whether more items can be shown, and a
 * listener for the see-more action, and binds them into the item_header_and_see_more layout
 * through data binding. A controller adds the filled model. Epoxy binds all three values the first
 * time and, when the row previously held a model of this type, only those that changed. equals and
 * hashCode define that change and back the checks that fail if the model is edited after adding.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.ralsafen.android.R;

public class HeaderAndSeeMoreBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, HeaderAndSeeMoreBindingModelBuilder {
  public String headerTitle;

  public Boolean canSeeMore;

  public View.OnClickListener seeMoreClickListener;

  /**
   * The setters here return the concrete class, so chained calls keep access to every method.
   */
  public HeaderAndSeeMoreBindingModel setHeaderTitle(String headerTitle) {
    // onMutation before the write lets Epoxy reject a change made after the model was added to a
    // controller.
    onMutation();
    this.headerTitle = headerTitle;
    return this;
  }

  public HeaderAndSeeMoreBindingModel setCanSeeMore(Boolean canSeeMore) {
    onMutation();
    this.canSeeMore = canSeeMore;
    return this;
  }

  public HeaderAndSeeMoreBindingModel setSeeMoreClickListener(
      View.OnClickListener seeMoreClickListener) {
    onMutation();
    this.seeMoreClickListener = seeMoreClickListener;
    return this;
  }

  public HeaderAndSeeMoreBindingModel setId(CharSequence id) {
    // This call resolves to the id(CharSequence) override at the end of the class, which forwards
    // to the inherited id and returns this model.
    id(id);
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object dataBinding,
      int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added before its state is recorded, which gives the pre and post bind checks
    // their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout has no variable for that id and becomes an exception.
    // Earlier values stay set if a later one fails.
    if (!dataBinding.setVariable(15, headerTitle)) {
      throw new IllegalStateException("The attribute headerTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(2, canSeeMore)) {
      throw new IllegalStateException("The attribute canSeeMore was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(32, seeMoreClickListener)) {
      throw new IllegalStateException("The attribute seeMoreClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel
      ) {
    // A null or differently typed previous model gives nothing to compare, so all three values are
    // bound in full.
    if (!(previousModel instanceof HeaderAndSeeMoreBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HeaderAndSeeMoreBindingModel that = ((HeaderAndSeeMoreBindingModel) previousModel);
    // headerTitle and canSeeMore use equals, so an equal String or Boolean is skipped. null and
    // Boolean.FALSE differ, so switching between them rebinds.
    if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
      dataBinding.setVariable(15, headerTitle);
    }
    if (canSeeMore != null ? !canSeeMore.equals(that.canSeeMore) : that.canSeeMore != null) {
      dataBinding.setVariable(2, canSeeMore);
    }
    // The listener is rebound only when its nullness changes. One non-null listener replacing
    // another is not sent to the view here.
    if (((this.seeMoreClickListener == null) != (that.seeMoreClickListener == null))) {
      dataBinding.setVariable(32, seeMoreClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderAndSeeMoreBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderAndSeeMoreBindingModel that = (HeaderAndSeeMoreBindingModel) o;
    if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
      return false;
    }
    if (canSeeMore != null ? !canSeeMore.equals(that.canSeeMore) : that.canSeeMore != null) {
      return false;
    }
    if (((seeMoreClickListener == null) != (that.seeMoreClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // String and Boolean hashes count in full: canSeeMore adds 1231 for true, 1237 for false and 0
    // for null, while the listener adds only 1 or 0.
    result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
    result = 31 * result + (canSeeMore != null ? canSeeMore.hashCode() : 0);
    result = 31 * result + (seeMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    // The layout must declare variables for all three ids bound above, or the full bind throws.
    return R.layout.item_header_and_see_more;
  }

  @Override
  public String toString() {
    return "HeaderAndSeeMoreBindingModel_{"
        + "headerTitle=" + headerTitle
        + ", canSeeMore=" + canSeeMore
        + ", seeMoreClickListener=" + seeMoreClickListener
        + "}"
        + super.toString();
  }

  // The Kotlin builder (headerAndSeeMore { }) calls the attribute names.
  public HeaderAndSeeMoreBindingModel headerTitle(String headerTitle) {
    setHeaderTitle(headerTitle);
    return this;
  }

  public HeaderAndSeeMoreBindingModel canSeeMore(Boolean canSeeMore) {
    setCanSeeMore(canSeeMore);
    return this;
  }

  public HeaderAndSeeMoreBindingModel seeMoreClickListener(View.OnClickListener seeMoreClickListener) {
    setSeeMoreClickListener(seeMoreClickListener);
    return this;
  }

  @Override
  public HeaderAndSeeMoreBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }
}
