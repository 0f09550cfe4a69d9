/*
 * Binds an Event to the identity fields: name and description in both directions, and date, start
 * time and end time into their fields only. setEvent and invalidateAll set dirty bits and request
 * a rebind. executeBindings takes and clears those bits under the lock and, when either bit is
 * set, reads five values from the event. It passes the date with the pattern dd MMM yyyy and both
 * times with HH:mm, and on a full rebind attaches the name and description listeners. The
 * listeners write edits into whichever event is current and do nothing while none is set.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

import app.ui.binding.ViewBindings;

public class ItemAddEventIdentityBindingImpl extends ItemAddEventIdentityBinding {

    // views that have an id but no binding expression, with their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6, 8 and 9 are the date, start and end wrappers, slot 7 is the date list and slot
        // 10 the category dropdown. Slots 0 to 5 are the root and the five bound fields.
        sViewsWithIds.put(R.id.edDateHourLayout, 6);
        sViewsWithIds.put(R.id.rvListDate, 7);
        sViewsWithIds.put(R.id.edStartingHourLayout, 8);
        // edClosingHourLayout is the end-time wrapper here and is passed as the endTimeLayout
        // argument.
        sViewsWithIds.put(R.id.edClosingHourLayout, 9);
        sViewsWithIds.put(R.id.edCategory, 10);
    }
    /**
     * Copies the description field's text into the current event. With no event set, the text
     * stays only in the view.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = ViewBindings.getTextString(description);
            // Read once into a local, so the null check and the setter call use the same event.
            Event androidEventEntity = mEvent;
            boolean androidEventEntityJavaLangObjectNull = false;


            androidEventEntityJavaLangObjectNull = (androidEventEntity) != (null);
            if (androidEventEntityJavaLangObjectNull) {




                androidEventEntity.setDescription(((String) (newValue)));
            }
        }
    };
    /**
     * Same as the description listener, but it writes the name.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = ViewBindings.getTextString(name);
            Event androidEventEntity = mEvent;
            boolean androidEventEntityJavaLangObjectNull = false;


            androidEventEntityJavaLangObjectNull = (androidEventEntity) != (null);
            if (androidEventEntityJavaLangObjectNull) {




                androidEventEntity.setName(((String) (newValue)));
            }
        }
    };

    public ItemAddEventIdentityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    // receives the views found in the layout, indexed by their binding slot
    private ItemAddEventIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order: category 10, end time 5, its wrapper
        // 9, date 3, its wrapper 6, description 2, name 1, start time 4, its wrapper 8, root 0,
        // date list 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            );
        // Tags are cleared on the five bound fields and the root. The category dropdown is only
        // mapped by id and has no binding of its own.
        this.endTime.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.name.setTag(null);
        this.startTime.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the listeners are attached even if no event is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. executeBindings reads everything on either bit, so a dropped 0x1
            // costs nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the event variable id, the same value passed to notifyPropertyChanged. Any other id
        // returns false.
        if (9 == variableId) {
            setEvent((com.ralsafen.android.domain.entity.Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(Event EventParam) {
        this.mEvent = EventParam;
        synchronized(this) {
            // Adds 0x1 to any pending bits. For example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step leaves bits set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidEventEntityName = null;
        java.lang.String androidEventEntityDescription = null;
        com.ralsafen.android.domain.entity.Event androidEventEntity = mEvent;
        java.util.Date androidEventEntityEndTime = null;
        java.util.Date androidEventEntityStartTime = null;
        java.util.Date androidEventEntityDate = null;

        // With a null event, all five locals stay null and are passed to their fields as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (androidEventEntity != null) {
                    // read Event.name
                    androidEventEntityName = androidEventEntity.getName();
                    // read Event.description
                    androidEventEntityDescription = androidEventEntity.getDescription();
                    // read Event.endTime
                    androidEventEntityEndTime = androidEventEntity.getEndTime();
                    // read Event.startTime
                    androidEventEntityStartTime = androidEventEntity.getStartTime();
                    // read Event.date
                    androidEventEntityDate = androidEventEntity.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setDate(this.endTime, androidEventEntityEndTime, "HH:mm");
            // The date uses its own dd MMM yyyy pattern, while the start and end times use HH:mm.
            // All three are separate Date values read from the event.
            ViewBindings.setDate(this.date, androidEventEntityDate, "dd MMM yyyy");
            ViewBindings.setEditText(this.description, androidEventEntityDescription);
            ViewBindings.setEditText(this.name, androidEventEntityName);
            ViewBindings.setDate(this.startTime, androidEventEntityStartTime, "HH:mm");
        }
        // Only name and description get listeners. The date and time fields have none, so text
        // typed into them is not written back to the event by this binding.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.bindTextChanges(this.description, descriptionListener);
            ViewBindings.enableMarkdownEditing(this.description, true);
            ViewBindings.bindTextChanges(this.name, nameListener);
            ViewBindings.enableMarkdownEditing(this.name, true);
        }
    }
    // 0x1L: event changed, 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
