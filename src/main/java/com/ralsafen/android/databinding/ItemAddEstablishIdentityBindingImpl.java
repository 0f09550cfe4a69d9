/*
 * Binds an Establishment to the identity fields in both directions. setEstablishment and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock and copies the description, contact email, name and phone number from the
 * entity into their fields. On a full rebind it also attaches the four text listeners. Each
 * listener reads its field's text back and writes it into the establishment that is current at
 * that moment, and does nothing while none is set. The dirty flags are the state shared by the
 * setter, hasPendingBindings and executeBindings, and each of them touches the flags under the
 * binding's own lock.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;

public class ItemAddEstablishIdentityBindingImpl extends ItemAddEstablishIdentityBinding {

    // views that have an id but no binding expression, with their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 hold the category and sub-category dropdowns. Slot 0 is the root and slots
        // 1 to 4 are the edited fields, as the private constructor's casts show.
        sViewsWithIds.put(R.id.edCategory, 5);
        sViewsWithIds.put(R.id.edSubCategory, 6);
    }
    /**
     * Copies the description field's text into the current establishment. If mEstablishment is
     * null, the text stays only in the view.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = ViewBindings.getTextString(description);
            // The field is read once into a local, so the null check and the setter call act on
            // the same object even if setEstablishment runs in between.
            Establishment androidEstablishmentEntity = mEstablishment;
            boolean androidEstablishmentEntityJavaLangObjectNull = false;


            androidEstablishmentEntityJavaLangObjectNull = (androidEstablishmentEntity) != (null);
            if (androidEstablishmentEntityJavaLangObjectNull) {




                androidEstablishmentEntity.setDescription(((String) (newValue)));
            }
        }
    };
    public InverseBindingListener contactEmailListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = ViewBindings.getTextString(contactEmail);
            Establishment androidEstablishmentEntity = mEstablishment;
            boolean androidEstablishmentEntityJavaLangObjectNull = false;


            androidEstablishmentEntityJavaLangObjectNull = (androidEstablishmentEntity) != (null);
            if (androidEstablishmentEntityJavaLangObjectNull) {




                androidEstablishmentEntity.setContactEmail(((String) (newValue)));
            }
        }
    };
    public InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = ViewBindings.getTextString(name);
            Establishment androidEstablishmentEntity = mEstablishment;
            boolean androidEstablishmentEntityJavaLangObjectNull = false;


            androidEstablishmentEntityJavaLangObjectNull = (androidEstablishmentEntity) != (null);
            if (androidEstablishmentEntityJavaLangObjectNull) {




                androidEstablishmentEntity.setName(((String) (newValue)));
            }
        }
    };
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Unlike the other three listeners, this one reads the phone field through the
            // androidx TextViewBindingAdapter. This matches how executeBindings sets and watches
            // the phone text.
            String newValue = TextViewBindingAdapter.getTextString(phoneNumber);
            Establishment androidEstablishmentEntity = mEstablishment;
            boolean androidEstablishmentEntityJavaLangObjectNull = false;


            androidEstablishmentEntityJavaLangObjectNull = (androidEstablishmentEntity) != (null);
            if (androidEstablishmentEntityJavaLangObjectNull) {




                androidEstablishmentEntity.setPhoneNumber(((String) (newValue)));
            }
        }
    };

    public ItemAddEstablishIdentityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: the root at 0, the four edited fields at 1 to 4, and the two dropdowns
        // from sViewsWithIds at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // receives the views found in the layout, indexed by their binding slot
    private ItemAddEstablishIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are tracked. The casts must follow
        // the base constructor's parameter order: category 5, description 2, contact email 3, name
        // 1, phone 4, sub-category 6, root 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the mapped views. The root then gets this binding under
        // R.id.dataBinding, which is the tag ViewDataBinding uses to find an existing binding for
        // a view.
        this.description.setTag(null);
        this.contactEmail.setTag(null);
        this.name.setTag(null);
        this.phoneNumber.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the listeners are attached even if no establishment is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned here, not ORed, so a pending 0x1 is dropped. Nothing is lost,
            // because executeBindings tests 0x3 and re-reads the entity on either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. The value is 0x2 right after construction and
            // becomes 0 only once executeBindings has consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is this binding's id for the establishment variable. Any other id returns false and
        // sets nothing.
        if (8 == variableId) {
            setEstablishment((com.ralsafen.android.domain.entity.Establishment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEstablishment(Establishment EstablishmentParam) {
        this.mEstablishment = EstablishmentParam;
        synchronized(this) {
            // Only 0x1 is added, so the rebind that follows skips the listener attachment guarded
            // by 0x2. For example, flags of 0 become 0x1, and flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter call during the bind
            // sets fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidEstablishmentEntityContactEmail = null;
        java.lang.String androidEstablishmentEntityDescription = null;
        java.lang.String androidEstablishmentEntityPhoneNumber = null;
        java.lang.String androidEstablishmentEntityName = null;
        com.ralsafen.android.domain.entity.Establishment androidEstablishmentEntity = mEstablishment;

        // 0x3 covers both a new establishment and a full rebind. With a null entity, the four
        // locals stay null and those nulls are passed to the fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (androidEstablishmentEntity != null) {
                    // read Establishment.contactEmail
                    androidEstablishmentEntityContactEmail = androidEstablishmentEntity.getContactEmail();
                    // read Establishment.description
                    androidEstablishmentEntityDescription = androidEstablishmentEntity.getDescription();
                    // read Establishment.phoneNumber
                    androidEstablishmentEntityPhoneNumber = androidEstablishmentEntity.getPhoneNumber();
                    // read Establishment.name
                    androidEstablishmentEntityName = androidEstablishmentEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setEditText(this.description, androidEstablishmentEntityDescription);
            ViewBindings.setEditText(this.contactEmail, androidEstablishmentEntityContactEmail);
            ViewBindings.setEditText(this.name, androidEstablishmentEntityName);
            TextViewBindingAdapter.setText(this.phoneNumber, androidEstablishmentEntityPhoneNumber);
        }
        // Listeners are attached only on a full rebind, such as after construction or
        // invalidateAll. A plain setEstablishment keeps the existing listeners, and they read
        // mEstablishment on every edit.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.bindTextChanges(this.description, descriptionListener);
            ViewBindings.enableMarkdownEditing(this.description, true);
            ViewBindings.bindTextChanges(this.contactEmail, contactEmailListener);
            ViewBindings.enableMarkdownEditing(this.contactEmail, true);
            ViewBindings.bindTextChanges(this.name, nameListener);
            ViewBindings.enableMarkdownEditing(this.name, true);
            // The three null arguments leave the before, on and after text-change callbacks unset,
            // so only the inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, phoneNumberListener);
        }
    }
    // 0x1L: establishment changed, 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
