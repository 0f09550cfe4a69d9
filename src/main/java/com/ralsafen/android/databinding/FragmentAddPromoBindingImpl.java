/*
 * Keeps a Promotion's description and title in step with two text inputs on the add-promo screen,
 * in both directions. setPromotion and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, then does only the
 * work the bits call for. Bit 1 means the promotion was replaced, and bit 2 means a full refresh
 * that also attaches the text listeners and turns on markdown editing. The two inverse listeners
 * write user edits back into whatever promotion is bound at that moment.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Promotion;

import app.ui.binding.ViewBindings;

public class FragmentAddPromoBindingImpl extends FragmentAddPromoBinding {

    /**
     * Gives each listed layout id its slot in the bindings array. Slots 0 to 2 are not listed
     * here; they hold the root and the two text inputs that the constructor casts from them.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.lyEstablishIdentity, 4);
        viewIds.put(R.id.edCountry, 5);
        viewIds.put(R.id.edState, 6);
        viewIds.put(R.id.edCity, 7);
        viewIds.put(R.id.edEstablishment, 8);
        viewIds.put(R.id.rvImages, 9);
        viewIds.put(R.id.lytNavigation, 10);
        viewIds.put(R.id.btnFinish, 11);
        viewIds.put(R.id.placeHolder, 12);
        viewIds.put(R.id.progressBar, 13);
    }

    /**
     * Bit set of pending binding work. Every read and write of it happens inside synchronized
     * (this).
     */
    public long dirtyFlags;

    public FragmentAddPromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the size of the bindings array, one slot for each index from 0 to 13 used by
        // viewIds and the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private FragmentAddPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[11], (MaterialAutoCompleteTextView) bindings[7], (MaterialAutoCompleteTextView) bindings[5], (TextInputEditText) bindings[2], (MaterialAutoCompleteTextView) bindings[8], (TextInputEditText) bindings[1], (MaterialAutoCompleteTextView) bindings[6], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[10], (MaterialCardView) bindings[12], (CircularProgressIndicator) bindings[13], (EpoxyRecyclerView) bindings[9], (MaterialToolbar) bindings[3]);
        // Starting at -1 marks every bit as pending until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;

        // Clears the tags on the two bound inputs and the root layout. The root is then tagged
        // with this binding under R.id.dataBinding, so the binding can be looked up from the root
        // view.
        this.firstTextInput.setTag(null);
        this.secondTextInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first pass. With dirtyFlags at 2, it writes the promotion's text (null at
        // this point) into both inputs and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Promotion promotion = this.promotion;
        String descriptionPromotion = null;

        // Either bit triggers the text writes. After setPromotion alone, dirtyFlags is 1 and 1 & 3
        // = 1. After invalidateAll it is 2 and 2 & 3 = 2. Both inputs are refreshed in either
        // case.
        long flags = dirtyFlags & 3L;
        String titlePromotion = null;

        // With a null promotion, both strings stay null and are still passed to setEditText below.
        if (flags != 0 && (promotion != null)) {
            descriptionPromotion = promotion.getDescription();
            titlePromotion = promotion.getTitle();
        }

        if (flags != 0) {
            ViewBindings.setEditText(this.firstTextInput, descriptionPromotion);
            ViewBindings.setEditText(this.secondTextInput, titlePromotion);
        }

        // Only bit 2 reaches this block, so a plain setPromotion (flags 1) calls neither
        // bindTextChanges nor enableMarkdownEditing.
        if ((dirtyFlags & 2L) != 0) {
            ViewBindings.bindTextChanges(this.firstTextInput, this.descriptionListener);
            ViewBindings.enableMarkdownEditing(this.firstTextInput, true);
            ViewBindings.bindTextChanges(this.secondTextInput, this.titleListener);
            ViewBindings.enableMarkdownEditing(this.secondTextInput, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 still causes the
            // text writes because executeBindings tests dirtyFlags & 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Accepts only id 30, the same id setPromotion reports to notifyPropertyChanged. Any other
        // id returns false and the value is ignored. A non-Promotion value makes the cast throw
        // ClassCastException.
        if (30 == variableId) {
            this.setPromotion((Promotion) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setPromotion(Promotion promotion) {
        // The reference is stored before the flag is set and the rebind is requested, so the next
        // pass reads the new promotion.
        this.promotion = promotion;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    /**
     * Runs when the first input's text changes. It reads the input's current text and writes it
     * into the bound promotion's description. With no promotion bound, the edit is dropped.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promotion.description
            String descriptionPromotion = ViewBindings.getTextString(FragmentAddPromoBindingImpl.this.firstTextInput);
            Promotion promotion = FragmentAddPromoBindingImpl.this.promotion;
            // Promotion != null
            boolean promotionJavaLangObjectNull = (promotion != null);
            if (promotionJavaLangObjectNull) {
                promotion.setDescription(descriptionPromotion);
            }
        }
    };

    /**
     * Works like descriptionListener, but for the second input, writing into the promotion's
     * title.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promotion.title
            String titlePromotion = ViewBindings.getTextString(FragmentAddPromoBindingImpl.this.secondTextInput);
            Promotion promotion = FragmentAddPromoBindingImpl.this.promotion;
            // Promotion != null
            boolean promotionJavaLangObjectNull = (promotion != null);
            if (promotionJavaLangObjectNull) {
                promotion.setTitle(titlePromotion);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
