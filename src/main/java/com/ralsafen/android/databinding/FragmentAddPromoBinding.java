/*
 * Holds the views of the add-promotion layout and the Promotion it shows, with bind and inflate
 * returning the library's binding for R.layout.fragment_add_promo. Several views are stored twice,
 * once under a positional name such as firstDropdown, secondTextInput or card and once under a
 * second field that is a plain alias of the first, so both names always refer to one widget. The
 * promotion sits in a protected field, read from outside through getPromotion and set through the
 * abstract setPromotion a subclass must supply.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Promotion;

public abstract class FragmentAddPromoBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final MaterialAutoCompleteTextView firstDropdown;
    public final MaterialAutoCompleteTextView secondDropdown;
    public final TextInputEditText firstTextInput;
    public final MaterialAutoCompleteTextView thirdDropdown;
    public final TextInputEditText secondTextInput;
    public final MaterialAutoCompleteTextView fourthDropdown;
    public final MaterialCardView card;
    public final EpoxyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    // The views under the ids the layout gives them (the order of the constructor's parameters is
    // the alphabetical order of these ids), as AddPromoFragment reads them.
    public final MaterialButton btnFinish;
    public final MaterialAutoCompleteTextView edCity;
    public final MaterialAutoCompleteTextView edCountry;
    public final TextInputEditText edDescription;
    public final MaterialAutoCompleteTextView edEstablishment;
    public final TextInputEditText edName;
    public final MaterialAutoCompleteTextView edState;
    public final MaterialCardView placeHolder;
    /**
     * Protected rather than public, so code outside the package and subclasses reaches it only
     * through getPromotion.
     */
    protected Promotion promotion;
    /**
     * The positional names follow the argument order: firstDropdown receives the second argument,
     * which the alias block below also names edCity, so swapping two arguments would swap both
     * names for those views.
     */
    public FragmentAddPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSave, MaterialAutoCompleteTextView firstDropdown,
        MaterialAutoCompleteTextView secondDropdown, TextInputEditText firstTextInput,
        MaterialAutoCompleteTextView thirdDropdown, TextInputEditText secondTextInput,
        MaterialAutoCompleteTextView fourthDropdown, ConstraintLayout formView,
        LinearLayoutCompat lyPromoContainer, MaterialCardView card,
        CircularProgressIndicator progressBar, EpoxyRecyclerView recyclerView,
        MaterialToolbar toolbar) {
        // The super call must run before any field is set; _localFieldCount sizes the base class's
        // table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.firstTextInput = firstTextInput;
        this.thirdDropdown = thirdDropdown;
        this.secondTextInput = secondTextInput;
        this.fourthDropdown = fourthDropdown;
        this.card = card;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Alias block: each name here holds the same object as a positional field above, e.g.
        // edName == secondTextInput and placeHolder == card, so no view is looked up twice.
        this.btnFinish = btnSave;
        this.edCity = firstDropdown;
        this.edCountry = secondDropdown;
        this.edDescription = firstTextInput;
        this.edEstablishment = thirdDropdown;
        this.edName = secondTextInput;
        this.edState = fourthDropdown;
        this.placeHolder = card;
    }

    /**
     * A subclass decides how the promotion is stored and whether the views are refreshed from it.
     */
    public abstract void setPromotion(Promotion promotion);

    /**
     * Passes a null component and casts the library's binding for this layout.
     */
    public static FragmentAddPromoBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddPromoBinding)ViewDataBinding.bind(null, view, R.layout.fragment_add_promo);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root to its container.
     */
    public static FragmentAddPromoBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_promo, null, false, null);
    }

    /**
     * Returns the protected promotion field, null until a value is stored.
     */
    public Promotion getPromotion() {
        return promotion;
    }
}
