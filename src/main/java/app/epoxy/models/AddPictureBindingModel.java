/*
 * Describes one Epoxy list item, inflated from item_add_picture, whose only bound value is a click
 * listener. Callers set the listener and the id through the chained setters and then add the model
 * to a controller. Epoxy then calls one of the two setDataBindingVariables overloads to push the
 * listener into the layout's binding. Every setter calls onMutation before writing, and the pre-
 * and post-bind hooks check that the state has not changed since the model was added, so the model
 * must be fully configured before addTo.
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

import java.util.Objects;

public class AddPictureBindingModel extends DataBindingEpoxyModel
	implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AddPictureModelBuilder {

	/**
	 * Pushed into the binding. equals and hashCode look only at whether it is null, so replacing
	 * one non-null listener with another does not make two models differ.
	 */
	@Nullable
	public View.OnClickListener clickListener;

	@Override
	public int getDefaultLayout() {
		return R.layout.item_add_picture;
	}

	public AddPictureModelBuilder setClickListener(@Nullable View.OnClickListener listener) {
		// Runs before the write so that Epoxy can report a change made after the model was added
		// to a controller.
		onMutation();
		this.clickListener = listener;
		return this;
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
		super.unbind(object);
	}

	@Override
	public void handlePostBind(@NonNull DataBindingEpoxyModel.DataBindingHolder object, int position) {
		// Runs after the binding; a setter called from inside the bind would make this check fail.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	public AddPictureModelBuilder setIdentifier(@Nullable CharSequence charSequence) {
		// Hands the text to Epoxy's id(CharSequence), which turns it into the model id. The
		// builder return type lets the chain go on.
		super.id(charSequence);
		return this;
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// setVariable returns false when the inflated layout declares no variable under this id,
		// and that case is raised as an error instead of leaving the item without a listener.
		if (!dataBinding.setVariable(5, this.clickListener)) {
			throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> modelToBindTo) {
		// A previous model of another type gives nothing to diff against, so every variable is set
		// afresh.
		if (!(modelToBindTo instanceof AddPictureBindingModel)) {
			this.setDataBindingVariables(dataBinding);
			return;
		}
		AddPictureBindingModel bindingModel = (AddPictureBindingModel) modelToBindTo;
		// Only a change in presence rebinds. With two different non-null listeners nothing is set,
		// which matches how equals treats this field.
		if ((this.clickListener == null) != (bindingModel.clickListener == null)) {
			dataBinding.setVariable(5, this.clickListener);
		}
	}

	@Override
	public void addTo(EpoxyController controller) {
		// The superclass registers the model first; addWithDebugValidation then gives the pre- and
		// post-bind checks a state to compare against.
		super.addTo(controller);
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
		if (!(object instanceof AddPictureBindingModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		AddPictureBindingModel that = (AddPictureBindingModel) object;
		Objects.requireNonNull(that);
		if ((this.clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Example: with base hash h and a listener set, the four zero steps give 31^4 * h and the
		// last step gives 31^5 * h + 1. Without a listener the result is 31^5 * h.
		int rst = super.hashCode();
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + 0;
		rst = 31 * rst + (this.clickListener != null ? 1 : 0);
		return rst;
	}

	@Override
	public String toString() {
		return "AddPictureBindingModel_{" +
			"clickListener=" + this.clickListener +
			"}" + super.toString();
	}

	// The Kotlin builders and the screens call the attribute names.
	public AddPictureBindingModel clickListener(@Nullable View.OnClickListener listener) {
		// Goes through the builder setter so that the onMutation check also covers this entry
		// point.
		setClickListener(listener);
		return this;
	}

	public AddPictureBindingModel id(@Nullable CharSequence charSequence) {
		setIdentifier(charSequence);
		return this;
	}
}
