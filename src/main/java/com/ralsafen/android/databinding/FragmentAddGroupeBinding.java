/*
 * Holds the views of the add-group layout and the Group being edited, with bind and inflate
 * returning the concrete binding for R.layout.fragment_add_groupe. The name input is kept under
 * two fields, titleInput and edName, holding the same view instance, so writes through either
 * reach one widget. The concrete subclass implements setGroup and keeps that input's text in step
 * with the group's title.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

public abstract class FragmentAddGroupeBinding extends ViewDataBinding {
    public final MaterialButton btnFinish;
    public final TextInputEditText titleInput;
    public final MaterialCardView placeHolder;
    public final MaterialToolbar toolbar;
    /** The group-name input under the name the screen uses. */
    public final TextInputEditText edName;
    public Group mGroup;
    /**
     * Stores the supplied views as given; edName receives the very instance assigned to
     * titleInput, with no second lookup.
     */
    public FragmentAddGroupeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnFinish, TextInputEditText titleInput, NestedScrollView form,
        ConstraintLayout lyEstablishIdentity, MaterialCardView placeHolder,
        CircularProgressIndicator progressBar, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.titleInput = titleInput;
        this.placeHolder = placeHolder;
        this.toolbar = toolbar;
        this.edName = titleInput;
    }

    /**
     * The subclass stores the group and schedules a rebind; with a null group the next pass writes
     * null text into the input.
     */
    public abstract void setGroup(Group event);

    /**
     * Passes a null component and casts the library's binding for this layout.
     */
    public static FragmentAddGroupeBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddGroupeBinding)ViewDataBinding.bind(null, view, R.layout.fragment_add_groupe);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root to its container.
     */
    public static FragmentAddGroupeBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddGroupeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_groupe, null, false, null);
    }

    /**
     * Returns mGroup as last assigned, null until a group is set.
     */
    public Group getGroup() {
        return mGroup;
    }
}
