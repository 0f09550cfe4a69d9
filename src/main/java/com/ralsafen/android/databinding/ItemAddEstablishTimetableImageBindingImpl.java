/*
 * Pushes an Establishment's opening and closing times and its weekday schedule into the timetable
 * views, in one direction only: no listener writes edits back into the entity. setEstablishment
 * and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those
 * bits under the lock and, when either bit is set, reads the four times and the schedule. It then
 * passes each time to its field with the HH:mm pattern and applies the schedule to the weekday
 * picker. The image list is mapped but not bound here.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ViewBindings;

public class ItemAddEstablishTimetableImageBindingImpl extends ItemAddEstablishTimetableImageBinding {

    // views that have an id but no binding expression, with their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 9 hold the four hour-field wrappers and slot 10 the image list. Slots 0 to 5
        // are the root, the four hour fields and the weekday picker.
        sViewsWithIds.put(R.id.edOpeningHourLayout, 6);
        sViewsWithIds.put(R.id.edClosingHourLayout, 7);
        sViewsWithIds.put(R.id.edOpeningHourLayoutSaturday, 8);
        sViewsWithIds.put(R.id.edClosingHourLayoutSaturday, 9);
        sViewsWithIds.put(R.id.rvImages, 10);
    }

    public ItemAddEstablishTimetableImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    // receives the views found in the layout, indexed by their binding slot
    private ItemAddEstablishTimetableImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order: closing time 2, its wrapper 7,
        // Saturday closing wrapper 9, Saturday closing time 4, opening time 1, its wrapper 6,
        // Saturday opening wrapper 8, Saturday opening time 3, root 0, images 10, picker 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[10]
            , (ca.fentatec.materialdaypicker.MaterialDayPicker) bindings[5]
            );
        this.closingDate.setTag(null);
        this.closingDateSaturday.setTag(null);
        this.openingDate.setTag(null);
        this.openingDateSaturday.setTag(null);
        this.rootLayout.setTag(null);
        // The weekday picker is included because executeBindings binds the schedule to it.
        this.weekdayPicker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind so the fields are filled once, even before any establishment is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed. No block here tests 0x2 on its own, so a full
            // rebind and a new establishment do the same work.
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
        // 8 is the establishment variable id, the same value notifyPropertyChanged receives below.
        // Any other id returns false.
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
            // Adds 0x1 to any pending bits. For example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        java.util.List<ca.fentatec.materialdaypicker.MaterialDayPicker.Weekday> androidEstablishmentEntityScheduleMaterialDayWeekday = null;
        java.util.Date androidEstablishmentEntityOpeningDate = null;
        java.util.Date androidEstablishmentEntityOpeningDateSaturday = null;
        com.ralsafen.android.domain.entity.Establishment androidEstablishmentEntity = mEstablishment;
        java.util.Date androidEstablishmentEntityClosingDate = null;
        java.util.Date androidEstablishmentEntityClosingDateSaturday = null;

        // With a null entity, every local stays null. The four time fields are then handed nulls,
        // while the picker is skipped by the null check below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (androidEstablishmentEntity != null) {
                    // read Establishment.openingDate
                    androidEstablishmentEntityOpeningDate = androidEstablishmentEntity.getOpeningDate();
                    // read Establishment.openingDateSaturday
                    androidEstablishmentEntityOpeningDateSaturday = androidEstablishmentEntity.getOpeningDateSaturday();
                    // read Establishment.closingDate
                    androidEstablishmentEntityClosingDate = androidEstablishmentEntity.getClosingDate();
                    // read Establishment.closingDateSaturday
                    androidEstablishmentEntityClosingDateSaturday = androidEstablishmentEntity.getClosingDateSaturday();
                    // read Establishment.schedule
                    androidEstablishmentEntityScheduleMaterialDayWeekday = androidEstablishmentEntity.getSchedule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four time fields use the same HH:mm pattern, weekday and Saturday alike.
            ViewBindings.setDate(this.closingDate, androidEstablishmentEntityClosingDate, "HH:mm");
            ViewBindings.setDate(this.closingDateSaturday, androidEstablishmentEntityClosingDateSaturday, "HH:mm");
            ViewBindings.setDate(this.openingDate, androidEstablishmentEntityOpeningDate, "HH:mm");
            ViewBindings.setDate(this.openingDateSaturday, androidEstablishmentEntityOpeningDateSaturday, "HH:mm");
            // non-null check on the picker before the selected days are applied
            Intrinsics.checkNotNullParameter(this.weekdayPicker, "<this>");
            // A null schedule skips the call, so the picker keeps whatever days it was already
            // showing.
            if (androidEstablishmentEntityScheduleMaterialDayWeekday != null) {
                this.weekdayPicker.setSelectedDays(androidEstablishmentEntityScheduleMaterialDayWeekday);
            }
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
