/*
 * Declares the delete-group dialog's binding type, with inflate and bind factories for the
 * fragment_delete_group layout. It keeps the message text view and a groupName variable. The two
 * buttons and the linear progress indicator are passed to the constructor but not kept.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

public abstract class FragmentDeleteGroupBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView tvMessage;
    /**
     * Written through setVariable with id 37 in FragmentDeleteGroupBindingImpl, which uses it as
     * the format argument of the dialog message.
     */
    @Nullable
    public String groupName;

    public FragmentDeleteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnAccept
            , MaterialButton btnCancel
            , LinearProgressIndicator piDialog
            , MaterialTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static FragmentDeleteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached from any parent, so the caller must attach the returned root.
        return (FragmentDeleteGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_group, null, false, null);
    }

    @NonNull
    public static FragmentDeleteGroupBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Wraps an existing view of this layout rather than inflating one.
        return (FragmentDeleteGroupBinding) ViewDataBinding.bind(null, view, R.layout.fragment_delete_group);
    }
}
