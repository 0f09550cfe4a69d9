/*
 * Keeps a User's display name and email in step with two text inputs on the add-user-info screen,
 * in both directions. setUser and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then copies the name and email into the inputs, and on a full refresh attaches
 * the listeners that write edits back into the user. The name input goes through ViewBindings
 * helpers, while the email input uses the library's TextViewBindingAdapter.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;

public class FragmentAddUserInfoBindingImpl extends FragmentAddUserInfoBinding {

    /**
     * Slots 3 to 15 hold views without binding expressions. Slots 0, 1 and 2 hold the root
     * ConstraintLayout, the display-name input and the email input.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nestedScrollView, 3);
        viewIds.put(R.id.form, 4);
        viewIds.put(R.id.textView, 5);
        viewIds.put(R.id.textView2, 6);
        viewIds.put(R.id.edGender, 7);
        viewIds.put(R.id.edAgeRange, 8);
        viewIds.put(R.id.edCountry, 9);
        viewIds.put(R.id.edState, 10);
        viewIds.put(R.id.edTown, 11);
        viewIds.put(R.id.btnNext, 12);
        viewIds.put(R.id.tvChoosePictureLater, 13);
        viewIds.put(R.id.placeHolder, 14);
        viewIds.put(R.id.progressBar, 15);
    }

    /**
     * Bit 1 means the user was replaced; bit 2 means a full refresh that includes listener setup.
     * It is read and written only inside synchronized (this).
     */
    public long dirtyFlags;

    public FragmentAddUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size, covering indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private FragmentAddUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialButton) bindings[12], (MaterialAutoCompleteTextView) bindings[8], (MaterialAutoCompleteTextView) bindings[9], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (MaterialAutoCompleteTextView) bindings[7], (MaterialAutoCompleteTextView) bindings[10], (MaterialAutoCompleteTextView) bindings[11], (LinearLayoutCompat) bindings[4], (NestedScrollView) bindings[3], (MaterialCardView) bindings[14], (CircularProgressIndicator) bindings[15], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[13]);
        // -1 marks every bit pending until invalidateAll replaces it with 2.
        this.dirtyFlags = -1;
        // Clears the tags on the root and the two bound inputs before the root is tagged with this
        // binding, so the binding can be found from the view.
        this.rootLayout.setTag(null);
        this.edDisplayName.setTag(null);
        this.edEmail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass writes the current user (still null here) into both inputs and attaches
        // both listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock means bits set by setUser during a
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        User user = this.user;
        String emailUser = null;
        String nameUser = null;
        // If setUser alone ran, dirtyFlags is 1 and 1 & 3 = 1. After invalidateAll it is 2 and 2 &
        // 3 = 2. Either case refreshes both inputs.
        long flags = dirtyFlags & 3L;

        // With a null user, both strings stay null and are still written into the inputs.
        if (flags != 0 && (user != null)) {
            emailUser = user.getEmail();
            nameUser = user.getDisplayName();
        }
        if (flags != 0) {
            ViewBindings.setEditText(this.edDisplayName, nameUser);
            TextViewBindingAdapter.setText(this.edEmail, emailUser);
        }
        // Only bit 2 reaches this block, so repeated setUser calls do not repeat the listener
        // setup. setTextWatcher receives null before, on and after callbacks, with only the
        // inverse listener.
        if (((dirtyFlags & 2L) != 0)) {
            ViewBindings.bindTextChanges(this.edDisplayName, this.displayNameListener);
            TextViewBindingAdapter.setTextWatcher(this.edEmail, null, null, null, this.emailListener);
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
            // Overwrites the flags with 2 instead of OR-ing. Bit 2 alone still covers the text
            // writes through the & 3 test.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 39 is accepted, matching the id setUser reports; other ids return false. A
        // non-User value makes the cast throw ClassCastException.
        if (39 == variableId) {
            this.setUser((User) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setUser(User user) {
        // The field is set before the flag and the rebind request, so the next pass reads the new
        // user.
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    /**
     * Copies the display-name input's text into user.displayName. The edit is dropped while no
     * user is bound.
     */
    public InverseBindingListener displayNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.displayName
            String nameUser = ViewBindings.getTextString(FragmentAddUserInfoBindingImpl.this.edDisplayName);
            User user = FragmentAddUserInfoBindingImpl.this.user;
            // User != null
            boolean userJavaLangObjectNull = (user != null);
            if (userJavaLangObjectNull) {
                user.setDisplayName(nameUser);
            }
        }
    };

    /**
     * The email counterpart, which reads the text through TextViewBindingAdapter.getTextString. It
     * does nothing while user is null.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            String emailUser = TextViewBindingAdapter.getTextString(FragmentAddUserInfoBindingImpl.this.edEmail);
            User user = FragmentAddUserInfoBindingImpl.this.user;
            // User != null
            boolean userJavaLangObjectNull = (user != null);
            if (userJavaLangObjectNull) {
                user.setEmail(emailUser);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
