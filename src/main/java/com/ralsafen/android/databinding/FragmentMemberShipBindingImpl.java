/*
 * Drives the membership screen's visibility from four variables. showFab decides whether the
 * floating button is shown. isReady, isLoaded and viewModel together decide whether the content
 * container mboundView1 is visible or gone. Each setter stores its value, ORs its own bit into
 * dirtyFlags, notifies the variable's id and requests a rebind. executeBindings then recomputes
 * only the visibilities whose inputs changed. setVariable routes values by id to these setters and
 * also accepts four more ids whose values it does not use.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

public class FragmentMemberShipBindingImpl extends FragmentMemberShipBinding  {

    /**
     * Only views with no bound values are found by id here, in slots 3 to 7. Slots 0 to 2 hold the
     * root, the content container and the fab, which the constructor untags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.edGroupe, 5);
        sViewsWithIds.put(R.id.btnListGroups, 6);
        sViewsWithIds.put(R.id.rvUsers, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentMemberShipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMemberShipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.fab.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The content container is kept as a field here because the base class declares no field
        // for it. Its visibility follows the combined ready, loaded and view-model check.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Full invalidation (0x100) makes the first pass set both visibilities. If no variable has
        // been set, both the fab and the content container end up GONE.
        invalidateAll();
    }

    // 0x1: showFab, 0x10: isReady, 0x20: isLoaded, 0x80: viewModel, 0x100: everything invalidated
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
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
        // Reading and zeroing the flags in one locked step means a setter called during the pass
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showFab = this.showFab;
        java.lang.Boolean isReady = this.isReady;
        java.lang.Boolean isLoaded = this.isLoaded;
        com.ralsafen.android.ui.membership.MemberShipViewModel viewModel = this.viewModel;
        int fabVisibility = 0;
        int contentVisibility = 0;

        // 0x101 is the showFab bit or the invalidation bit. safeUnbox turns a null showFab into
        // false, so an unset showFab hides the fab with GONE, which also removes its layout space.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean showFabUnboxed = ViewDataBinding.safeUnbox(showFab);

            if((dirtyFlags & 0x101L) != 0) {
                if(showFabUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            fabVisibility = showFabUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x1b0 = 0x10 | 0x20 | 0x80 | 0x100, so a change to isReady, isLoaded or viewModel, or a
        // full invalidation, recomputes the content visibility. For example, with isReady true,
        // isLoaded true and viewModel null the result is GONE. A later non-null setViewModel sets
        // 0x80, and the next pass makes the container VISIBLE.
        if ((dirtyFlags & 0x1b0L) != 0) {
            boolean isReadyUnboxed = ViewDataBinding.safeUnbox(isReady);
            boolean isLoadedUnboxed = ViewDataBinding.safeUnbox(isLoaded);
            // the content shows only once a view model is set and it is both loaded and ready
            boolean showContent = viewModel != null && isLoadedUnboxed && isReadyUnboxed;

            if((dirtyFlags & 0x1b0L) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        }
        // Each view is written only when its own bits are set. After setIsLoaded alone the flags
        // are 0x20. Since 0x20 & 0x101 = 0, the fab is left as it is, while 0x20 & 0x1b0 = 0x20
        // updates the container.
        if ((dirtyFlags & 0x101L) != 0) {
            this.fab.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Ids 22, 18, 20 and 40 go to their setters. Ids 11, 12, 38 and 39 return true after a
        // cast that only checks the type. Any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (22 == variableId) {
            setShowFab((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            // not used here, only the type is checked
            java.lang.Long longValue = (java.lang.Long) variable;
        }
        else if (12 == variableId) {
            // not used here, only the type is checked
            java.lang.Long longValue = (java.lang.Long) variable;
        }
        else if (39 == variableId) {
            // not used here, only the type is checked
            com.ralsafen.android.domain.entity.User userValue = (com.ralsafen.android.domain.entity.User) variable;
        }
        else if (18 == variableId) {
            setIsReady((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            // not used here, only the type is checked
            java.lang.String stringValue = (java.lang.String) variable;
        }
        else if (40 == variableId) {
            setViewModel((com.ralsafen.android.ui.membership.MemberShipViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowFab(@Nullable java.lang.Boolean ShowFab) {
        // The order is: store the field, set the bit under the lock, notify id 22, then request a
        // rebind. The field must be written before the rebind request, because executeBindings
        // reads it from the field.
        this.showFab = ShowFab;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsReady(@Nullable java.lang.Boolean IsReady) {
        this.isReady = IsReady;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.isLoaded = IsLoaded;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralsafen.android.ui.membership.MemberShipViewModel ViewModel) {
        // executeBindings only checks the view model for null; none of its members are read in
        // this binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
