/*
 * Binds the map screen layout to a Mappable model. The constructor collects the layout's eleven
 * views into an array, passes them to the parent binding and schedules a first full bind.
 * setMappable stores the model, marks bit 0x1 dirty and asks for a rebind. executeBindings then
 * takes and clears the dirty bits under the object lock. When the model bit or the
 * full-invalidation bit 0x2 is set, it writes the model's coordinates into titleText through
 * setDistanceFrom and the model's name into subtitleText through setMarkdownText.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    /**
     * Maps layout view ids to their slots in the array that mapBindings fills. Slots 0 to 3 are
     * not listed because they hold the root and the three bound views, which the constructor
     * untags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.fabNavigate, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot used (10). Each
        // cast in the private constructor must match the view type at that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // Clears the tags on the root layout and the three bound views. The root is then tagged
        // with this binding, so the binding can be looked up again from its root view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.viewFlipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets 0x2, so the first executeBindings fills both texts even before any
        // model is set. In that case it passes latitude 0.0, longitude 0.0 and a null name.
        invalidateAll();
    }

    // 0x1: mappable changed, 0x2: everything invalidated
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are read and zeroed together under the lock. A setter that runs while the
        // views are being updated then ORs its bit into the field again, and its change is picked
        // up by the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model.getLongitude()
        double map0Longitude = 0.0;
        // model.getLatitude()
        double map0Latitude = 0.0;
        // model.getName()
        java.lang.String map0Name = null;
        // model
        com.ralsafen.android.domain.entity.Mappable model = mappable;

        // 0x3 covers the model bit and the invalidation bit. After setMappable alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the three values are read again. With a null model the
        // defaults 0.0, 0.0 and null stay.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.getLongitude()
                map0Longitude = model.getLongitude();
                // read model.getLatitude()
                map0Latitude = model.getLatitude();
                // read model.getName()
                map0Name = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setDistanceFrom(this.titleText, map0Latitude, map0Longitude);
            ViewBindings.setMarkdownText(this.subtitleText, map0Name);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        // 27 is the same id that setMappable reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setMappable((com.ralsafen.android.domain.entity.Mappable) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMappable(@Nullable com.ralsafen.android.domain.entity.Mappable Mappable) {
        // The field is written before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new model.
        this.mappable = Mappable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
