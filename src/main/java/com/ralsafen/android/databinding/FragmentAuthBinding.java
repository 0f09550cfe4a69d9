/*
 * Declares typed fields for the views of the fragment_auth layout and the static helpers that
 * inflate it or bind an existing view of it. No data variable is declared, so the subclasses only
 * map views and have nothing to push into them. cardView and placeHolder refer to one card.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {

    /**
     * The root ConstraintLayout, which both subclasses pass from slot 0.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialButton btnLoginWithGoogle;
    public final MaterialButton btnLoginWithPhone;
    public final MaterialCardView cardView;
    public final MaterialTextView tvNotice;
    /** The loading card (the same view as cardView), under the name the screen uses. */
    public final MaterialCardView placeHolder;

    /**
     * The card object goes into both cardView and placeHolder, so a change made through either
     * name affects the same view.
     */
    public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MaterialButton btnLoginWithGoogle, MaterialButton btnLoginWithPhone, LinearLayoutCompat linearLayout, MaterialCardView cardView, CircularProgressIndicator progressBar, MaterialTextView textView, MaterialTextView textView2, MaterialTextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnLoginWithGoogle = btnLoginWithGoogle;
        this.btnLoginWithPhone = btnLoginWithPhone;
        this.cardView = cardView;
        this.tvNotice = tvNotice;
        this.placeHolder = cardView;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to its container.
     */
    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, null, false, null);
    }

    /**
     * Binds a view of fragment_auth that is already inflated, instead of inflating a new one.
     */
    public static FragmentAuthBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentAuthBinding) ViewDataBinding.bind(null, view, R.layout.fragment_auth);
    }
}
