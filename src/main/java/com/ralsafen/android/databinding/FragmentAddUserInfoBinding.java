/*
 * Declares typed fields for the views of the fragment_add_user_info layout, a User slot, and
 * static helpers that inflate the layout or bind an existing view of it. A concrete subclass
 * builds this type from its mapped bindings array and implements setUser, which stores into user.
 * getUser only reads that field back.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

/**
 * Callers get an instance from inflate or bind, then reach the views through the public final
 * fields.
 */
public abstract class FragmentAddUserInfoBinding extends ViewDataBinding {

    /**
     * The layout's root ConstraintLayout, which the subclass passes from slot 0 of its bindings
     * array.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialButton btnNext;
    public final MaterialAutoCompleteTextView edAgeRange;
    public final MaterialAutoCompleteTextView edCountry;
    public final TextInputEditText edDisplayName;
    public final TextInputEditText edEmail;
    public final MaterialAutoCompleteTextView edGender;
    public final MaterialAutoCompleteTextView edState;
    public final MaterialAutoCompleteTextView edTown;
    public final MaterialCardView placeHolder;
    public final MaterialTextView tvChoosePictureLater;

    /**
     * Holds the value last given to setUser. While it is null, the subclass writes null text into
     * the name and email inputs.
     */
    protected User user;

    /**
     * The first three arguments go straight to ViewDataBinding. The views arrive in the order the
     * subclass casts them from its bindings array.
     */
    public FragmentAddUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MaterialButton btnNext, MaterialAutoCompleteTextView edAgeRange, MaterialAutoCompleteTextView edCountry, TextInputEditText edDisplayName, TextInputEditText edEmail, MaterialAutoCompleteTextView edGender, MaterialAutoCompleteTextView edState, MaterialAutoCompleteTextView edTown, LinearLayoutCompat form, NestedScrollView nestedScrollView, MaterialCardView placeHolder, CircularProgressIndicator progressBar, MaterialTextView textView, MaterialTextView textView2, MaterialTextView tvChoosePictureLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnNext = btnNext;
        this.edAgeRange = edAgeRange;
        this.edCountry = edCountry;
        this.edDisplayName = edDisplayName;
        this.edEmail = edEmail;
        this.edGender = edGender;
        this.edState = edState;
        this.edTown = edTown;
        this.placeHolder = placeHolder;
        this.tvChoosePictureLater = tvChoosePictureLater;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
     * container. The cast succeeds only when the layout's binding is a FragmentAddUserInfoBinding.
     */
    public static FragmentAddUserInfoBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentAddUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_user_info, null, false, null);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one; the view must come from
     * fragment_add_user_info.
     */
    public static FragmentAddUserInfoBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentAddUserInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_user_info);
    }

    /**
     * Implementations store the value in user, mark it dirty and request a rebind.
     */
    public abstract void setUser(User user);

    public User getUser() {
        return user;
    }
}
